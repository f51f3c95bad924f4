package unnamed;

/**
 * Takes the samples of one track of a media extractor.
 */
public interface ChunkOutput {}
