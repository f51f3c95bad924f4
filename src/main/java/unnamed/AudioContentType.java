package unnamed;

/**
 * The custom audio attribute type that the assistant's AudioSink may take; no value of it is named
 * in the build yet.
 */
public interface AudioContentType {
}
