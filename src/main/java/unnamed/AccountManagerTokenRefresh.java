/*
 * Stateless token-refresh source whose profile login source is the fixed text "account manager
 * token facade"; any two instances are equal and share one constant hash code.
 */
package unnamed;

public final class AccountManagerTokenRefresh implements TokenRefreshSource {

    @Override
    public final int hashCode() {
        return -827884985;
    }

    @Override
    public final String toString() {
        return "RefreshOAuthToken(profileLoginSource=account manager token facade)";
    }

    @Override
    public final String profileLoginSource() {
        return "account manager token facade";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AccountManagerTokenRefresh);
    }
}
