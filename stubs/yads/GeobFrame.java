// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a general encapsulated object frame.
package yads;

public class GeobFrame extends Id3Frame {
    public byte[] data;
    public String description;
    public String filename;
    public String mimeType;

    public GeobFrame(String id) {
        super(id);
    }
}
