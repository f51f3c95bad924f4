package unnamed;

/**
 * Makes input connections for a ScreenView (InputConnectionFactory is one); no member of it is
 * called.
 */
public interface InputConnectionFactory2 {
}
