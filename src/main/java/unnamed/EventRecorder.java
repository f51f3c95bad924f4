package unnamed;

import java.util.Map;

/**
 * Records events by name, with an optional value or parameters, and clears what it holds.
 */
public interface EventRecorder {
    void clear();

    void log(String name, String value);

    void log(String name);

    void log(String name, Map params);
}
