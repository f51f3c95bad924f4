/*
 * An abstract base that gives each subclass an immutable name.
 */
package unnamed;

public abstract class NamedValue4 {

    public final String name;

    public NamedValue4(String name) {
        this.name = name;
    }
}
