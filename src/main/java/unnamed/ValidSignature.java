/*
 * Shared SignatureBase instance that prints as "Valid signature".
 */
package unnamed;

public final class ValidSignature extends SignatureBase {
    public static final ValidSignature instance = new ValidSignature();

    @Override
    public final String toString() {
        return "Valid signature";
    }
}
