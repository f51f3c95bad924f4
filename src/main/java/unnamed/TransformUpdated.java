/*
 * Event carrying a float array transform, compared by array identity rather than by content.
 */
package unnamed;

import java.util.Arrays;

public final class TransformUpdated implements EmptyMarker5 {
    public float[] transform;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events holding separate arrays with the same numbers are unequal; only the same
        // array instance matches.
        return TransformUpdated.class.equals(obj != null ? obj.getClass() : null) && this.transform == ((TransformUpdated) obj).transform;
    }

    @Override
    public final int hashCode() {
        return this.transform.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the array contents, so two unequal events can print alike.
        return StringFormat.format("TransformUpdated(transform=", Arrays.toString(this.transform), ")");
    }
}
