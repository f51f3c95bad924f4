package unnamed;

/**
 * A named parameter with its value.
 */
public interface ParamBase {
    String getName();

    Object getValue();
}
