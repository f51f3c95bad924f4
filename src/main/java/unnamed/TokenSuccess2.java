/*
 * Success variant of TokenResult that wraps one TokenData. Equality and hashing rely only on that
 * reference.
 */
package unnamed;

public final class TokenSuccess2 implements TokenResult {
    public final TokenData tokenData;

    public TokenSuccess2(TokenData tokenData) {
        this.tokenData = tokenData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenSuccess2)) {
            return false;
        }
        TokenSuccess2 tokenSuccess2 = (TokenSuccess2) obj;
        // An identity comparison: wrappers around equal but distinct TokenData objects are
        // unequal.
        return this.tokenData == tokenSuccess2.tokenData;
    }

    public final int hashCode() {
        // tokenData must be non-null or this throws NullPointerException.
        return this.tokenData.hashCode();
    }

    public final String toString() {
        return "Success(tokenData=" + this.tokenData + ")";
    }
}
