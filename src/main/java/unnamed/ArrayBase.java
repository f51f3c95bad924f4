package unnamed;

/**
 * The base that ArrayUtils extends; it holds nothing.
 */
public class ArrayBase {
    public ArrayBase(int ignored) {
    }
}
