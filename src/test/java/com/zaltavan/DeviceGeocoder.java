package com.zaltavan;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's geocoding service in the tests: every Geocoder the app makes answers the address set here (Robolectric's
 * own shadow answers per instance, and the app makes its own). Registered for every test in robolectric.properties.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    private static final List<Address> ADDRESSES = new ArrayList<>();

    public static void setAddress(Address address) {
        ADDRESSES.clear();
        ADDRESSES.add(address);
    }

    @Resetter
    public static void reset() {
        ADDRESSES.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(ADDRESSES.subList(0, Math.min(maxResults, ADDRESSES.size())));
    }
}
