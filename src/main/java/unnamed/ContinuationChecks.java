package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function1;

/**
 * The sender of the app's own broadcasts (an intent goes to this app's package only), and
 * helpers that the renaming put under the same name: the default converter and validator of
 * fields and packed int pairs.
 */
public class ContinuationChecks {
    /** The converter of a field whose value is taken as JSON gives it. */
    public static final Function1<Object, Object> DEFAULT_CONVERTER = value -> value;

    /** The validator of a field that has no check of its own: every value passes. */
    public static final Function1<Object, Object> DEFAULT_VALIDATOR = value -> Boolean.TRUE;
    public static final Function1<Object, Object> ACCEPT_ALL = DEFAULT_VALIDATOR;
    public static final Function1<Object, Object> DEFAULT = DEFAULT_VALIDATOR;

    /** Sends the intent as a broadcast to this app only. */
    public static void sendBroadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendIntent(Context context, Intent intent) {
        sendBroadcast(context, intent);
    }

    /** Two ints in one long: the first in the high half. */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static long packInts(int first, int second) {
        return pack(first, second);
    }
}
