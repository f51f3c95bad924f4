package unnamed;

import java.util.Map;

/**
 * A reported event: its name, its parameters, and whether it is an error.
 */
public class EventBase {
    public final String name;
    public final Map params;
    public final boolean isError;
    public final int flags;

    public EventBase(String name, Map params, boolean isError) {
        this(name, params, isError, 0);
    }

    public EventBase(String name, Map params, boolean isError, int flags) {
        this.name = name;
        this.params = params;
        this.isError = isError;
        this.flags = flags;
    }
}
