package unnamed;

/**
 * Told when what it watches becomes hidden; VisibilityChangeHandler forwards only that change.
 */
public interface HideListener2 {
    void onHidden();
}
