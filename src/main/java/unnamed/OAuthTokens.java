/*
 * Holds OAuth token strings, type and scope; isValid returns true whatever the fields contain.
 */
package unnamed;

public final class OAuthTokens implements Validatable {
    public String accessToken;
    public String refreshToken;
    public String tokenType;
    public String scope;

    @Override
    public final boolean isValid() {
        return true;
    }
}
