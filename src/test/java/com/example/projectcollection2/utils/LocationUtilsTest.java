/*
 * Tests LocationUtils.location against Robolectric's LocationManager shadow, with CityGeocoder in
 * place of Geocoder so every lookup gives one address in 杭州市. The first test sends a GPS position
 * and expects the callback to get a LocationBean holding that city. It then turns GPS off during a
 * second request and expects a dialog with a tips text. The second test checks that asking twice
 * from one screen leaves one location listener, and that destroying the screen removes it.
 */
package com.example.projectcollection2.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.example.projectcollection2.R;
import com.example.projectcollection2.bean.LocationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Applies the geocoder shadow to every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationUtilsTest.CityGeocoder.class)
public class LocationUtilsTest {

    /** The geocoder's answer for any position: an address in 杭州市. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Ignores the coordinates and maxResults, so the expected locality does not depend on the
         * position sent in.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("杭州市");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void fixGivesCityAndDisabledProviderShowsTips() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = activity.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AtomicReference<LocationBean> found = new AtomicReference<>();

        // The callback gets an object array whose first element is taken as the LocationBean.
        LocationUtils.location(activity, objects -> found.set((LocationBean) objects[0]));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        // Hands the position to the listener the call above registered.
        shadowOf(manager).simulateLocation(fix);
        // Drains the main looper so work posted after the position arrives, such as delivering the
        // geocoded result, has run.
        ShadowLooper.idleMainLooper();
        assertEquals("杭州市", found.get().locality);

        // A second request with no callback, so only the failure dialog is observed.
        LocationUtils.location(activity, null);
        // Turning GPS off while a request is open must bring up the tips dialog.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ShadowLooper.idleMainLooper();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        assertEquals("定位失败,请检查请检查是否开启了GPS/位置信息。", tips.getText().toString());
    }

    @Test
    public void onlyTheLatestOpenScreenKeepsItsListener() {
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        shadowOf(screen.get().getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = screen.get().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        LocationUtils.location(screen.get(), null);
        LocationUtils.location(screen.get(), null); // asked again before any fix
        // The second call replaces the first listener instead of adding another.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
        screen.pause().stop().destroy(); // left before any fix
        // Destroying the screen unregisters the listener even though no position ever came.
        assertEquals(0, shadowOf(manager).getLocationUpdateListeners().size());
    }
}
