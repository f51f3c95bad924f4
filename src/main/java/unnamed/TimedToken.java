/*
 * Holds a token string and its expiresAt value together as immutable fields.
 */
package unnamed;

public final class TimedToken {
    public final String token;
    public final long expiresAt;

    public TimedToken(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
