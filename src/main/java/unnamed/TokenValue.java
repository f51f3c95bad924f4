package unnamed;

/** A set of color tokens, made from its defaults. */
public final class TokenValue {
    public final TokenDefaults defaults;

    public TokenValue(TokenDefaults defaults) {
        this.defaults = defaults;
    }
}
