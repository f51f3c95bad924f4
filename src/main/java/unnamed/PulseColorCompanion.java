package unnamed;

/**
 * The Companion of SpeechRecognizerPulseColor; no member of it is called yet.
 */
public final class PulseColorCompanion {
}
