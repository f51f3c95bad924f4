package unnamed;

import java.util.Map;

/** A metric event: its name, its parameters, whether it is sent at once, and its kind. */
public abstract class MetricEvent {
    public final String name;
    public final Map params;
    public final boolean immediate;
    public final int kind;

    public MetricEvent(String name, Map params, boolean immediate, int kind) {
        this.name = name;
        this.params = params;
        this.immediate = immediate;
        this.kind = kind;
    }
}
