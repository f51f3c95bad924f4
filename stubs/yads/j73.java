// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; an iTunes-style metadata entry: its id, then its domain, name and value.
package yads;

public class j73 {
    public final String a;
    public String b;
    public String c;
    public String d;

    public j73(String id) {
        this.a = id;
    }
}
