/*
 * Wraps a packed int of modifier state. Equality, hashing and the text form depend only on
 * packedValue, so two instances with the same bits are equal.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public int packedValue;

    @Override
    public boolean equals(Object other) {
        int value = this.packedValue;

        return other instanceof PointerKeyboardModifiers && value == ((PointerKeyboardModifiers) other).packedValue;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return CommonUtils5.appendLongChar(new StringBuilder("PointerKeyboardModifiers(packedValue="), this.packedValue, ')');
    }
}
