/*
 * An Application subclass that keeps a static Context for code that has none and starts Bugly
 * crash reporting and upgrade checks. attachBaseContext stores the instance first; onCreate stores
 * it again and calls initBugly. initBugly uses getProcessName to read the current process name
 * from /proc, so that reports upload only from the process named after the package, or from one
 * whose name cannot be read.
 */
package com.lanrario.oversea.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MyBaseApplication extends MultiDexApplication {
    /**
     * Shared through getApplication; it is set in attachBaseContext and again in onCreate.
     */
    private static Context application;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        application = this;
        initBugly();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Stored here already, so a provider that runs before onCreate gets a working context.
        application = this;
    }

    /**
     * Returns the context stored once the base context is attached; before that it builds a bare
     * instance that has no attached base context.
     */
    public static Context getApplication() {
        if (application == null) {
            application = new MyBaseApplication();
        }
        return application;
    }

    private static final String TX_BUGLY_ID = "YOUR_BUGLY_APP_ID";

    /**
     * 初始化腾讯的bugly组件
     * bugly用来记录错误报告，方便定位错误
     */
    private void initBugly() {
        Context context = getApplicationContext();
        // 获得当前包名
        String packageName = context.getPackageName();

        // 获得当前进程的名字
        String processName = getProcessName(android.os.Process.myPid());

        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Upload is enabled when the name equals the package name or is null, for example after a
        // failed read. A process named with a suffix after the package name, or an empty name,
        // does not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        Bugly.init(context, TX_BUGLY_ID, false, strategy);

        // 设置自动检测更新开关
        Beta.autoCheckUpgrade = true;


        // 设置检测周期为24小时
        Beta.upgradeCheckPeriod = 24 * 60 * 60 * 1000;


    }



    /**
     * 通过 进程的 pid 获得进程的名字
     */
    private static String getProcessName(int pid) {
        String processName = null;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            // readLine returns everything up to the first newline. trim then strips leading and
            // trailing characters at or below U+0020, which includes the NUL bytes that end
            // entries in cmdline.
            processName = in.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The finally block also runs after the return inside try, so the reader is closed on
            // both the success path and the failure path.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
