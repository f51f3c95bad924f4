package unnamed;

/** A response that a RequestInterceptor2 selects items from. */
public class Response2 {
}
