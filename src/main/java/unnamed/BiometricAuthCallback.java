/*
 * Base callback for authentication outcomes whose methods all do nothing, so a subclass overrides
 * only the events it needs.
 */
package unnamed;

public abstract class BiometricAuthCallback {
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    public void onAuthenticationFailed() {
    }

    public void onAuthenticationSucceeded(AuthResult result) {
    }

    public void onFallbackSelected(FallbackOption fallback) {
    }
}
