// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class ma5 {
    public long a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public long f;
    public long g;
    public Object h;
    public Object i;
    public long j;
    public int k;
    public int l;
    public int m;
}
