/*
 * A serializable wrapper around one mutable float. It compares and hashes with Float semantics, so
 * NaN equals NaN and 0.0 differs from -0.0. Changing value after the object is stored in a
 * hash-based collection breaks lookups for it.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class RotationDegrees {
    public static final RotationDegreesCompanion Companion = new RotationDegreesCompanion();
    public float value;

    @Override
    public final boolean equals(Object o) {
        float value = this.value;
        return o instanceof RotationDegrees && Float.compare(value, ((RotationDegrees) o).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("RotationDegrees(value=", this.value, ")");
    }
}
