/*
 * Holds a layout result and a value, both final and set once in the constructor.
 */
package unnamed;

public final class ResultPair {
    public final ResultValue second;
    public final DivLayoutResult first;

    public ResultPair(DivLayoutResult first, ResultValue second) {
        this.second = second;
        this.first = first;
    }
}
