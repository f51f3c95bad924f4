/*
 * Immutable holder for one name string, set once at construction.
 */
package unnamed;

public final class NameHolder2 {
    public final String name;

    public NameHolder2(String name) {
        this.name = name;
    }
}
