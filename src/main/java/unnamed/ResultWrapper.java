/*
 * Base type whose getValue returns the stored field of whichever of four known subclasses this is.
 */
package unnamed;

public abstract class ResultWrapper {

    /**
     * Returns the value held by the concrete subclass.
     */
    public final Object getValue() {
        if (this instanceof ValueResult)
            return ((ValueResult) this).value;
        if (this instanceof StoredResult)
            return ((StoredResult) this).value;
        if (this instanceof HeldResult)
            return ((HeldResult) this).value;
        if (this instanceof SettingsHolder5)
            return ((SettingsHolder5) this).settings;
        // Any other subclass reaches ErrorReporter3.unreachable and, if that returns, yields null.
        ErrorReporter3.unreachable();
        return null;
    }
}
