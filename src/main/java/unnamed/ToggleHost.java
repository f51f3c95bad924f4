package unnamed;

/**
 * Holds the view that an action enables.
 */
public final class ToggleHost {
    public android.view.View controller;
}
