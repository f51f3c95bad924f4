package unnamed;

/**
 * Base of a name and its value.
 */
public abstract class NamedValueBase {
    public final String name;
    public final String value;

    public NamedValueBase(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
