// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class jg3 {
    public Object a;
    public byte[] b;
    public int c;
    public int d;
}
