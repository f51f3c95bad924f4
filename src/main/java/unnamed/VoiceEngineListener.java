package unnamed;

/** Told when a voice engine's state changes. */
public interface VoiceEngineListener {
    void onChanged();
}
