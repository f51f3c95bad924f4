package unnamed;

/**
 * One header value given as a fixed string.
 */
public final class StringHeader {
    public final String value;

    public StringHeader(String value) {
        this.value = value;
    }
}
