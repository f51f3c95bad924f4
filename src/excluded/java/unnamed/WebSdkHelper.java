/*
 * Gathers many small interface implementations and static helpers in one class, with a kind byte
 * that only isEnabled switches on. Most overrides are no-ops or return fixed values (0, false, or
 * the input stream unchanged), and the logging hooks write to the verbose log. The static helpers
 * check permissions, link filters, location availability and ratings, using the shared application
 * context in AppUtils3. getInstance lazily keeps one kind-19 instance in a static field.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.UserManager;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yandex.messenger.websdk.api.NotificationClickIntentFactory;

import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.chromium.ui.base.DeviceFormFactor;

public final class WebSdkHelper implements StreamWrapper, PanelLayout, FailureListener, RolloutFactory,
        LifecycleHooks, Visibility, Logger2, SizeProvider, RequestTracker2,
        PlaybackControls, FeatureToggle, NotificationClickIntentFactory
{
    public final byte kind;
    public static WebSdkHelper instance;

    public WebSdkHelper(byte paramByte) {
        kind = paramByte;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    /**
     * Unlike the byte constructor, this one changes shared state: each call installs a new
     * EventTypeHolder into JobFactory.eventTypeHolder, replacing any earlier one.
     */
    public WebSdkHelper() {
        this.kind = (byte)11;
        EventTypeHolder eventTypeHolderInstance = new EventTypeHolder((byte) 0);
        JobFactory.eventTypeHolder = eventTypeHolderInstance;
    }

    @Override
    public void close() {}

    @Override
    public int getSize() {
        return 0;
    }

    public static WebSdkHelper getInstance() {
        WebSdkHelper instance = WebSdkHelper.instance;
        if (instance == null) {
            instance = new WebSdkHelper((byte)19);
            WebSdkHelper.instance = instance;
        }
        return instance;
    }

    public static boolean hasPermission(String permission) {
        Context context = AppUtils3.appContext;
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        // Starts at -1 so that a RuntimeException from checkPermission reads as denied; only 0,
        // PackageManager.PERMISSION_GRANTED, counts as granted.
        int i = -1;
        try {
            i = context.checkPermission(permission, pid, uid);
        } catch (RuntimeException ex) {
        }
        return i == 0;
    }

    public static boolean passesFilters(String str) {
        Iterable matchers = (Iterable) IotLinkMatchers.matchers;
        boolean matched;

        // An empty matcher collection returns false at once; otherwise the first matcher that
        // returns true stops the loop, and false means none matched.
        if ((matchers instanceof Collection) && ((Collection) matchers).isEmpty()) {
            return false;
        }

        for (Function1 element : (Iterable<Function1>) matchers) {
            matched = (Boolean) element.invoke(LinkInput.of(str));
            if (matched) {
                return true;
            }
        }

        return false;
    }

    public static boolean isLocationAvailable() {
        Context context = AppUtils3.appContext;
        UserManager userManager = (UserManager)context.getSystemService("user");
        // The "no_share_location" user restriction overrides the system location switch, so
        // location counts as unavailable even when it is enabled.
        if (userManager.hasUserRestriction("no_share_location")) return false;
        LocationManager locationManager = (LocationManager)context.getSystemService("location");
        if (locationManager != null && locationManager.isLocationEnabled()) return true;
        return false;
    }

    public static void logRating(double oldRating, double newRating, String eventName) {
        HashMap mSurveyParams = new HashMap();
        // Encodes the new rating in half steps as the integer part, plus ".5" when the fraction
        // exceeds 0.1; for example, 7.6 becomes "7.5", 7.05 becomes "7" and 7.95 becomes "7.5".
        int tenthParamValueSubString = (int)newRating;
        String tenthParamValue;
        if (newRating - tenthParamValueSubString > 0.1) {
            tenthParamValue = Integer.toString(tenthParamValueSubString) + ".5";
        } else {
            tenthParamValue = Integer.toString(tenthParamValueSubString);
        }
        mSurveyParams.put("s", tenthParamValue);
        // The old rating is scaled by 1000 and truncated toward zero, so 2.3456 is sent as "2345".
        mSurveyParams.put("d", String.valueOf((long) (oldRating * 1000.0)));

        LoggerFactory.forName("main").reportEvent(eventName, mSurveyParams);
    }

    public static double roundRating(double rating) {
        // Rounds to the nearest half, adds 0.5, then clamps to 1.0..10.5; for example, 3.3 gives
        // 3.5 + 0.5 = 4.0, 10.4 gives 11.0, clamped to 10.5, and 0.1 gives 0.5, clamped to 1.0.
        double ratingRounded = (Math.round(2 * rating) / 2.0) + 0.5;
        if (ratingRounded > 10.5) {
            return 10.5;
        }
        if (ratingRounded < 1.0) {
            return 1.0;
        }
        return ratingRounded;
    }

    @Override
    public void onCreate() {}

    @Override
    public void onStart(String description) {}

    @Override
    public void onStop(String description) {}

    @Override
    public void onStatus(int statusCode, String message) {
        // Status and timed events go only to the verbose log under the HISTOGRAM_LOGGER tag;
        // onTimed prints the duration converted to milliseconds.
        Log.v("HISTOGRAM_LOGGER", message + ": " + statusCode);
    }

    @Override
    public void onTimed(String message, long duration, TimeUnit unit) {
        Log.v("HISTOGRAM_LOGGER", RuntimeHelpers.builderOf(message, ": ").append(unit.toMillis(duration)).toString());
    }

    @Override
    public boolean isSupported(Context context) {
        return false;
    }

    @Override
    public int getPanelWidth(Context context) {
        return DeviceFormFactor.isTablet() ? 48 : 80;
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams(Context context) {
        return new FrameLayout.LayoutParams(-1, -2, getPanelWidth(context));
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public void clear() {}

    @Override
    public void onFailure(String message, Exception reason) {

    }

    @Override
    public InputStream wrapStream(InputStream wrappedStream, Map extendedParameters) {
        return wrappedStream;
    }

    @Override
    public boolean isEnabled() {
        // Only kind 13 consults feature state, and it is enabled while FeatureHolder's state does
        // not match StateMatcher.DEFAULT; every other kind reports enabled.
        switch (kind) {
            case 13:
                return !StateMatcher.matches(FeatureHolder.instance.state, StateMatcher.DEFAULT);
            default:
                return true;
        }
    }

    public BrowserComponentHub createSheet(FragmentActivity fragmentActivity, Provider6 provider, SheetRequest requestParameters) {
        // The hub holds the activity's support fragment manager and the request's title and
        // callback; it is only built and wired here, not shown.
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        String title = requestParameters.title;
        Function1 callback = requestParameters.callback;
        BrowserComponentHub hub = new BrowserComponentHub();
        hub.fragmentManager = supportFragmentManager;
        hub.provider = provider;
        hub.title = title;
        hub.callback = callback;
        Logger6.mark();
        return hub;
    }
}
