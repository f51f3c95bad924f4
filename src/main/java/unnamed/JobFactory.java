package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Locale;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Helpers that the renaming put under one name: the ids of an app widget provider's placed
 * widgets, elapsed time, the unsigned 64-bit check of event timestamps, formatted logging, packed
 * sizes, host names and the serializers of classes.
 */
public final class JobFactory {
    private static final BigInteger UNSIGNED_LONG_LIMIT = BigInteger.ONE.shiftLeft(64);

    private JobFactory() {
    }

    /** A trace probe that names the object it watches; this build watches none. */
    public static void attach(Object target) {
    }

    // App widgets.
    public static int[] getWidgetIds(Context context, Class<?> provider) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider));
    }

    public static int[] appWidgetIds(Context context, Class<?> provider) {
        return getWidgetIds(context, provider);
    }

    /** Milliseconds since the System.nanoTime() value given. */
    public static long elapsedMillis(long startNanos) {
        return (System.nanoTime() - startNanos) / 1_000_000L;
    }

    /** Fails unless the value fits an unsigned 64-bit field. */
    public static void checkTimestamp(BigInteger value) {
        if (value.signum() < 0 || value.compareTo(UNSIGNED_LONG_LIMIT) >= 0) {
            throw new IllegalArgumentException("value out of range of unsigned 64-bit integer: " + value);
        }
    }

    public static void checkValue(BigInteger value) { checkTimestamp(value); }
    public static void validate(BigInteger value) { checkTimestamp(value); }

    public static void logInfo(String tag, String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    /** The value and its class, for a message about a value that was refused. */
    public static String describe(Object value) {
        return value == null ? "null" : value + " (" + value.getClass().getName() + ")";
    }

    /** Width in the high half, height in the low half. */
    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** A host name lower-cased, without a leading "www." unless keepWww. */
    public static String normalize(String host, boolean keepWww) {
        if (host == null) {
            return null;
        }
        String lower = host.toLowerCase(Locale.ROOT);
        return !keepWww && lower.startsWith("www.") ? lower.substring(4) : lower;
    }

    // Serializers of classes, looked up in the module first.
    public static KSerializer<Object> serializerFor(SerializersModule module, KClass<?> type) {
        return SerializersKt.serializer(module, type, Collections.emptyList(), false);
    }

    public static KSerializer<Object> serializerOf(SerializersModule module, KClass<?> type) {
        return serializerFor(module, type);
    }

    public static KSerializer<Object> serializer(SerializersModule module, KClass<?> type) {
        return serializerFor(module, type);
    }
}
