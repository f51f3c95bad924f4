package unnamed;

/**
 * What the voice input button does: the actions that VoiceInputKt names. AssistantSessionController
 * maps ordinals 2 to 6 to the session commands START to REDO, so the two others come first.
 */
public enum VoiceInputAction {
    SHOW_KEYBOARD,
    SHOW_ONBOARDING,
    START,
    STOP,
    CLEAR,
    UNDO,
    REDO
}
