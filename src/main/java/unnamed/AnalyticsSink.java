package unnamed;

import java.util.Map;

/**
 * The type that ConfigHolder14 names: ConfigHolder14 holds one. The keyboard reports its events
 * through it: an event name and a map of parameters (a value may itself be a map).
 */
public interface AnalyticsSink {
    void report(String event, Map params);
}
