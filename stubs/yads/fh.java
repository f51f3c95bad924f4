// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class fh {
    public fh(int p0, String p1) {
    }
}
