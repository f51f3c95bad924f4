// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; an attached picture frame.
package yads;

public class ApicFrame extends Id3Frame {
    public String description;
    public String mimeType;
    public byte[] pictureData;
    public int pictureType;

    public ApicFrame(String id) {
        super(id);
    }
}
