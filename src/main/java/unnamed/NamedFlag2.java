/*
 * An immutable pair of a flag name and its enabled value, both set at construction.
 */
package unnamed;

public final class NamedFlag2 {

    public final String name;
    public final boolean enabled;

    public NamedFlag2(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
