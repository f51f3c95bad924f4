/*
 * Holds an option source and a nullable Boolean enabled value, plus a shared DEFAULT adapter.
 */
package unnamed;

public final class CachedOption extends BaseActivityState {

    public static final OptionAdapter DEFAULT = new OptionAdapter((byte) 4);

    public OptionSource source;

    public Boolean enabled;
}
