/*
 * Sends error and info messages to Android's log under one fixed tag, only while isDebug is true.
 */
package com.lanrario.oversea.util;

import android.util.Log;

public class AppLog {
    private static boolean isDebug;

    public static void e(String msg) {
        if (isDebug) Log.e("-------", msg);
    }

    public static void i(String msg) {
        if (isDebug) Log.i("-------", msg);
    }

}
