package unnamed;

/** The playback core that a Transformer3 derives a StreamTransform from. */
public class PlaybackCore {
}
