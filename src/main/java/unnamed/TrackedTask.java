package unnamed;

import android.os.Message;

/**
 * A statistics task of the input session: it takes the messages it accepts, keeps counters from
 * them, reports them as a JSON string under its tag, and forgets them on reset.
 */
public abstract class TrackedTask {
    public final StatsHost host;

    public TrackedTask(StatsHost host) {
        this.host = host;
    }

    public abstract String getTag();

    public abstract String toJsonString();

    /** True while the task has nothing to report. */
    public abstract boolean isIdle();

    public abstract boolean accepts(Message msg);

    public abstract void handleMessage(Message msg);

    public abstract void reset();
}
