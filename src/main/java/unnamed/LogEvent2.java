/*
 * Holds the fields of one log entry, set directly by callers. The Integer and Boolean fields may
 * be null, while startTime and endTime default to 0.
 */
package unnamed;

import java.util.List;

public final class LogEvent2 {

    public String category;

    public String message;

    public Throwable cause;

    public String host;
    public String url;

    public Integer code;
    public Integer port;

    public String name;
    public String source;
    public List details;

    public Boolean isSecure;
    public Boolean isFatal;

    public long startTime;
    public long endTime;
}
