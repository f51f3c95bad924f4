// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class PictureData {
    public int colors;
    public byte[] data;
    public int depth;
    public String description;
    public int height;
    public Object mimeType;
    public int pictureType;
    public int width;
}
