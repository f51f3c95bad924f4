/*
 * Base filter carrying a fixed name; accepts returns true exactly when the given flag is not
 * enabled.
 */
package unnamed;

public abstract class NamedFilter {
    public final String name;

    public NamedFilter(String name) {
        this.name = name;
    }

    public boolean accepts(BooleanFlag flag) {
        return !flag.isEnabled();
    }
}
