package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * Holds at most one pending dead accent between calls. Any keypress that is not an accent clears
 * it.
 */
public final class DeadKeyCombiner {
    public Integer deadChar;

    /*
     * Returns the fully-combined char (either the primary char itself, or the
     * combined char if this keypress forms an accented character)
     * or null if the primary is a dead accent by itself.
     */
    public final Integer combine(KeyEvent event) {
        int primary = event.getUnicodeChar();
        if ((primary & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            // If the new character is itself a dead accent, save it and return null for this keypress.
            deadChar = primary & KeyCharacterMap.COMBINING_ACCENT_MASK;
            return null;
        } else if (deadChar != null) {
            // Otherwise, if a previous character was a dead accent, check if the newly typed
            // character can be combined with it to form an accented character.
            Integer previous = deadChar;
            deadChar = null;

            Integer combinedChar = KeyCharacterMap.getDeadChar(previous, primary);
            // getDeadChar returns 0 when the pair does not combine. The accent is then dropped and
            // only the typed char is returned.
            return combinedChar != 0 ? combinedChar : primary;
        } else {
            // There is no active dead accent, so use the character as typed.
            return primary;
        }
    }
}
