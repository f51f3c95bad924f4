package unnamed;

/**
 * Declares one method that maps a RequestKey2 to a ConvertedValue.
 */
public interface Converter {
    ConvertedValue convert(RequestKey2 request);
}
