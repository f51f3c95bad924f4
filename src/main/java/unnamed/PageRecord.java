package unnamed;

/**
 * Mutable plain record of ten public fields, with no behavior or validation.
 */
public final class PageRecord {
    public long timestamp;
    public String name;
    public String path;
    public int width;
    public int height;
    public long offset;
    public long length;
    public String hash;
    public int version;
    public int revision;
}
