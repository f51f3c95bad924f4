// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class ApicFrame {
    public ApicFrame(String p0) {
    }
    public String description;
    public Object mimeType;
    public byte[] pictureData;
    public int pictureType;
}
