package unnamed;

/** Told when a panel's animation has finished. */
public interface PanelAnimationListener {
    void onAnimationFinished();
}
