package unnamed;

/** The source of a TimestampKey, compared by identity. */
public interface KeySource {
}
