package unnamed;

/**
 * Told a flag's new value, such as whether a view is visible (VisibilityChangeHandler).
 */
public interface BooleanCallback2 {
    void setFlag(boolean value);
}
