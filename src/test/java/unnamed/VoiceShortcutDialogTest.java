/*
 * Checks the voice shortcut dialog flag's name, and that the dialog reports enabled when the test
 * sets nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VoiceShortcutDialogTest {

    @Test
    public void voiceShortcutDialogIsOnByDefault() {
        assertEquals("alice_voice_shortcut_dialog", VoiceShortcutDialog.voiceShortcutDialogFlag.name);
        assertTrue(VoiceShortcutDialog.isVoiceShortcutDialogEnabled());
    }
}
