package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The base of the interface descriptors (a descriptor names its interface), and helpers that the
 * renaming put under the same name: the converters of boolean, color and integer fields, new
 * shared flows, permissions, the autofill check and error reports.
 */
public abstract class AnnotationUtils {
    /**
     * The converter of boolean fields: a boolean stays as it is, the numbers 1 and 0 are true and
     * false; any other number converts to null, which its reader rejects, and a value that is
     * neither a number nor a boolean throws ClassCastException.
     */
    public static final Function1<Object, Object> TO_BOOLEAN = value -> {
        if (value instanceof Number) {
            int number = ((Number) value).intValue();
            return number == 1 ? Boolean.TRUE : number == 0 ? Boolean.FALSE : null;
        }
        return (Boolean) value;
    };

    /** The converter of color fields: a color string ("#RRGGBB", "#AARRGGBB"), as its ARGB Integer. */
    public static final Function1<Object, Object> STRING_TO_COLOR = value -> Integer.valueOf(android.graphics.Color.parseColor((String) value));

    /** The converter of integer fields: any JSON number, as a Long. */
    public static final Function1<Object, Object> INTEGER_SCHEMA = value -> Long.valueOf(((Number) value).longValue());

    /** The name of the interface that this descriptor stands for. */
    public abstract String getInterfaceName();

    /**
     * A new shared flow that replays the last replay values and buffers extraBuffer more, overflow
     * telling what a full buffer does. The mask's bits leave arguments to their defaults: 1 replay
     * (0), 2 extraBuffer (0), 4 overflow (suspend the sender).
     */
    public static <T> MutableSharedFlow<T> sharedFlow(int replay, int extraBuffer, BufferOverflow overflow, int mask) {
        return SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBuffer,
                (mask & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow);
    }

    public static <T> MutableSharedFlow<T> newFlow(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }
    public static <T> MutableSharedFlow<T> createFlow(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }
    public static <T> MutableSharedFlow<T> create(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }
    public static <T> MutableSharedFlow<T> build(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }
    public static <T> MutableSharedFlow<T> createBuffer(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }
    public static <T> MutableSharedFlow<T> mutableFlow(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }
    public static <T> MutableSharedFlow<T> newSharedFlow(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }
    public static <T> MutableSharedFlow<T> createEventFlow(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }
    public static <T> MutableSharedFlow<T> createSchema(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }
    public static <T> MutableSharedFlow<T> createChannel(int replay, int extraBuffer, BufferOverflow overflow, int mask) { return sharedFlow(replay, extraBuffer, overflow, mask); }

    /** PERMISSION_GRANTED when every permission is granted, else PERMISSION_DENIED. */
    public static int checkSelfPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return PackageManager.PERMISSION_DENIED;
            }
        }
        return PackageManager.PERMISSION_GRANTED;
    }

    /** Android's autofill framework came with API 26. */
    public static boolean isAutofillAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static void reportError(ResultCallback3 callback, Throwable error) {
        callback.onFailure(error);
    }
}
