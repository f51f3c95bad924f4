package unnamed;

/**
 * A named fact with the value it starts from.
 */
public interface FactSource {
    long getStartValue();
}
