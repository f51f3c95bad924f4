// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; an ID3 tag frame, by its id.
package yads;

public class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
