package unnamed;

/**
 * The scratch buffer that each TimestampInfo owns.
 */
public final class TimestampBuffer {
}
