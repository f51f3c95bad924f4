package unnamed;

import android.util.Log;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A kind-tagged base of the small handler objects (the kind tells them apart), and the debug log's
 * level check and a map copy that the renaming put under the same name.
 */
public class LogSink {
    public final int kind;

    public LogSink(byte kind) {
        this.kind = kind;
    }

    public LogSink() {
        this.kind = 0;
    }

    /** The lowest Android log priority that the debug log writes. */
    public static volatile int minPriority = Log.INFO;

    public static boolean isLoggable(LogLevel level) {
        return level.priority >= minPriority;
    }

    /** A read-only copy of the map, empty for null. */
    public static <K, V> Map<K, V> copyOf(Map<K, V> map) {
        return map == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
