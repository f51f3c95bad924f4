package unnamed;

import java.util.function.DoubleSupplier;

/**
 * Exposes a mutable double through DoubleSupplier; each call returns the field's current value.
 */
public final class DoubleValueSupplier implements DoubleSupplier {
    public double value;

    @Override // java.util.function.DoubleSupplier
    public final double getAsDouble() {
        return this.value;
    }
}
