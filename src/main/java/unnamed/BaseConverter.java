package unnamed;

/**
 * The common type of the converters that turn launch settings into a request.
 */
public interface BaseConverter {
}
