package unnamed;

/** A base of tasks that watch the tabs, such as AbstractSequencedTask; they call no member of it. */
public abstract class TabObserver {
}
