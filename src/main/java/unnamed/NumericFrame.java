package unnamed;

/**
 * A frame named by its key.
 */
public class NumericFrame {
    public final String name;

    public NumericFrame(String name) {
        this.name = name;
    }
}
