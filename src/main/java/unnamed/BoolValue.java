/*
 * Immutable wrapper for a boolean value whose equality and hash depend on that boolean alone, so
 * two instances holding true match as map keys; toString builds its text from the Bool(value=
 * prefix, the boolean and a closing parenthesis.
 */
package unnamed;

public final class BoolValue implements PrimitiveValue {
    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BoolValue) && this.value == ((BoolValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return CommonUtils5.concatWithBool("Bool(value=", ")", this.value);
    }
}
