/*
 * Holds an id with minimum and maximum bounds as boxed Doubles, so either bound may be null.
 */
package unnamed;

public final class NumericTriple extends NumericSpec {
    public final Double maxValue;
    public final Double minValue;
    public final int id;

    public NumericTriple(int id, Double minValue, Double maxValue) {
        this.id = id;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
