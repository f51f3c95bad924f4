/*
 * Wraps an Android Context to carry out system-level tasks: checking that an ad activity is
 * declared in the app's manifest, converting dp to pixels, starting the system alarm and timer
 * through AlarmClock intents with their UI skipped, and creating event dispatchers. The dispatcher
 * factory methods pass the context and a package list to DispatchingSession, except that an
 * explicit empty list yields a BrowserBridge2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.provider.AlarmClock;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class SystemActionsProvider implements EventDispatcherFactory {

    /**
     * Set by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public Context context;

    public SystemActionsProvider(Context context) {
        this.context = context;
        Object validator = ManifestValidator.INSTANCE;
    }

    /**
     * Looks the activity up in this app's own package. If the package manager does not know it,
     * the lookup exception becomes AdActivityMissingException; if it is found, its info goes to
     * ManifestValidator.check.
     */
    public void checkAdActivity() {
        String pack = this.context.getPackageName();
        final ComponentName comp =
                new ComponentName(pack, "com.yandex.mobile.ads.common.AdActivity");
        try {
            PackageManager pkg = this.context.getPackageManager();
            ActivityInfo info = pkg.getActivityInfo(comp, 0);
            ManifestValidator.check(info);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AdActivityMissingException("There is no presence of com.yandex.mobile.ads.common.AdActivity activity in AndroidManifest file.");
        }
    }

    /**
     * Converts a value in dp to pixels.
     *
     * @param dp value in dp
     * @return value in pixels
     */
    public float dpToPx(float dp) {
        // Example: with a display density of 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.context.getResources().getDisplayMetrics());
    }

    public void setAlarm(long until, String label, List<Integer> weekDays) {
        Calendar calendar = Calendar.getInstance();
        // Hour and minute come from the time in the device's default time zone.
        calendar.setTimeInMillis(until);
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, calendar.get(Calendar.HOUR_OF_DAY));
        intent.putExtra(AlarmClock.EXTRA_MINUTES, calendar.get(Calendar.MINUTE));
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, label);
        // An empty list sends no EXTRA_DAYS at all.
        if (!weekDays.isEmpty()) {
            int localDay = calendar.get(Calendar.DAY_OF_WEEK);
            Calendar ytCalendar = (Calendar) calendar.clone();
            ytCalendar.setTimeZone(TimeZone.getTimeZone("utc"));
            int utcDay = ytCalendar.get(Calendar.DAY_OF_WEEK);
            // When the local and UTC weekdays of the alarm time agree, the days are copied as
            // given; otherwise each day is shifted.
            ArrayList<Integer> sdkWeekDays = localDay == utcDay ? new ArrayList<>(weekDays) : new ArrayList<>(weekDays.size());
            if (localDay != utcDay) {
                // The shift is the local weekday minus the UTC weekday, plus 7 to stay positive.
                // Example: local Monday (2) against UTC Sunday (1) gives a shift of 8, so day 2
                // becomes ((1 + 8) % 7) + 1 = 3; inputs from 1 to 7 stay in that range.
                int shift = (localDay + 7) - utcDay;
                for (int i = 0; i < weekDays.size(); i++) {
                    sdkWeekDays.add((((weekDays.get(i) - 1) + shift) % 7) + 1);
                }
            }
            intent.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, sdkWeekDays);
        }
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        intent.addFlags(268435456);
        this.context.startActivity(intent);
    }

    public void setTimer(int seconds) {
        if (seconds > 0) {
            long length = seconds;
            int comparison = length < 86400L ? -1 : length == 86400L ? 0 : 1;
        }
        // The seconds value goes into EXTRA_LENGTH unchanged, and the timer starts without showing
        // the clock UI.
        Intent intent = new Intent(AlarmClock.ACTION_SET_TIMER);
        intent.putExtra(AlarmClock.EXTRA_LENGTH, seconds);
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        intent.addFlags(268435456);
        this.context.startActivity(intent);
    }

    @Override
    public EventDispatcher6 createDefault(DispatchCallback connectionPolicy) {
        return new DispatchingSession(this.context, EmptyList2.INSTANCE, connectionPolicy);
    }

    @Override
    public EventDispatcher6 createForPackages(List packageNames, DispatchCallback connectionPolicy) {
        // An empty package list returns a BrowserBridge2 without touching the context.
        if (packageNames.isEmpty()) {
            return new BrowserBridge2();
        }
        return new DispatchingSession(this.context, packageNames, connectionPolicy);
    }

    public SystemActionsProvider() {
    }
}
