package unnamed;

/**
 * The type that ChatRequestParams names: ChatRequestParams is one. It has no member, as none is
 * called so far.
 */
public class BaseRequest {
}
