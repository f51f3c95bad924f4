/*
 * Sends named events with a parameter map to the sink. The current time in milliseconds is added
 * as timestamp unless the caller's block already put one. The static method follows the same path
 * without a block.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class TimestampedEventLogger {
    public final EventSink sink;

    public TimestampedEventLogger(final EventSink sink) {
        this.sink = sink;
    }

    public static void logTimestampedEvent(final TimestampedEventLogger eventLogger, final String name) {
        final long millis = System.currentTimeMillis();
        final BindableStatement builder = new BindableStatement();
        final LinkedHashMap params = new LinkedHashMap<>();
        builder.params = params;
        Logger6.ensureInitialized();
        // The same params map given to the builder is the one checked here and sent.
        if (!params.containsKey("timestamp")) {
            // put takes the value first and the key second.
            builder.put(String.valueOf(millis), "timestamp");
        }
        eventLogger.sink.send(name, params);
    }

    public final void logEventWithParams(final String name, final Function1 block) {
        // The time is taken before the block runs, so the block's duration does not shift the
        // recorded timestamp.
        final long millis = System.currentTimeMillis();
        final BindableStatement builder = new BindableStatement();
        final LinkedHashMap params = new LinkedHashMap<>();
        builder.params = params;
        Logger6.ensureInitialized();
        block.invoke(builder);
        if (!params.containsKey("timestamp")) {
            builder.put(String.valueOf(millis), "timestamp");
        }
        sink.send(name, params);
    }
}
