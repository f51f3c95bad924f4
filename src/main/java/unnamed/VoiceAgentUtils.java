package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the voice agent's statistics.
 */
public final class VoiceAgentUtils {
    private VoiceAgentUtils() {
    }

    /** Writes the counter only when it is not zero, so that the report stays short. */
    public static void putStat(JSONObject obj, String key, long value) throws JSONException {
        if (value != 0) {
            obj.put(key, value);
        }
    }

    /** The number of characters of text after the part that it shares with the start of chunk. */
    public static int diffLength(String chunk, String text) {
        int common = 0;
        int max = Math.min(chunk.length(), text.length());
        while (common < max && chunk.charAt(common) == text.charAt(common)) {
            common++;
        }
        return text.length() - common;
    }
}
