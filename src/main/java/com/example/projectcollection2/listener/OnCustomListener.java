package com.example.projectcollection2.listener;

/**
 * A callback with any values: AppUtils.copy hands the copied text, LocationUtils a LocationBean,
 * and start(Class, listener) the Intent before it is sent.
 */
public interface OnCustomListener {
    void OnCustom(Object... os);
}
