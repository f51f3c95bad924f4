/*
 * Static helpers that end a code path by throwing one chosen exception: IllegalStateException,
 * IllegalArgumentException, NullPointerException, UnsupportedOperationException, Kotlin's
 * NoWhenBranchMatchedException or kotlinx.serialization's UnknownFieldException. Many names throw
 * the same type, so a caller picks a helper by the exception it needs. Overloads taking an Object
 * build the message with String.valueOf, and the two-argument ones put the prefix before the
 * value. No state is shared and no call order matters. These methods are declared void, so the
 * compiler does not treat a call as ending the path, and callers still need their own return or
 * throw after it.
 */
package unnamed;

import android.util.Log;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/**
 * Where the code gives up: each call throws, but for warn and the report of an exception, which log
 * and let the caller go on.
 */
public final class ErrorReporter3 {
    /**
     * report(Throwable), warn and logWarning all write at warning level under this tag; no other
     * method here logs.
     */
    private static final String TAG = "ErrorReporter";

    /**
     * Every member is static, so no instance is needed.
     */
    private ErrorReporter3() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The message is the prefix followed by the value that failed. */
    public static void fail(Object value, String prefix) {
        // For example fail(42, "bad id: ") throws with the message "bad id: 42"; a null value
        // appends the text null.
        throw new IllegalStateException(prefix + value);
    }

    public static void report() {
        // With no argument this overload throws NoWhenBranchMatchedException. report(String) and
        // report(String, Throwable) throw IllegalStateException, and report(Throwable) only logs.
        throw new NoWhenBranchMatchedException();
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(Throwable error) {
        Log.w(TAG, error);
    }

    public static void report(String message, Throwable cause) {
        // The cause is passed to the exception, so its stack trace stays attached.
        throw new IllegalStateException(message, cause);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnsupported(String message) {
        // Unlike unsupported() and throwUnsupported(), this carries the given message.
        throw new UnsupportedOperationException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnknownField(int index) {
        // The index is handed to the kotlinx.serialization exception, which puts it into its
        // message; the other index overloads do the same.
        throw new UnknownFieldException(index);
    }

    public static void unknownFieldIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void failUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void illegalArgument(Object arg0) {
        // String.valueOf turns a null argument into the text null, so building the message cannot
        // itself fail.
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void illegalState(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void illegalState(Object arg0, Object arg1, Object arg2) {
        // The three values are joined with single spaces; illegalState("a", null, 3) gives the
        // message "a null 3".
        throw new IllegalStateException(String.valueOf(arg0) + " " + String.valueOf(arg1) + " " + String.valueOf(arg2));
    }

    public static void invalidArgument(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void missingValue(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void nullParameter(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void reportError() {
        // Unlike reportError(String), which throws IllegalArgumentException, this overload throws
        // IllegalStateException with no message.
        throw new IllegalStateException();
    }

    public static void reportIllegalState(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportMissing() {
        throw new IllegalStateException();
    }

    public static void reportUnknown() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void requireFailed(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNullPointer(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedState() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unreachableBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unsupported(Object arg0) {
        throw new UnsupportedOperationException(String.valueOf(arg0));
    }

    public static void w(Object arg0) {
        // Throws IllegalStateException with the argument's text; it does not log as warn and
        // logWarning do.
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFailure() {
        throw new IllegalStateException();
    }

    /** A required argument check failed. */
    public static void x() {
        throw new IllegalArgumentException();
    }

    /** The message is the prefix followed by the character that failed. */
    public static void failOnChar(char value, String prefix) {
        // A char joins the string as the character itself, not its code: failOnChar('x', "bad: ")
        // gives "bad: x".
        throw new IllegalArgumentException(prefix + value);
    }

    /** Logs, like warn, and lets the caller go on. */
    /** A when over an enum's ordinals met one that it has no case for. */
    public static <T> T unexpectedCase() {
        // The type parameter lets a call stand where any value is expected, as in return
        // unexpectedCase(); it never returns one.
        throw new NoWhenBranchMatchedException();
    }

    public static void logWarning(String message) {
        // Same effect as warn: one warning line, and then the caller goes on.
        Log.w(TAG, message);
    }
}
