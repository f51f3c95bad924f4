/*
 * Abstract schedule that exposes a pattern, an emptiness check and a timestamp; getDelay returns
 * zero unless a subclass overrides it.
 */
package unnamed;

public abstract class Schedule {

    public abstract SchedulePattern getSchedule();

    public abstract boolean isEmpty();

    public abstract long getTimestamp();

    public long getDelay() {
        return 0;
    }
}
