package unnamed;

/** A yes/no answer about one tab, with where the question came from; BooleanResultCallback fills it. */
public final class BooleanResult {
    public TabSource source;
    public String sessionId;
    public String tabId;
    public boolean isPrivate;
    public Boolean value;
}
