package unnamed;

/**
 * A video clip of the music SDK, as a VideoClipPlayable2 holds it. No member of it is called yet.
 */
public final class VideoClip {
}
