package unnamed;

/**
 * A source of content; InputStreamSource adds the stream that reads it.
 */
public interface ContentSource {
}
