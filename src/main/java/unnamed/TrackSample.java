package unnamed;

/**
 * One sample of a track that an extractor reads.
 */
public final class TrackSample {}
