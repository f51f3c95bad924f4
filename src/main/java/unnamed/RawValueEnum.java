package unnamed;

/**
 * An enum whose constants carry the raw string value that the server sends.
 */
public interface RawValueEnum {
    String getRawValue();
}
