package unnamed;

/** Helpers that the renaming put under one name; only the member that the files in call. */
public final class Lookup {
    private Lookup() {
    }

    /** Compose's EmojiSupportMatch value as Compose prints it. */
    public static String describe(int emojiSupportMatch) {
        switch (emojiSupportMatch) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + emojiSupportMatch + ")";
        }
    }
}
