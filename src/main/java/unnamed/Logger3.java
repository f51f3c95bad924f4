/*
 * Turns each call into either a thrown exception or one warning-level Android log line, and does
 * nothing else. Each method packs its arguments into a varargs array that message and cause split
 * between them: message joins the arguments that are not throwables into the text, and cause picks
 * the throwable that Log.w gets as its stack trace. The logging methods that take no argument
 * write their own name as the message, with no cause. Only the constant tag is shared, so calls
 * keep no state and need no order.
 */
package unnamed;

import android.util.Log;

/**
 * Failure helpers: a call whose name tells of an exception (illegal argument or state, no such element, unsupported, no branch matched) throws it with the given message; a report, warning or log writes the message (and the cause that comes with it) to the log.
 */
public final class Logger3 {
    /**
     * Every log line of this class goes out under this one tag at warning priority, whatever the
     * method's name says; error and debug write with Log.w as well.
     */
    private static final String TAG = "Logger3";

    private Logger3() {
    }

    /** The text of the arguments, the cause left out. */
    private static String message(Object... args) {
        // Arguments are joined in order with single spaces, and a null one appends the text null.
        // For example, message("bad size", 3, ex) gives "bad size 3", while message(ex) alone
        // gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                continue;
            }
            // The separator goes in only once some text is built, so an argument whose text is
            // empty adds no space before the next one: message("", "x") gives "x".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(arg);
        }
        return sb.toString();
    }

    /**
     * Only the first throwable is returned, and a second one is left out of both the message and
     * the log. So error(e1, e2) logs an empty message with e1's trace, and e2 appears nowhere.
     */
    private static Throwable cause(Object... args) {
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                return (Throwable) arg;
            }
        }
        return null;
    }

    /**
     * The one-argument throwers build their message with message, so a throwable passed as arg0 is
     * neither kept as the new exception's cause nor put in its text. argumentError(ex) throws with
     * an empty message.
     */
    public static void argumentError(Object arg0) {
        throw new IllegalArgumentException(message(arg0));
    }
    public static void check(Object arg0) {
        throw new IllegalStateException(message(arg0));
    }
    public static void checkFailed(Object arg0) {
        throw new IllegalStateException(message(arg0));
    }
    public static void debug(Object arg0, Object arg1) {
        // In the two-argument loggers either argument may be the cause: debug("load", ex) and
        // debug(ex, "load") both log "load" with ex's trace.
        Log.w(TAG, message(arg0, arg1), cause(arg0, arg1));
    }
    public static void error(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void error(Object arg0, Object arg1) {
        Log.w(TAG, message(arg0, arg1), cause(arg0, arg1));
    }
    public static void fail() {
        throw new IllegalStateException();
    }
    public static void fail(Object arg0) {
        throw new IllegalStateException(message(arg0));
    }
    public static void failIllegalState() {
        throw new IllegalStateException();
    }
    public static void failNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
    public static void failUnexpected() {
        throw new IllegalStateException();
    }
    public static void flush() {
        // Log.w with a null throwable writes only the message, which here is the method's own
        // name.
        Log.w(TAG, "flush", null);
    }
    public static void handle(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void illegalArgument(Object arg0) {
        throw new IllegalArgumentException(message(arg0));
    }
    public static void illegalState(Object arg0) {
        throw new IllegalStateException(message(arg0));
    }
    public static void invalidArgument(Object arg0) {
        throw new IllegalArgumentException(message(arg0));
    }
    public static void invalidInput(Object arg0) {
        throw new IllegalArgumentException(message(arg0));
    }
    public static void invalidState(Object arg0) {
        throw new IllegalStateException(message(arg0));
    }
    public static void log() {
        Log.w(TAG, "log", null);
    }
    public static void log(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void logError() {
        Log.w(TAG, "logError", null);
    }
    public static void logError(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void logError(Object arg0, Object arg1) {
        Log.w(TAG, message(arg0, arg1), cause(arg0, arg1));
    }
    public static void logException(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    /**
     * Unlike the other methods whose names begin with log, this one throws an
     * IllegalStateException with the joined message and writes nothing to the log.
     */
    public static void logFailure(Object arg0) {
        throw new IllegalStateException(message(arg0));
    }
    public static void logUnavailable() {
        Log.w(TAG, "logUnavailable", null);
    }
    public static void logUnexpected() {
        Log.w(TAG, "logUnexpected", null);
    }
    public static void logWarning() {
        Log.w(TAG, "logWarning", null);
    }
    public static void logWarning(Object arg0, Object arg1) {
        Log.w(TAG, message(arg0, arg1), cause(arg0, arg1));
    }
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
    public static void notImplemented() {
        throw new UnsupportedOperationException();
    }
    public static void nullArgument(Object arg0) {
        // The NullPointerException carries a message built from arg0, so nullArgument(null) gives
        // the message "null".
        throw new NullPointerException(message(arg0));
    }
    public static void onAdapterAvailable() {
        Log.w(TAG, "onAdapterAvailable", null);
    }
    public static void propagate(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void record() {
        Log.w(TAG, "record", null);
    }
    public static void record(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void report() {
        Log.w(TAG, "report", null);
    }
    public static void report(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void report(Object arg0, Object arg1) {
        Log.w(TAG, message(arg0, arg1), cause(arg0, arg1));
    }
    public static void reportEndOfInput() {
        Log.w(TAG, "reportEndOfInput", null);
    }
    public static void reportError(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void reportError(Object arg0, Object arg1) {
        Log.w(TAG, message(arg0, arg1), cause(arg0, arg1));
    }
    public static void reportEvent(Object arg0, Object arg1, Object arg2) {
        // The three arguments are joined in order, and the first throwable among them becomes the
        // cause: reportEvent("tap", 2, ex) logs "tap 2" with ex's trace.
        Log.w(TAG, message(arg0, arg1, arg2), cause(arg0, arg1, arg2));
    }
    public static void reportException(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void reportExhausted() {
        throw new java.util.NoSuchElementException();
    }
    public static void reportIllegalState() {
        throw new IllegalStateException();
    }
    public static void reportIllegalState(Object arg0) {
        throw new IllegalStateException(message(arg0));
    }
    public static void reportMissing() {
        Log.w(TAG, "reportMissing", null);
    }
    public static void reportMissingElement() {
        throw new java.util.NoSuchElementException();
    }
    public static void reportUnexpected() {
        Log.w(TAG, "reportUnexpected", null);
    }
    public static void reportUnknown() {
        Log.w(TAG, "reportUnknown", null);
    }
    public static void reportUnknownSize() {
        Log.w(TAG, "reportUnknownSize", null);
    }
    public static void reportUnsupported() {
        throw new UnsupportedOperationException();
    }
    public static void stateError(Object arg0) {
        throw new IllegalStateException(message(arg0));
    }
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
    public static void traceEnd() {
        Log.w(TAG, "traceEnd", null);
    }
    public static void unexpectedBranch() {
        // This method and unreachable both throw Kotlin's NoWhenBranchMatchedException with no
        // message.
        throw new kotlin.NoWhenBranchMatchedException();
    }
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
    public static void unsupported(Object arg0) {
        throw new UnsupportedOperationException(message(arg0));
    }
    public static void warn() {
        Log.w(TAG, "warn", null);
    }
    public static void warn(Object arg0) {
        Log.w(TAG, message(arg0), cause(arg0));
    }
    public static void warn(Object arg0, Object arg1, Object arg2) {
        Log.w(TAG, message(arg0, arg1, arg2), cause(arg0, arg1, arg2));
    }
    public static void warnUnsupported() {
        throw new UnsupportedOperationException();
    }
    public static void warning(Object arg0, Object arg1) {
        Log.w(TAG, message(arg0, arg1), cause(arg0, arg1));
    }
}
