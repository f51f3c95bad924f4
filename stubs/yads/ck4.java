// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class ck4 {
    public long a;
    public long b;
    public Object c;
}
