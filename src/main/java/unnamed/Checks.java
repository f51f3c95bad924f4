/*
 * Most methods are aliases that funnel into a few throwing cores, so editing a core changes every
 * alias routed to it. The cores are requireNonNull, checkNotNull with a message, checkState and
 * checkArgument (both taking the message before the condition), and unreachable. Null checks throw
 * NullPointerException, except checkStateNotNull. State checks and the unconditional fails throw
 * IllegalStateException, and argument checks throw IllegalArgumentException. The PendingIntent
 * methods hand their arguments unchanged to the platform.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.NoWhenBranchMatchedException;

/**
 * The code's checks: each throws when its condition fails (a null value, a false argument or
 * state check, a branch that must not be reached) and otherwise returns the value checked, if
 * any. Also the PendingIntent factories that the code calls through it.
 */
public final class Checks {
    private Checks() {
    }

    /** A length in pixels as dp for these metrics. */
    public static float toDp(int px, android.util.DisplayMetrics metrics) {
        // An int divided by a float stays fractional: 301 px at density 2.0 gives 150.5 dp.
        return px / metrics.density;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** A value that a provider must hand out is null. */
    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T ensureNotNull(T value) {
        // ensureNotNull, the one-argument checkNotNull and notNull all throw a message-less
        // NullPointerException through requireNonNull.
        return requireNonNull(value);
    }

    public static <T> T checkNotNull(T value) {
        return requireNonNull(value);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return requireNonNull(value);
    }

    public static <T> T notNull(T value, String message) {
        return checkNotNull(value, message);
    }

    /** A parameter that must not be null is. */
    public static void requireParam(Object value, String name) {
        if (value == null) {
            // The name is appended as given, so the message tells which parameter was null.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static <T> T checkStateNotNull(T value) {
        if (value == null) {
            // Unlike the null checks above, a null here throws IllegalStateException.
            throw new IllegalStateException();
        }
        return value;
    }

    public static void checkState(boolean condition) {
        // A null message leaves the exception without a detail message.
        checkState(null, condition);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(boolean condition) {
        // check is checkState under another name, not an assertion: false throws
        // IllegalStateException.
        checkState(null, condition);
    }

    public static void check(String message, boolean condition) {
        checkState(message, condition);
    }

    public static void checkArgument(boolean condition) {
        checkArgument(null, condition);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void expect(String message, boolean condition) {
        // expect and require are argument checks, so false throws IllegalArgumentException.
        checkArgument(message, condition);
    }

    public static void require(String message, boolean condition) {
        checkArgument(message, condition);
    }

    public static void fail() {
        // These throwing methods check no condition and return void, so the compiler does not know
        // that a call ends the branch.
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void assertionFailed(String message) {
        // AssertionError is an Error, so a catch of Exception does not stop it.
        throw new AssertionError(message);
    }

    /** A branch that no value reaches. */
    public static void unreachable() {
        throw new IllegalStateException("Unreachable code");
    }

    public static void throwUnexpected() {
        // throwUnexpected and failUnexpected both throw the "Unreachable code"
        // IllegalStateException.
        unreachable();
    }

    public static void failUnexpected() {
        unreachable();
    }

    public static void noWhenBranch() {
        // Both throw Kotlin's exception for a when that matched no branch.
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        // The flags reach the platform unchanged; none is added here.
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent broadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent broadcastIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * The only factory that targets an activity rather than a broadcast.
     */
    public static PendingIntent activityIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
