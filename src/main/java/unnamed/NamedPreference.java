/*
 * Abstract preference identified by a name, whose isEnabled returns false unless a subclass
 * overrides it.
 */
package unnamed;

public abstract class NamedPreference extends BasePreference {
    public NamedPreference(String preferenceName) {
        super(preferenceName);
    }

    public boolean isEnabled() {
        return false;
    }
}
