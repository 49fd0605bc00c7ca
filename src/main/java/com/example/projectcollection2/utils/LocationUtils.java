/*
 * Gets the device position and turns it into a LocationBean with address parts, passed to a
 * callback on the UI thread. location() sends any cached GPS fix straight to geocoding. It then
 * registers one listener with the GPS and network providers; the listener's first update stops
 * updates and geocodes. The manager and listener live in static fields, so stopLocationUpdates
 * acts on whichever listener was stored last; a new call first removes the earlier one, and a
 * lifecycle-aware screen removes its own when it is destroyed.
 */
package com.example.projectcollection2.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.example.projectcollection2.bean.LocationBean;
import com.example.projectcollection2.dialog.MyDialog;
import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.LogUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {
    static LocationManager locationManager;
    static LocationListener locationListener;
    public static void location(Activity activity, OnCustomListener listener){
        // A finishing activity gets no work, which avoids dialogs or callbacks on a closing
        // screen.
        if(activity.isFinishing())
            return;
        // A listener of an earlier call that got no fix yet is removed before its field is
        // replaced.
        if (locationListener != null)
            stopLocationUpdates();
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Because one listener serves both providers, this single removal ends updates
                // from both.
                stopLocationUpdates();
                city(activity,location,listener);
            }

            @Override
            public void onProviderDisabled(String provider) {
                if(activity.isFinishing())
                    return;
                // Runs when a provider is switched off while listening; the finishing check avoids
                // showing a dialog on a closing activity.
                MyDialog.openTipsDialog(activity, "定位失败,请检查请检查是否开启了GPS/位置信息。", "知道了", null);
            }
        };
        // A screen that closes before any fix arrives takes its listener with it.
        LocationListener registered = locationListener;
        if (activity instanceof LifecycleOwner)
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && locationListener == registered)
                    stopLocationUpdates();
            });
        try
        {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The cached fix is geocoded at once and updates are still requested, so the callback
            // can run twice: once from the cache and once from the first update.
            if(location!=null)
                city(activity,location,listener);
            // A minimum time and distance of 0 ask for updates as often as each provider produces
            // them.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        }catch (SecurityException e)
        {
            // SecurityException comes from missing location permission; the listener is removed so
            // nothing stays registered.
            stopLocationUpdates();
            LogUtils.e(e.toString()); //未获取某些权限
        }
        catch (Exception e)
        {
            stopLocationUpdates();
            LogUtils.e(e.toString());
        }
    }
    static void stopLocationUpdates(){
        try
        {
            locationManager.removeUpdates(locationListener);
        }catch (Exception e)
        {
            LogUtils.e(e.toString());
        }
    }
    static void city(Activity activity,Location location, OnCustomListener listener){
        // Locale.CHINA makes the returned address names Chinese; the result is handed over through
        // runOnUiThread, so the listener runs on the UI thread whichever thread did the lookup.
        Geocoder geocoder = new Geocoder(activity, Locale.CHINA);
        try {
            // 获取位置信息列表
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            // With a null or empty list, or after an IOException, the listener is never called, so
            // callers get no failure signal.
            if (addresses != null && addresses.size() > 0) {
                Address addressObj = addresses.get(0);
                LocationBean locationBean = new LocationBean();
                locationBean.setLocation(location);
                locationBean.setCountryName(addressObj.getCountryName());//国家名称
                locationBean.setAdminArea(addressObj.getAdminArea());//省/行政区
                locationBean.setLocality(addressObj.getLocality());//市
                locationBean.setSubLocality(addressObj.getSubLocality());//区/县
                locationBean.setThoroughfare(addressObj.getThoroughfare());//街道
                locationBean.setSubThoroughfare(addressObj.getSubThoroughfare());//门牌号/建筑号码
                activity.runOnUiThread(() -> {
                    if(listener!=null)
                        listener.OnCustom(locationBean);
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
