/*
 * Error logging under one tag, prefixed with the "(File.java:line)" of the calling code.
 */
package com.example.projectcollection2.tools;

import android.util.Log;

public class LogUtils {
    static final String TAG = "LogUtils";

    public static void e(String msg) {
        log(msg);
    }

    /**
     * Kept as a separate frame so AppUtils.getTargetStackTraceElement, which reads stack depth 4,
     * lands on the caller of e().
     */
    private static void log(String msg) {
        Log.e(TAG, AppUtils.getTargetStackTraceElement() + " " + msg);
    }
}
