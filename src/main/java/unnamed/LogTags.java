package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

/**
 * The Android log tags of java.util.logging loggers, for AndroidLogHandler: knownTags maps a
 * logger's name to its tag, and loggers keeps the loggers that are routed to the handler (held so
 * that their settings aren't collected).
 */
public final class LogTags {
    public static final CopyOnWriteArraySet<Logger> loggers = new CopyOnWriteArraySet<>();
    public static final Map<String, String> knownTags = new ConcurrentHashMap<>();

    private LogTags() {
    }
}
