package unnamed;

/** What the voice input button does: the actions that VoiceInputKt names. */
public enum VoiceInputAction {
    START,
    STOP,
    CLEAR,
    UNDO,
    REDO,
    SHOW_KEYBOARD,
    SHOW_ONBOARDING
}
