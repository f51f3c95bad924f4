package unnamed;

/** A transform of a stream that a Transformer3 derives from a PlaybackCore. */
public interface StreamTransform {
}
