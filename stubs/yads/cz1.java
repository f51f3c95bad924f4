// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class cz1 {
    public Object a;
    public String b;
    public String c;
    public Object d;
    public byte[] e;
    public String f;
    public byte[] g;
}
