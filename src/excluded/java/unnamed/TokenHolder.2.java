package unnamed;

/**
 * TokenSource backed by one mutable string, null until set.
 */
public final class TokenHolder implements TokenSource {

    public String value;
}
