package unnamed;

/** A resource that a RequestInterceptor2 is asked whether it applies to. */
public class Resource2 {
}
