/*
 * Declares the feature flag alice_voice_shortcut_dialog once in the static block with ENABLED as
 * its default provider, and reports whether that flag is currently on.
 */
package unnamed;

public abstract class VoiceShortcutDialog {
    public static final BooleanFlag voiceShortcutDialogFlag;

    static {
        BooleanFlag flag = new BooleanFlag("alice_voice_shortcut_dialog");
        FeatureState2 defaultValue = FeatureState2.ENABLED;
        flag.ensureMutable();
        flag.defaultProvider = defaultValue;
        voiceShortcutDialogFlag = flag;
    }

    public static final boolean isVoiceShortcutDialogEnabled() {
        return voiceShortcutDialogFlag.isEnabled();
    }
}
