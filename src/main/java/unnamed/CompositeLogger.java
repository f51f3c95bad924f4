/*
 * Logger that fans every call out to each LoggerBase in ComponentRegistry5.handlers, in that
 * collection's iteration order. Varargs methods give each handler its own copy of the argument
 * array, so a handler that changes its array cannot affect the next one. An exception from one
 * handler stops delivery to the handlers after it. With no handlers, calls do nothing. logFatal
 * forwards nothing and throws AssertionError.
 */
package unnamed;

import java.util.Arrays;

import ru.yandex.video.m3.player.drm.DrmLoadException;

public final class CompositeLogger extends LoggerBase {

    @Override
    public void logVerbose(String string, Object... args) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            // Arrays.copyOf over the full length is a shallow copy: the argument objects
            // themselves are shared by all handlers.
            logger.logVerbose(string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public void logDiagnostic(DrmLoadException.ErrorDiagnostic errorDiagnostic) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logDiagnostic(errorDiagnostic);
        }
    }

    @Override
    public void logDebug(String string, Object... args) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logDebug(string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public void logThrowable(Throwable throwable) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logThrowable(throwable);
        }
    }

    @Override
    public void logError(Throwable throwable, String string, Object... args) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logError(throwable, string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public void logInfo(String string, Object... args) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logInfo(string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public void logFatal(int priority, String tag, String msg) {
        // Every call throws, so fatal messages must not be routed through this logger.
        throw new AssertionError();
    }

    @Override
    public void logWithLevel(int level, Throwable throwable, String string, Object... args) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logWithLevel(level, throwable, string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public void logWarning(String string, Object... args) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logWarning(string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public void logNotice(String string, Object... args) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logNotice(string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public void logErrorWithCause(Throwable throwable, String string, Object... args) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logErrorWithCause(throwable, string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public void logException(Exception exception) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.logException(exception);
        }
    }

    /**
     * Sets the same tag on each handler's tagHolder. Handlers added afterwards do not receive it.
     */
    public void setTag(String string) {
        for (LoggerBase logger : ComponentRegistry5.handlers) {
            logger.tagHolder.set(string);
        }
    }
}
