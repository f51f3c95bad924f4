package unnamed;

/** Handles a key press; true when the key was consumed. */
public interface KeyHandler2 {
    boolean onKey(int keyCode);
}
