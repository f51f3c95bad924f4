package unnamed;

/** A pair of values that its users set and read as first and second. */
public class AppHelper2 {
    public Object first;
    public Object second;

    public AppHelper2() {
    }

    public AppHelper2(Object first) {
        this.first = first;
    }

    public AppHelper2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
