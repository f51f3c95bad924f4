/*
 * Holds a single float whose equality and hash treat it as one component among five, the other
 * four fixed at zero, compared through FloatHolder.areEqual.
 */
package unnamed;

public final class FloatValue2 {
    public float value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof FloatValue2)) return false;
        FloatValue2 otherImpl = (FloatValue2) other;
        // Only one component varies; the remaining ones are always zero.
        return FloatHolder.areEqual(0.0F, 0.0F) && FloatHolder.areEqual(0.0F, 0.0F)
                && FloatHolder.areEqual(0.0F, 0.0F) && FloatHolder.areEqual(value, otherImpl.value)
                && FloatHolder.areEqual(0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        // The hash folds two zero components with factor 31, then the value, and finally adds the
        // hash of one more zero.
        int result = TextUtils2.hashStep(0.0F, TextUtils2.hashStep(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
        result = TextUtils2.hashStep(value, result, 31);
        return Float.hashCode(0.0F) + result;
    }
}
