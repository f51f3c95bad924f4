// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a comment frame.
package yads;

public class CommentFrame extends Id3Frame {
    public String description;
    public String language;
    public String text;

    public CommentFrame(String id) {
        super(id);
    }
}
