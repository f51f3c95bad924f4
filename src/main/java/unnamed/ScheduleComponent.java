package unnamed;

/** One component of a splice event: its tag and its splice time. */
public final class ScheduleComponent {
    public final int componentTag;
    public final long utcSpliceTime;

    public ScheduleComponent(int componentTag, long utcSpliceTime) {
        this.componentTag = componentTag;
        this.utcSpliceTime = utcSpliceTime;
    }
}
