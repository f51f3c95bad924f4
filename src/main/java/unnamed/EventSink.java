package unnamed;

import java.util.Map;

/**
 * Takes named events with their parameters; a sink that has nowhere to send them drops them.
 */
public interface EventSink {
    default void send(String name, Map params) {}
}
