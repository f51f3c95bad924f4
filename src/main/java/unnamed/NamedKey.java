package unnamed;

/**
 * A key that has a name, such as ClassIntKey, which is named after its class.
 */
public interface NamedKey {
    String getName();
}
