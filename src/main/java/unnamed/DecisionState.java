package unnamed;

/**
 * The profile's notification mode: follow the ringer, always, never, or for voice only.
 */
public enum DecisionState {
    ByRinger,
    Always,
    Never,
    VoiceOnly
}
