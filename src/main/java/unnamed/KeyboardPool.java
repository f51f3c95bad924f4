package unnamed;

/** The pool that a RequestInterceptor2 selects items from. */
public class KeyboardPool {
}
