package unnamed;

/**
 * The state that a ViewStateProvider exposes for its view.
 */
public class ViewState {
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float rotation;
    public boolean visible;
    private final ChangeFlag changeFlag = new ChangeFlag();

    public ViewState() {
    }

    /** Whether the last comparison found a change. */
    public final ChangeFlag changeFlag() {
        return changeFlag;
    }

    /** Set when a transition finds that a value changed. */
    public static final class ChangeFlag {
        public boolean changed;
    }
}
