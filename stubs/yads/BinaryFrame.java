// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a frame of raw bytes.
package yads;

public class BinaryFrame extends Id3Frame {
    public byte[] data;

    public BinaryFrame(String id) {
        super(id);
    }
}
