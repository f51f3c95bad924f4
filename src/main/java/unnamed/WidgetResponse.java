package unnamed;

import java.util.Map;

/**
 * The widget's home response as WidgetHomeResponseData$Adapter reads it from JSON.
 */
public final class WidgetResponse {
    public String errorMessage;
    public Integer regionId;
    public String regionName;
    public String[] unsupportedCards;
    public String requestId;
    /** Card id to its time to live. */
    public Map id2ttl;
}
