package unnamed;

/** The listener of a microphone view's clicks: the primary and the secondary click. */
public interface PlayerHolder2 {
    void onPrimaryClick(Object view);

    void onSecondaryClick(Object view);
}
