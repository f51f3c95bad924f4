/*
 * Abstract options base that fixes an enabled flag at construction for its subclasses.
 */
package unnamed;

public abstract class ToggleBase extends BaseOptions {
    public final boolean isEnabled;

    public ToggleBase(boolean enabled) {
        this.isEnabled = enabled;
    }
}
