package unnamed;

/**
 * The result of an authentication that BiometricAuthCallback is handed; no member of it is called yet.
 */
public class AuthResult {
}
