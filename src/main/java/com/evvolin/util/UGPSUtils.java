/*
 * Gives the time zone offset and the last known location. A process-wide singleton keeps the
 * application context for the location lookups, and getRawOffset needs no instance.
 */
package com.evvolin.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import java.util.TimeZone;

/**
 * Time zone and last known location.
 */
public class UGPSUtils {
    private static UGPSUtils instance;
    private final Context context;

    private UGPSUtils(Context context) {
        // Keeping the application context means the singleton does not hold on to the Activity
        // that was passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is kept; every later context argument is ignored.
     */
    public static synchronized UGPSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UGPSUtils(context);
        }
        return instance;
    }

    /**
     * The default time zone's offset from UTC in milliseconds.
     */
    public static int getRawOffset() {
        // The raw offset leaves out daylight saving; for UTC+8 it is 28800000.
        return TimeZone.getDefault().getRawOffset();
    }

    /**
     * [latitude, longitude] of the last known location; 0, 0 without the location permission or
     * a known location.
     */
    public double[] getLatAndLog() {
        double[] latAndLog = new double[]{0, 0};
        try {
            // Without coarse location permission the result stays [0, 0], and no provider is
            // asked.
            if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return latAndLog;
            }
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only enabled providers are asked, in the order getProviders returns them, and the
            // first one with a cached fix wins. A SecurityException or other failure is printed,
            // and [0, 0] is returned.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    latAndLog[0] = location.getLatitude();
                    latAndLog[1] = location.getLongitude();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return latAndLog;
    }
}
