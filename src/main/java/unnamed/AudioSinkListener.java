package unnamed;

/**
 * The listener type that the assistant's AudioSink takes; no member of it is named in the build yet.
 */
public interface AudioSinkListener {
}
