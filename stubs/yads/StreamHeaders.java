// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class StreamHeaders {
    public int bitrate;
    public String genre;
    public boolean isPublic;
    public int metadataInterval;
    public String name;
    public String url;
}
