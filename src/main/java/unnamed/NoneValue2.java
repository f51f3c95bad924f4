/*
 * A none signal bound to the null action id, with NONE as the shared instance.
 */
package unnamed;

public final class NoneValue2 extends SignalBase {
    public static final NoneValue2 NONE = new NoneValue2(ActionId.ACTION_ID_NULL);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every NoneValue2 equals every other one, which matches the constant hash code.
        if (!(o instanceof NoneValue2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2027902573;
    }

    @Override
    public final String toString() {
        return "None";
    }

    public NoneValue2(ActionId actionId) {
        super(actionId);
    }
}
