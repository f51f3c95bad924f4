// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a named int value.
package yads;

public class fh {
    public final int a;
    public final String b;

    public fh(int value, String name) {
        this.a = value;
        this.b = name;
    }
}
