/*
 * Probes location access through LocationManager. If the enabled providers include GPS or network,
 * it returns true at once; otherwise it registers a GPS update listener that unregisters itself on
 * its first callback. Every path that finishes returns true, so only an exception from the manager
 * calls signals failure.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;

class LocationCheck implements PermissionTest {
    private LocationManager locationManager;

    LocationCheck(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public boolean test() throws Throwable {
        // getProviders(true) lists only the providers that are currently enabled.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            return true;
        }
        // Zero minimum time and zero minimum distance request an update as soon as one is
        // available. The listener removes itself afterwards, so the registration does not stay
        // active.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0F, new SingleUpdateListener(locationManager));
        return true;
    }

    /**
     * Holds the manager so that every callback can call removeUpdates on itself, whether it is a
     * fix, a status change or a provider being toggled. Whichever callback comes first ends the
     * registration.
     */
    private static class SingleUpdateListener implements LocationListener {
        private LocationManager locationManager;

        public SingleUpdateListener(LocationManager locationManager) {
            this.locationManager = locationManager;
        }

        @Override
        public void onLocationChanged(Location location) {
            locationManager.removeUpdates(this);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            locationManager.removeUpdates(this);
        }

        @Override
        public void onProviderEnabled(String provider) {
            locationManager.removeUpdates(this);
        }

        @Override
        public void onProviderDisabled(String provider) {
            locationManager.removeUpdates(this);
        }
    }
}
