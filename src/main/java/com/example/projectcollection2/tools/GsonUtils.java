/*
 * Hands out the app's one Gson instance, built lazily on the first INITIAL call.
 */
package com.example.projectcollection2.tools;

import com.google.gson.Gson;

public class GsonUtils {
    static Gson gson;

    public static Gson INITIAL() {
        if (null == gson) {
            synchronized (GsonUtils.class) {
                if (null == gson) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
