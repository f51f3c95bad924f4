package unnamed;

/**
 * A JSON object value that a suspended call reads.
 */
public class JsonObjectValue {
}
