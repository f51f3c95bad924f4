package unnamed;

/**
 * The base of the filter inputs that ViewDateHolder and DefaultItem build: each hands its kind
 * number to this constructor.
 */
public class FilterInput2 {
    public final int kind;

    public FilterInput2(int kind) {
        this.kind = kind;
    }
}
