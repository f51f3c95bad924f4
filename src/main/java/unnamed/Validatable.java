package unnamed;

/**
 * A value that can tell whether it is complete enough to be used.
 */
public interface Validatable {
    boolean isValid();
}
