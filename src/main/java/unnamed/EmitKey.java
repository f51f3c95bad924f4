package unnamed;

/**
 * The name under which a value is stored.
 */
public final class EmitKey {
    public final String name;

    public EmitKey(String name) {
        this.name = name;
    }
}
