/*
 * Provider that returns the same Bounds on every call. Equality and hash delegate to that value,
 * so wrappers of equal bounds act as equal keys.
 */
package unnamed;

public final class ValueWrapper3 extends AbstractProvider {
    public final Bounds value;

    /**
     * A null value makes equals and hashCode throw NullPointerException.
     */
    public ValueWrapper3(Bounds value) {
        this.value = value;
    }

    @Override
    public final Bounds provide() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ValueWrapper3) {
            Bounds otherValue = ((ValueWrapper3) obj).value;
            if (this.value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
