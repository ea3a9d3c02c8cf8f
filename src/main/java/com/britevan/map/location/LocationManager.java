/*
 * Process-wide singleton that follows the device's position and writes each fix's latitude and
 * longitude to ConfigCache as floats. start needs the application context and coarse-location
 * permission. It first replays each enabled provider's last known fix, then subscribes that
 * provider on the main looper. stop removes this listener from all providers in one call. The
 * started flag makes a repeated start or stop do nothing.
 */
package com.britevan.map.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import com.britevan.util.utils.ApplicationUtil;

import app.common.core.storage.ConfigCache;

/**
 * Follows the device's position once location is granted and keeps the last one in ConfigCache
 * ("latitude", "longitude" as Float), where the nearby and meet screens read it.
 */
public class LocationManager implements LocationListener {
    private static final LocationManager INSTANCE = new LocationManager();

    /**
     * The flag is set only after the system service has been found, so a start that returned early
     * can be retried, for example, after permission is granted.
     */
    private boolean started;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        Context context = ApplicationUtil.getContext();
        // Without the permission start returns quietly; nothing is registered and nothing is
        // written.
        if (started || context == null
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        android.location.LocationManager system = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (system == null) {
            return;
        }
        started = true;
        // getProviders(true) lists only providers enabled at this moment, and a provider enabled
        // later is not subscribed during this run.
        for (String provider : system.getProviders(true)) {
            Location last = system.getLastKnownLocation(provider);
            if (last != null) {
                // Replaying the cached fix fills ConfigCache before the first live update arrives,
                // which may be up to a minute later.
                onLocationChanged(last);
            }
            // The 60,000 ms and 100 m values are the minimum time and distance between updates,
            // and the callbacks run on the main thread.
            system.requestLocationUpdates(provider, 60_000L, 100f, this, Looper.getMainLooper());
        }
    }

    public void stop() {
        Context context = ApplicationUtil.getContext();
        if (!started || context == null) {
            return;
        }
        started = false;
        android.location.LocationManager system = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (system != null) {
            // A single removeUpdates call detaches this listener from every provider it was
            // registered with in start.
            system.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The doubles are narrowed to float, which keeps about seven significant digits; for
        // example, 31.2345678 is stored as roughly 31.23457. Readers must read these values as
        // Float.
        ConfigCache.getInstance().put("latitude", (float) location.getLatitude());
        ConfigCache.getInstance().put("longitude", (float) location.getLongitude());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
