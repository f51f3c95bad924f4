package unnamed;

/**
 * The fallback (another way to authenticate) that a BiometricAuthCallback is told was chosen; no member
 * of it is called yet.
 */
public class FallbackOption {
}
