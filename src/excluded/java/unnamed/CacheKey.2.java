package unnamed;

public final class CacheKey {
    public CacheToken token;
    public boolean isVisible;
    public boolean isEnabled;

    /**
     * token is compared by identity, not by equals, and the two flags must also match.
     */
    @Override
    public final boolean equals(Object object) {
        boolean b;
        if(this != object) {
            b = object instanceof CacheKey && this.token == ((CacheKey)object).token && this.isEnabled == ((CacheKey)object).isEnabled && this.isVisible == ((CacheKey)object).isVisible ? true : false;
        }
        else {
            b = true;
        }

        return b;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when token is null.
        int combined = HashUtils.combine(this.token.hashCode() * 31, 29791, this.isVisible);
        return Boolean.hashCode(this.isEnabled) + combined;
    }
}
