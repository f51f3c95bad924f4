/*
 * Error record with a numeric code, a flag and a DelegateHolder4 of details, plus a static
 * describe that turns a code into a readable name.
 */
package unnamed;

public final class MordaError {
    public static final IntKeyCache NAMES_CACHE = new IntKeyCache(16);
    public int code;

    public boolean flag;
    public DelegateHolder4 details;

    /**
     * Codes -1 through 13 map to fixed names, except 11. Code 11, like any other unlisted code,
     * falls to default and gets a name built by HashUtils.withPrefix from the code and "UNKNOWN:".
     */
    public static String describe(int i) {
        switch (i) {
            case -1: return "MORDA_NO_ERROR";
            case 0: return "MORDA_NO_ANSWER";
            case 1: return "MORDA_UNKNOWN_NET_ERROR";
            case 2: return "MORDA_NO_INTERNET";
            case 3: return "MORDA_INVALID_OAUTH_TOKEN";
            case 4: return "MORDA_IO_ERROR";
            case 5: return "MORDA_ALL_CARDS_BROKEN";
            case 6: return "MORDA_ALL_CARDS_OUTDATED";
            case 7: return "MORDA_NOT_200_HTTP";
            case 8: return "MORDA_PARSING_FAILED";
            case 9: return "MORDA_REQUEST_IS_PUMPKIN";
            case 10: return "TOO_MANY_REQUESTS";
            case 12: return "MORDA_REQUEST_EXCEPTION";
            case 13: return "MORDA_REQUEST_INTERRUPTED";
            default:
                String raw = HashUtils.withPrefix(i, "UNKNOWN:");
                return raw;
        }
    }

    public final int getCode() {
        return code;
    }

    public final boolean getFlag() {
        return flag;
    }
}
