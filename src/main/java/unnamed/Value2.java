package unnamed;

/**
 * A value that a ResourceSupplier opens; subclasses hold the concrete data.
 */
public class Value2 {
}
