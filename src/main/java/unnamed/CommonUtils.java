package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers that the renaming put under one name: the main-thread check and posting, boolean
 * unwrapping, dp and sp to pixels, asset text and snapshot iteration.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Fails unless called on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static void post(Function0<?> block) {
        new Handler(Looper.getMainLooper()).post(block::invoke);
    }

    /** Runs the task now on the main thread, else posts it there. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /** True, or null for an unknown value; false only for false. */
    public static boolean isTrueOrNull(Boolean value) {
        return !Boolean.FALSE.equals(value);
    }

    public static boolean isEmptyCollection(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static float dpToPx(float value, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }

    public static float spToPx(float value, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics);
    }

    /** The exception for a value that is not of the expected type. */
    public static ClassCastException castFailureNullChecked(Object value) {
        return new ClassCastException(value == null ? "null" : value.getClass().getName());
    }

    /** "first" + separator + "second". */
    public static String joinWith(char separator, String first, String second) {
        return first + separator + second;
    }

    public static JSONObject newJsonObject(Object context, String key, String value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    /** The asset's text, read as UTF-8. */
    public static String readAsset(Application context, String path) throws IOException {
        try (InputStream stream = context.getAssets().open(path)) {
            return new String(ByteStreamsKt.readBytes(stream), StandardCharsets.UTF_8);
        }
    }

    /** A snapshot iterator of the items, so that callbacks may change the collection while it runs. */
    public static <T> Iterator<T> iterate(Collection<? extends T> items, Object lock) {
        synchronized (lock) {
            return new java.util.ArrayList<T>(items).iterator();
        }
    }
}
