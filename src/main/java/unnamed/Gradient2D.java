/*
 * Pair of float arrays that is compared, hashed and printed by content rather than by array
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class Gradient2D {

    public float[] position;
    public float[] velocity;

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Gradient2D that))
            return false;
        // Arrays.equals treats two null arrays as equal and Arrays.hashCode of null is 0, so unset
        // fields still compare and hash consistently.
        if (!Arrays.equals(position, that.position) || !Arrays.equals(velocity, that.velocity))
            return false;

        return true;
    }

    public int hashCode() {
        int result = Arrays.hashCode(position);
        result = 31 * result + Arrays.hashCode(velocity);
        return result;
    }

    public String toString() {
        var elements = ArrayFormatter.format(position);
        var elements_0 = ArrayFormatter.format(velocity);
        return StringFormat.concat("Gradient2D(position=", elements, ", velocity=", elements_0, ")");
    }
}
