package unnamed;

/**
 * An entry of a table: its name and its value.
 */
public abstract class BaseEntry {
    public final String name;
    public final int value;

    public BaseEntry(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
