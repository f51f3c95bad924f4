package unnamed;

/**
 * The source that the omnibox modes' configuration is read from.
 */
public final class ActionHolder3 {
    /** The value the holder provides (the omnibox modes' configuration, the current user, ...). */
    public Object value;

    /**
     * Called before a failed cast of the held value is thrown (CommonUtils5.castFailureClosing);
     * this holder keeps nothing that needs freeing.
     */
    public void dispose() {
    }
}
