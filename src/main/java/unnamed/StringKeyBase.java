package unnamed;

/**
 * A named key of a string value in a bundle; the tag tells the key's kind.
 */
public class StringKeyBase {
    public final byte tag;
    public final String key;

    public StringKeyBase(byte tag, String key) {
        this.tag = tag;
        this.key = key;
    }
}
