package unnamed;

public final class ValidSignature extends CommonUtils4 {
    /**
     * Single shared instance whose toString returns a fixed label.
     */
    public static final ValidSignature instance = new ValidSignature();

    @Override
    public final String toString() {
        return "Valid signature";
    }
}
