/*
 * A marker type with no state, whose instances all equal one another. equals checks only for the
 * exact class, and hashCode and toString come from the class itself, so any two instances act as
 * one value in sets and maps.
 */
package unnamed;

public final class MarkerObject {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && MarkerObject.class == other.getClass();
    }

    @Override
    public final int hashCode() {
        return MarkerObject.class.hashCode();
    }

    @Override
    public final String toString() {
        return MarkerObject.class.getSimpleName();
    }
}
