/*
 * A key made of a token and two flags; equals compares the token by identity and the flags by
 * value.
 */
package unnamed;

public final class CacheKey13 {
    public CacheToken token;
    public boolean isVisible;
    public boolean isEnabled;

    @Override
    public final boolean equals(Object object) {
        boolean b;
        if(this != object) {
            b = object instanceof CacheKey13 && this.token == ((CacheKey13)object).token && this.isEnabled == ((CacheKey13)object).isEnabled && this.isVisible == ((CacheKey13)object).isVisible ? true : false;
        }
        else {
            b = true;
        }

        return b;
    }

    @Override
    public final int hashCode() {
        // Identical tokens give equal token hashes, so equal keys hash alike; a null token makes
        // this throw.
        int combined = HashUtils.combine(this.token.hashCode() * 31, 29791, this.isVisible);
        return Boolean.hashCode(this.isEnabled) + combined;
    }
}
