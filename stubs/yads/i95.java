// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class i95 {
    public float a;
    public int b;
}
