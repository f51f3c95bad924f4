package unnamed;

/**
 * A record of a cache, kept for the owner that it was made for, if any.
 */
public class CacheRecord {
    public RecordOwner owner;

    public CacheRecord() {}

    public CacheRecord(RecordOwner owner) {
        this.owner = owner;
    }
}
