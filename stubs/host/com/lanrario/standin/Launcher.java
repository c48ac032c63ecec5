/*
 * The start's launcher: runs the app under Robolectric on the stand-in phone (Phone) and drives it
 * with lines read from standard input:
 *   tap ID | type ID TEXT | item ID N | back | wait SECONDS | screen | launch
 * ID is a view's id name. After each line it prints the top activity, the texts of its visible
 * views and of a showing dialog, and the newest toast; `screen` also writes a PNG to target/screens/.
 * `launch` opens the app's launcher activity again, as a tap on its icon (also after it closed).
 * It reads on until its input ends.
 * Settings: -Dphone.wifi=false turns the phone's Wi-Fi off; -Dphone.gateway=ADDRESS (127.0.0.1 by
 * default, where the router stand-in listens) is the gateway the app takes for the router.
 */
package com.lanrario.standin;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launcher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Phone phone = new Phone().wifi(!"false".equals(System.getProperty("phone.wifi")),
                System.getProperty("phone.gateway", "127.0.0.1")).grantAll();
        phone.launch();
        System.out.print(phone.describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    case "tap": phone.tap(w[1]); break;
                    case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "item": phone.item(w[1], Integer.parseInt(w[2])); break;
                    case "back": phone.back(); break;
                    case "launch": phone.launch(); break;
                    case "wait": phone.run(Double.parseDouble(w[1])); break;
                    case "screen": System.out.println("screen: " + phone.screen(new File("target/screens"))); break;
                    case "": continue;
                    default: System.out.println("unknown command: " + w[0]); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.print(phone.describe());
        }
    }
}
