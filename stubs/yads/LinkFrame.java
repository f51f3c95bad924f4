// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a URL link frame.
package yads;

public class LinkFrame extends Id3Frame {
    public String description;
    public String url;

    public LinkFrame(String id) {
        super(id);
    }
}
