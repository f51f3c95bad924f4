// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class FalseClick {
    public FalseClick(String p0, long p1) {
    }
}
