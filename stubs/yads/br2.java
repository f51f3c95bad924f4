// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class br2 {
    public Object a;
    public String b;
    public String c;
}
