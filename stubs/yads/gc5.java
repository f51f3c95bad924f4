// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class gc5 {
    public gc5(int p0, int p1, int p2) {
    }
    public int a;
    public int b;
    public int c;
}
