package unnamed;

/** What a notification is read out for: a voice answer or text. */
public enum VoiceSource {
    Voice,
    Text
}
