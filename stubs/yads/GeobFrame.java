// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class GeobFrame {
    public GeobFrame(String p0) {
    }
    public byte[] data;
    public String description;
    public String filename;
    public Object mimeType;
}
