/*
 * Picks a speech input mode from an optional TSpeechMode by checking note, then mic, then
 * translate, and the first one set wins. A null mode, or one with none of them set, gives the
 * default mode.
 */
package unnamed;

import NAlice.quark.TSpeechMode;

public final class SpeechModeResolver {
    public static SpeechInputMode resolveMode(TSpeechMode mode) {
        TSpeechMode.TTranslate translate = null;
        if ((mode != null ? mode.getNote() : null) != null) {
            return NoteSpeechMode.INSTANCE;
        }
        if ((mode != null ? mode.getMic() : null) != null) {
            return MicSpeechMode.INSTANCE;
        }
        if (mode != null) {
            translate = mode.getTranslate();
        }
        if (translate != null) {
            return TranslateSpeechMode.INSTANCE;
        }
        return DefaultSpeechMode.INSTANCE;
    }
}
