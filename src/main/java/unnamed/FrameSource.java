package unnamed;

/** A source of camera frames. */
public interface FrameSource {
}
