package unnamed;

/** The identity of a playback source. */
public interface SourceId {
}
