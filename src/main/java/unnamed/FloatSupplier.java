/*
 * Supplies a float value on demand.
 */
package unnamed;

public interface FloatSupplier {
    float value();
}
