package unnamed;

/**
 * The type that RequestConfig names: RequestConfig holds one. It has no member, as none is called so far.
 */
public class RequestDelegate {
}
