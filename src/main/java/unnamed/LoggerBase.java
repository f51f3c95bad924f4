package unnamed;

import android.util.Log;

import ru.yandex.video.m3.player.drm.DrmLoadException;

/**
 * A logger of the shared log tree (ComponentRegistry5.handlers, fronted by CompositeLogger): each
 * level method formats its message with the arguments, appends the throwable's stack trace, takes
 * the tag that Logs.getLogger set for this thread and ends in logFatal(priority, tag, message),
 * which each logger writes out.
 */
public abstract class LoggerBase {
    /** The tag of the next message on this thread; it is used once. */
    public final ThreadLocal<String> tagHolder = new ThreadLocal<>();

    /** Writes one finished message; every level method ends here. */
    public abstract void logFatal(int priority, String tag, String message);

    public void logVerbose(String message, Object... args) {
        logWithLevel(Log.VERBOSE, null, message, args);
    }

    public void logDebug(String message, Object... args) {
        logWithLevel(Log.DEBUG, null, message, args);
    }

    public void logInfo(String message, Object... args) {
        logWithLevel(Log.INFO, null, message, args);
    }

    public void logNotice(String message, Object... args) {
        logWithLevel(Log.INFO, null, message, args);
    }

    public void logWarning(String message, Object... args) {
        logWithLevel(Log.WARN, null, message, args);
    }

    public void logError(Throwable throwable, String message, Object... args) {
        logWithLevel(Log.ERROR, throwable, message, args);
    }

    public void logErrorWithCause(Throwable throwable, String message, Object... args) {
        logWithLevel(Log.ASSERT, throwable, message, args);
    }

    public void logThrowable(Throwable throwable) {
        logWithLevel(Log.ERROR, throwable, null);
    }

    public void logException(Exception exception) {
        logWithLevel(Log.ERROR, exception, null);
    }

    public void logDiagnostic(DrmLoadException.ErrorDiagnostic diagnostic) {
        logWithLevel(Log.ERROR, null, String.valueOf(diagnostic));
    }

    public void logWithLevel(int priority, Throwable throwable, String message, Object... args) {
        String tag = tagHolder.get();
        if (tag != null) {
            tagHolder.remove();
        }
        if (message != null && message.isEmpty()) {
            message = null;
        }
        if (message == null) {
            if (throwable == null) {
                return;
            }
            message = Log.getStackTraceString(throwable);
        } else {
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            if (throwable != null) {
                message = message + "\n" + Log.getStackTraceString(throwable);
            }
        }
        logFatal(priority, tag, message);
    }
}
