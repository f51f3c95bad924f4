/*
 * A value type with no fields: all instances are equal, share a constant hash and print as
 * visible.
 */
package unnamed;

final public class ComplimentsPromoState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Only the type is compared, so any two instances are equal, which matches the constant
        // hashCode.
        if (!((obj instanceof ComplimentsPromoState)))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ComplimentsPromoState(isVisible=true)";
    }
}
