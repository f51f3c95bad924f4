package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.webkit.URLUtil;
import androidx.appcompat.content.res.AppCompatResources;
import java.util.Collection;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * Small helpers that the renaming put under one name: the log probes (a call without arguments
 * marks a point where a message is written), the log switches, drawable loading, query
 * parameters, parcelable extras, job scheduling and the sorted-int-array search of the sparse maps.
 */
public class AudioLogger {
    private static final String TAG = "AudioLogger";

    /** The log switch: a release build keeps its log quiet. */
    static boolean quiet = true;

    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private static void note(String what) {
        if (!quiet) {
            Log.d(TAG, what);
        }
    }

    private static boolean fail(String what) {
        if (!quiet) {
            Log.w(TAG, what);
        }
        return false;
    }

    // The log probes.
    public static void log() { note("log"); }
    public static void trace() { note("trace"); }
    public static void mark() { note("mark"); }
    public static void warn() { fail("warn"); }
    public static void check() { note("check"); }
    public static void report() { fail("report"); }
    public static void reset() { note("reset"); }
    public static void release() { note("release"); }
    public static void ensureReady() { note("ensureReady"); }
    public static void logError() { fail("error"); }
    public static void logFailure() { fail("failure"); }
    public static void onFailure() { fail("failure"); }
    public static void reportFailure() { fail("failure"); }
    public static void reportMissing() { fail("missing"); }
    public static void reportMissingValue() { fail("missing value"); }
    public static void reportUnexpected() { fail("unexpected"); }
    public static void reportUnsupported() { fail("unsupported"); }
    public static void reportUnknownCode() { fail("unknown code"); }
    public static void reportClose() { note("close"); }
    public static void unexpected() { fail("unexpected"); }
    public static void unsupported() { fail("unsupported"); }
    public static void illegalState() { fail("illegal state"); }
    public static void negativeCount() { fail("negative count"); }
    public static void notifyBlank() { note("blank"); }
    public static void logUnsupported() { fail("unsupported"); }
    public static void logParseError() { fail("parse error"); }
    public static void logRetry() { note("retry"); }
    public static void logSkipped() { note("skipped"); }
    public static void logMissingImage() { fail("missing image"); }

    /** Records a step; false when the log keeps nothing. */
    public static boolean record() {
        note("record");
        return !quiet;
    }

    // The log switches.
    public static boolean isSilent() { return quiet; }
    public static boolean isQuiet() { return quiet; }
    public static boolean isDisabled() { return quiet; }
    public static boolean isLoggingDisabled() { return quiet; }
    public static boolean isLogSuppressed() { return quiet; }
    public static boolean isEnabled() { return !quiet; }
    public static boolean isLoggable() { return !quiet; }
    public static boolean isDebugEnabled() { return !quiet; }
    public static boolean isReady() { return !quiet; }

    /** Fails unless called on the main thread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static void checkMainThread() {
        assertMainThread();
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** A value that needs no further computing: null, a plain value or a lazy value already computed. */
    public static boolean isResolved(Object value) {
        return !(value instanceof Lazy) || ((Lazy<?>) value).isInitialized();
    }

    public static boolean isNullOrEmpty(Uri uri) {
        return uri == null || Uri.EMPTY.equals(uri) || uri.toString().isEmpty();
    }

    public static boolean isWebUrl(Uri uri) {
        return uri != null && URLUtil.isNetworkUrl(uri.toString());
    }

    /** Whether text contains the pattern, matched with the given java.util.regex flags. */
    public static boolean contains(int flags, String text, String pattern) {
        return text != null && pattern != null && Pattern.compile(pattern, flags).matcher(text).find();
    }

    // Drawables.
    /** The drawable, or null when the resource is missing. */
    public static Drawable getDrawableSafe(Context context, int resId) {
        try {
            return AppCompatResources.getDrawable(context, resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** An icon given as a drawable or as a drawable resource id. */
    public static Drawable resolveIcon(Context context, Object icon) {
        if (icon instanceof Drawable) {
            return (Drawable) icon;
        }
        return icon instanceof Integer ? getDrawableSafe(context, (Integer) icon) : null;
    }

    // Query parameters.
    /** The query parameter, or null when it is missing or the uri has no query part to read. */
    public static String getQueryParam(Uri uri, String name) {
        try {
            return uri.getQueryParameter(name);
        } catch (UnsupportedOperationException | NullPointerException e) {
            return null;
        }
    }

    public static String getQueryParameter(Uri uri, String name) {
        return uri == null ? null : getQueryParam(uri, name);
    }

    /** The uri without the named query parameters, the others kept in order. */
    public static Uri removeQueryParameters(Uri uri, Collection<?> names) {
        if (uri.isOpaque() || uri.getQuery() == null) {
            return uri;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (names.contains(name)) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        return builder.build();
    }

    // Parcelable extras, typed on Android 13 and later.
    public static Object getParcelableExtra(Intent intent, String name, Class<?> type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(name, type);
        }
        Parcelable value = intent.getParcelableExtra(name);
        return type.isInstance(value) ? value : null;
    }

    public static Object getParcelable(Intent intent, String name, Class<?> type) {
        return getParcelableExtra(intent, name, type);
    }

    // Jobs.
    /** Schedules the job; false when the scheduler refuses it. The callback, if any, hears the result. */
    public static boolean scheduleJob(Context context, JobInfo job, Object callback) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        boolean scheduled = scheduler != null && scheduler.schedule(job) == JobScheduler.RESULT_SUCCESS;
        hear(callback, scheduled);
        return scheduled;
    }

    public static boolean schedule(Context context, JobInfo job, Object callback) {
        return scheduleJob(context, job, callback);
    }

    /** The fallback path: the job replaces any job of the same id. */
    public static boolean scheduleFallback(Context context, JobInfo job, Object callback) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.cancel(job.getId());
        }
        return scheduleJob(context, job, callback);
    }

    /** Starts the service that the intent names; false when Android refuses to start it. */
    public static boolean startJob(Context context, Intent intent, Object callback) {
        boolean started;
        try {
            started = context.startService(intent) != null;
        } catch (IllegalStateException | SecurityException e) {
            started = false;
        }
        hear(callback, started);
        return started;
    }



    /** Tells a callback (a function of the result) whether the job was scheduled or started. */
    @SuppressWarnings("unchecked")
    private static void hear(Object callback, boolean success) {
        if (callback instanceof Function1) {
            ((Function1<Object, ?>) callback).invoke(success);
        }
    }

    /** Binary search of the first size keys: the index, or the bitwise complement of where key goes. */
    public static int binarySearch(int size, int key, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int value = keys[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** The density of a screen with this density and font scale. */
    public static FontDensity createDensity(float density, float fontScale) {
        FontDensity result = new FontDensity();
        result.density = density;
        result.fontScale = fontScale;
        return result;
    }
}
