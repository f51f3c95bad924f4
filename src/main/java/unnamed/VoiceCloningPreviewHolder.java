package unnamed;

/**
 * Holds the requester that voice cloning previews go to.
 */
public interface VoiceCloningPreviewHolder {
    void setVoiceCloningPreviewRequester(VoiceCloningPreviewRequester requester);
}
