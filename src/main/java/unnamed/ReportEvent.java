package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event to report; its attributes are the string pairs sent along with it.
 */
public final class ReportEvent {
    public final Map attributes = new LinkedHashMap();
}
