// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class j73 {
    public j73(String p0) {
    }
    public Object b;
    public String c;
    public String d;
}
