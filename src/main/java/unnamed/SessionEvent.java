package unnamed;

import java.util.Map;

/**
 * An analytics event of the caller-id session: its name and parameters.
 */
public class SessionEvent {
    public final String name;
    public final Map params;

    public SessionEvent(String name, Map params) {
        this.name = name;
        this.params = params;
    }
}
