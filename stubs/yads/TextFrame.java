// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a text information frame.
package yads;

public class TextFrame extends Id3Frame {
    public String description;
    public String value;

    public TextFrame(String id) {
        super(id);
    }
}
