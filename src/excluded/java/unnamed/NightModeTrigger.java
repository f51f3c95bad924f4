/*
 * Decides whether night mode applies, using one of two sources picked by the constructor. The
 * Context constructor sets mode 0, watches power-save changes and treats power save as night. The
 * LocationSource constructor sets mode 1, listens for time set, timezone changes and time ticks,
 * and works out daylight from the last known location with a cached answer. computeNightState
 * returns 2 for night and 1 otherwise, and refresh asks the host to reapply night mode.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class NightModeTrigger extends ParameterizedValue {
    /**
     * 0 for power save and 1 for twilight; the switches treat every value other than 0 as
     * twilight.
     */
    public final byte mode;
    public final TwilightHost host;
    /**
     * Holds a PowerManager in mode 0 and a LocationSource in mode 1; each branch casts it back, so
     * the mode and the stored type must match.
     */
    public final Object state;

    public NightModeTrigger(TwilightHost host, LocationSource location) {
        super(host);
        this.mode = (byte) 1;
        this.host = host;
        this.state = location;
    }

    public NightModeTrigger(TwilightHost host, Context context) {
        super(host);
        this.mode = (byte) 0;
        this.host = host;
        this.state = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter createFilter() {
        switch (this.mode) {
            case (byte) 0:
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;
            default:
                IntentFilter filter2 = new IntentFilter();
                filter2.addAction("android.intent.action.TIME_SET");
                filter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter2.addAction("android.intent.action.TIME_TICK");
                return filter2;
        }
    }

    public final int computeNightState() {
        boolean isNight = false;
        int nightState;
        switch (this.mode) {
            case (byte) 0:
                return !PowerSaveChecker.isPowerSaveMode((PowerManager) this.state) ? 1 : 2;
            default:
                LocationSource source = (LocationSource) this.state;
                TwilightCache cache = source.cache;
                LocationManager locationManager = source.locationManager;
                // The cached value is reused until it expires.
                if (cache.expiresAt > System.currentTimeMillis()) {
                    isNight = cache.isNight;
                } else {
                    Context context = source.context;
                    Location coarseLocation = null;
                    // Each provider is read only when f4w.k returns 0 for its permission and the
                    // provider is enabled. Any exception is logged and leaves that location null.
                    if (f4w.k(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                coarseLocation = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    Location fineLocation = null;
                    if (f4w.k(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                fineLocation = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    // Prefer the more recent of the two fixes.
                    Location location2 = coarseLocation;
                    // With both fixes, gps wins only when strictly newer, so equal times keep
                    // network. For example, a network time of 1000 and a gps time of 2000 pick
                    // gps. With one fix that one is used, and with neither location2 stays null.
                    if (fineLocation != null && coarseLocation != null
                            ? fineLocation.getTime() > coarseLocation.getTime() : fineLocation != null) {
                        location2 = fineLocation;
                    }
                    if (location2 == null) {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Without a location the hour decides, and the cache is not updated, so
                        // each later call retries the lookup. For example, hours 23 and 5 count as
                        // night, while 6 and 21 count as day.
                        int hour = Calendar.getInstance().get(11);
                        isNight = hour < 6 || hour >= 22;
                    } else {
                        long now = System.currentTimeMillis();
                        SunTimesCalculator calculator = SunTimesCalculator.instance;
                        // The calculator is created once and shared through a static field. Every
                        // calculate call overwrites its sunrise, sunset and isNight, so they must
                        // be read right after the call that produced them.
                        if (calculator == null) {
                            calculator = new SunTimesCalculator();
                            SunTimesCalculator.instance = calculator;
                        }
                        calculator.calculate(location2.getLatitude(), location2.getLongitude(), now - 86400000L);
                        calculator.calculate(location2.getLatitude(), location2.getLongitude(), now);
                        // isNight reflects the call for now, the last one made before this read.
                        if (calculator.isNight) {
                            isNight = true;
                        }
                        // Today's times are saved before the next call replaces them with
                        // tomorrow's.
                        long sunrise = calculator.sunrise;
                        long sunset = calculator.sunset;
                        calculator.calculate(location2.getLatitude(), location2.getLongitude(), now + 86400000L);
                        long tomorrowSunrise = calculator.sunrise;
                        // Check again just after the next sunrise or sunset.
                        long nextUpdate;
                        // The cache expires one minute after the next boundary. With sunrise at
                        // 06:00, sunset at 20:00 and now at 12:00, it expires at 20:01; after
                        // 20:00, at tomorrow's sunrise plus a minute. If either time is -1, the
                        // next check is 12 hours ahead.
                        if (sunrise != -1L && sunset != -1L) {
                            if (now > sunset) {
                                nextUpdate = tomorrowSunrise;
                            } else if (now > sunrise) {
                                nextUpdate = sunset;
                            } else {
                                nextUpdate = sunrise;
                            }
                            nextUpdate += 60000L;
                        } else {
                            nextUpdate = now + 43200000L;
                        }
                        cache.isNight = isNight;
                        cache.expiresAt = nextUpdate;
                    }
                }
                if (isNight) {
                    nightState = 2;
                } else {
                    nightState = 1;
                }
                return nightState;
        }
    }

    @Override
    public final void refresh() {
        // Both modes make the same applyNightMode(true, true) call on the host.
        switch (this.mode) {
            case (byte) 0:
                this.host.applyNightMode(true, true);
                return;
            default:
                this.host.applyNightMode(true, true);
                return;
        }
    }
}
