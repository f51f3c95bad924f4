package unnamed;

/** The standard base-64 alphabet that Base64Codec encodes with: A-Z, a-z, 0-9, '+' and '/'. */
public final class Base64Alphabet {
    public static final byte[] ENCODE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(
                    java.nio.charset.StandardCharsets.US_ASCII);

    private Base64Alphabet() {
    }
}
