package unnamed;

/** Makes the token set of a theme from its defaults. */
public final class TokenFactory {
    private TokenFactory() {
    }

    public static TokenValue create(TokenDefaults defaults) {
        return new TokenValue(defaults);
    }
}
