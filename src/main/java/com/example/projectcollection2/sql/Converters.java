/*
 * Turns a ShiPin into a JSON string and back through the shared GsonUtils instance, mapping null
 * to null in both directions.
 */
package com.example.projectcollection2.sql;

import com.example.projectcollection2.bean.ShiPin;
import com.example.projectcollection2.tools.GsonUtils;

public class Converters {
    public static String shiPinToString(ShiPin shiPin) {
        if (shiPin == null) return null;
        return GsonUtils.INITIAL().toJson(shiPin);
    }

    public static ShiPin stringToShiPin(String json) {
        if (json == null) return null;
        return GsonUtils.INITIAL().fromJson(json, ShiPin.class);
    }
}
