package unnamed;

/**
 * Base64 of encrypted data, with the name of the algorithm that encrypted it.
 */
public final class SignedPayload {
    public String value;
    public String algorithm;
}
