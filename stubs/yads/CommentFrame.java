// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class CommentFrame {
    public CommentFrame(String p0) {
    }
    public String description;
    public Object language;
    public String text;
}
