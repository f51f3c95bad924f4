// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a private frame.
package yads;

public class PrivFrame extends Id3Frame {
    public String owner;
    public byte[] privateData;

    public PrivFrame(String id) {
        super(id);
    }
}
