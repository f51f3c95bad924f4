// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a value of one int.
package yads;

public class es4 {
    public final int a;

    public es4(int a) {
        this.a = a;
    }
}
