package unnamed;

/**
 * Owns the cache records that are made for it.
 */
public interface RecordOwner {}
