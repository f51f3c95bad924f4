package unnamed;

/**
 * A record of a cache, kept for the owner that it was made for, if any: the cached response's
 * data, its etag, server date, last-modified time, hard and soft expiry times, and its headers
 * (by name, and all of them in order).
 */
public class CacheRecord {
    public RecordOwner owner;
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public java.util.Map headers;
    public java.util.List allHeaders;

    public CacheRecord() {}

    public CacheRecord(RecordOwner owner) {
        this.owner = owner;
    }
}
