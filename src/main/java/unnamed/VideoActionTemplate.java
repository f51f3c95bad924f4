package unnamed;

/** A "video" action: what to do (a VideoAction) to the video of the given id. */
public final class VideoActionTemplate {
    public final ValueExtractor action;
    public final ValueExtractor id;

    public VideoActionTemplate(ValueExtractor action, ValueExtractor id) {
        this.action = action;
        this.id = id;
    }
}
