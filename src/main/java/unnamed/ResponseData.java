package unnamed;

/**
 * The type that DataResponseDto names: DataResponseDto holds one. It has no member, as none is called so far.
 */
public interface ResponseData {
}
