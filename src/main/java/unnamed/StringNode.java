package unnamed;

/**
 * A node that holds one string.
 */
public class StringNode {
    public final String value;

    public StringNode(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
