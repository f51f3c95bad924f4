/*
 * Drives location updates from the platform LocationManager and a shared LocationSource into one
 * LocationCallback, using a main-looper Handler for its delayed tasks. start registers with the
 * source, posts retryRunnable for 10 seconds later, replays the source's cached location and
 * subscribes to the gps and network providers when they are enabled. Each fix passes through
 * onLocation, which reschedules timeoutRunnable 500 ms ahead unless the callback returns true; in
 * that case stopTracking undoes every registration. start and onLocation both check the tracking
 * flag, so a second start is ignored and late fixes are dropped.
 */
package unnamed;

import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.yandex.alicekit.core.location.GeoPoint;

public final class GeoLocationTracker implements LocationTracker {
    public final LocationManagerProvider locationService;
    public final LocationSource locationSource;
    public boolean tracking;
    public boolean providerUsed;
    public LocationCallback listener;
    public LocationFix lastLocation;
    public final Handler handler;
    public final TrackerRunnable timeoutRunnable;
    public final TrackerRunnable retryRunnable;
    public final ProviderStateListener providerListener;
    public final LocationUpdateListener updateListener;

    public GeoLocationTracker(LocationSource locationSource, LocationManagerProvider locationService) {
        this.locationSource = locationSource;
        this.locationService = locationService;
        this.handler = new Handler(Looper.getMainLooper());
        TrackerRunnable task = new TrackerRunnable((byte) 0);
        task.tracker = this;
        Logger6.log();
        this.timeoutRunnable = task;
        TrackerRunnable task2 = new TrackerRunnable((byte) 1);
        task2.tracker = this;
        Logger6.log();
        this.retryRunnable = task2;
        ProviderStateListener listener = new ProviderStateListener();
        listener.tracker = this;
        Logger6.log();
        this.providerListener = listener;
        LocationUpdateListener listener2 = new LocationUpdateListener();
        listener2.tracker = this;
        Logger6.log();
        this.updateListener = listener2;
    }

    @Override
    public final void setListener(LocationCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void start() {
        if (this.tracking) {
            return;
        }
        this.tracking = true;
        TrackerRunnable retry = this.retryRunnable;
        this.handler.postDelayed(retry, 10000L);
        ProviderStateListener providerListener = this.providerListener;
        LocationSource source = this.locationSource;
        source.listeners.add(providerListener);
        // Re-checked because onLocation with the cached value may call stopTracking when the
        // callback returns true; in that case neither provider is requested.
        if (this.tracking) {
            CachedLocation value = (CachedLocation) source.lastKnown.get();
            if (value != null) {
                this.onLocation(value);
            }
            if (this.tracking) {
                this.requestProvider("gps");
                if (this.tracking) {
                    this.requestProvider("network");
                }
            }
        }
    }

    public final void onLocation(LocationFix fix) {
        if (!this.tracking) {
            return;
        }
        GeoPoint p = fix.point;
        // A fix at exactly 0.0, 0.0 is discarded without touching the timeout or lastLocation.
        if (p.latitude == 0.0 && p.longitude == 0.0) {
            return;
        }
        // Cancelling first keeps at most one timeoutRunnable pending. It is re-posted 500 ms later
        // unless the callback ends tracking.
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.lastLocation = fix;
        LocationCallback listener = this.listener;
        if (listener != null) {
            GeoPoint p2 = fix.point;
            double lat = p2.latitude;
            double lon = p2.longitude;
            double accuracy = fix.accuracy();
            double bearing = fix.bearing;
            LocationUpdate update = new LocationUpdate();
            update.latitude = lat;
            update.longitude = lon;
            update.accuracy = accuracy;
            update.bearing = bearing;
            Logger6.log();
            if (((Boolean) listener.invoke(update)).booleanValue()) {
                this.stopTracking();
                return;
            }
        }
        this.handler.postDelayed(this.timeoutRunnable, 500L);
    }

    public final void requestProvider(String providerName) {
        LocationManagerProvider locationService = this.locationService;
        try {
            LocationManager lm = locationService.getLocationManager();
            boolean enabled = false;
            if (lm != null) {
                try {
                    // A provider check that throws counts as disabled, so that provider is not
                    // requested.
                    enabled = lm.isProviderEnabled(providerName);
                } catch (SecurityException | NullPointerException ignored) {}
            }
            if (enabled) {
                // providerUsed is set before requestUpdates so that stopTracking later attempts
                // removal. If requestUpdates throws SecurityException or IllegalArgumentException,
                // the error is swallowed and the flag stays set.
                this.providerUsed = true;
                locationService.requestUpdates(providerName, this.updateListener);
            }
        } catch (SecurityException | IllegalArgumentException ignored) {
        }
    }

    public final void stopTracking() {
        this.tracking = false;
        TrackerRunnable retry = this.retryRunnable;
        Handler handler = this.handler;
        handler.removeCallbacks(retry);
        handler.removeCallbacks(this.timeoutRunnable);
        // The LocationCallback set by setListener is kept, so a later start reports to the same
        // callback.
        this.lastLocation = null;
        ProviderStateListener providerListener = this.providerListener;
        this.locationSource.listeners.remove(providerListener);
        if (this.providerUsed) {
            this.providerUsed = false;
            LocationUpdateListener listener = this.updateListener;
            LocationManagerProvider locationService = this.locationService;
            LocationManager lm = locationService.getLocationManager();
            if (lm != null) {
                try {
                    // The platform listener is found by removing updateListener's entry from the
                    // provider's callbacks map; with no entry, nothing is unregistered.
                    LocationListenerWrapper callback = (LocationListenerWrapper) locationService.callbacks.remove(listener);
                    if (callback != null) {
                        lm.removeUpdates(callback);
                    }
                } catch (SecurityException | NullPointerException ignored) {
                    // Ignore provider errors.
                }
            }
        }
    }
}
