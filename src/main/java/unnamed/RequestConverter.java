/*
 * Converter contract that maps a RequestKey2 to a ConvertedRequest.
 */
package unnamed;

public interface RequestConverter extends BaseConverter {
    ConvertedRequest convert(RequestKey2 launchSettings);
}
