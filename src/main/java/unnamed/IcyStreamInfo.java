package unnamed;

/** ICY (SHOUTcast) in-stream metadata: the raw bytes and the stream title and url read from them. */
public final class IcyStreamInfo implements MetadataEntry {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyStreamInfo(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }
}
