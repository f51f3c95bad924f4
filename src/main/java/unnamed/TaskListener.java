package unnamed;

/** Told the state of a deferred-task controller (0 initial, 2 finished). */
public interface TaskListener {
    void onState(int state);
}
