package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Drops the reporting classes' own frames from a stack trace before it is reported, and tells
 * whether a trace passes through given packages.
 */
public final class StackTraceFilter {
    /** The packages watched when a reporter is given none: none. */
    public static final Set defaultPackages = Collections.emptySet();

    private StackTraceFilter() {
    }

    /** Whether a frame of the trace is in one of the packages (or their subpackages). */
    public static boolean containsAny(StackTraceElement[] trace, Set packages) {
        for (StackTraceElement frame : trace) {
            for (Object name : packages) {
                if (frame.getClassName().startsWith(name + ".")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes the leading frames whose class is one of the given classes, so that the trace starts at
     * the caller of the reporter. A trace made only of such frames is left as it is.
     */
    public static void trim(Throwable throwable, Collection<?> classes) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int start = 0;
        while (start < trace.length && isOneOf(trace[start].getClassName(), classes)) {
            start++;
        }
        if (start > 0 && start < trace.length) {
            throwable.setStackTrace(Arrays.copyOfRange(trace, start, trace.length));
        }
    }

    private static boolean isOneOf(String className, Collection<?> classes) {
        for (Object type : classes) {
            if (((Class<?>) type).getName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
