package unnamed;

/**
 * The values that every resolve item (such as AppResolveItem) carries, as its constructor takes them.
 */
public abstract class ResolveItemBase {
    public final String packageName;
    public final String startTime;
    public final String startTimeUTC;
    public final String count;
    public final boolean isPauseEvent;
    public final boolean userId;

    public ResolveItemBase(String packageName, String startTime, String startTimeUTC, String count, boolean isPauseEvent, boolean userId) {
        this.packageName = packageName;
        this.startTime = startTime;
        this.startTimeUTC = startTimeUTC;
        this.count = count;
        this.isPauseEvent = isPauseEvent;
        this.userId = userId;
    }
}
