// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class TextFrame {
    public TextFrame(String p0) {
    }
    public String description;
    public String value;
}
