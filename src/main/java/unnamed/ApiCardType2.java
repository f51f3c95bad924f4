package unnamed;

/**
 * The card-id message shape of ApiCardType that LocalizedException uses: its constructor and
 * formatCardId, as ApiCardType has them.
 */
public final class ApiCardType2 {
    /** Kept as ApiCardType keeps it; LocalizedException reads no member of the instance. */
    public final byte typeCode;

    public ApiCardType2(final byte typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Appends the card id only when it is non-null. For example, ("Load failed", "42") gives "Load
     * failed Card id: 42". A null message throws on concat.
     */
    public static String formatCardId(final String message, final String cardId) {
        return message.concat(cardId != null ? " Card id: ".concat(cardId) : "");
    }
}
