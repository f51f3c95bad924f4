/*
 * Value holder whose equality and hash depend on scale and on the contents of values, not on array
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayHolder {
    public float scale;
    public float[] values;

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof FloatArrayHolder)) {
            return false;
        }
        final FloatArrayHolder floatArrayHolder = (FloatArrayHolder)o;
        return this.scale == floatArrayHolder.scale && Arrays.equals(this.values, floatArrayHolder.values);
    }

    @Override
    public final int hashCode() {
        // With values null, Arrays.hashCode gives 0, so the hash is just Float.hashCode(scale).
        final int n = Arrays.hashCode(this.values) * 31;
        return n + Float.hashCode(this.scale);
    }
}
