package unnamed;

/**
 * Holds a token string returned by getToken and always reports itself valid; value is never read
 * here.
 */
public final class TokenHolder implements Validatable, TokenSource {
    public String token;
    public String value;

    public final String getToken() {
        return token;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
