package unnamed;

/**
 * A key that has an encoded form.
 */
public interface EncodableKey {
    byte[] getEncoded();
}
