/*
 * Value object for a selected option index. Equality, hashing and the text form depend only on
 * optionIndex. toString passes the index to TextUtils2.formatWith with an
 * OnAimProductTypeSelected(optionIndex= prefix and a ) suffix.
 */
package unnamed;

public final class AimProductTypeSelected implements SwitchComparable {
    public int optionIndex;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AimProductTypeSelected)) {
            return false;
        }
        return optionIndex == ((AimProductTypeSelected) obj).optionIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.optionIndex);
    }

    @Override
    public final String toString() {
        return TextUtils2.formatWith(optionIndex, "OnAimProductTypeSelected(optionIndex=", ")");
    }
}
