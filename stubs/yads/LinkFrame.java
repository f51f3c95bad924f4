// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class LinkFrame {
    public LinkFrame(String p0) {
    }
    public String description;
    public String url;
}
