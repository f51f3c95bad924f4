package unnamed;

/**
 * Asks for the preview of a cloned voice.
 */
public interface VoiceCloningPreviewRequester {
}
