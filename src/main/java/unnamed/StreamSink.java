package unnamed;

/** The sink a stream holder's stream is built on; the stream keeps it. */
public interface StreamSink extends EventSink {
}
