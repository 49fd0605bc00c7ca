/*
 * A device position together with the address parts LocationUtils reads from the Geocoder.
 */
package com.example.projectcollection2.bean;

import android.location.Location;

/**
 * The fields are public and also have setters, so they can be written either way; nothing sets
 * them at construction, so each starts null until filled.
 */
public class LocationBean {
    /**
     * The raw position; the six string fields are separate address parts, and none of them is
     * derived from it here.
     */
    public Location location;
    public String countryName;
    public String adminArea;
    public String locality;
    public String subLocality;
    public String thoroughfare;
    public String subThoroughfare;

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setAdminArea(String adminArea) {
        this.adminArea = adminArea;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public void setThoroughfare(String thoroughfare) {
        this.thoroughfare = thoroughfare;
    }

    public void setSubThoroughfare(String subThoroughfare) {
        this.subThoroughfare = subThoroughfare;
    }
}
