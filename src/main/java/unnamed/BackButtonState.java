/*
 * A value type with no fields: every BackButtonState equals every other, hashCode is one constant,
 * and toString reports a fixed drawable id with isEnabled=true.
 */
package unnamed;

public final class BackButtonState {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackButtonState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(2131236655) * 31;
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        return TextJoin.surround(2131236655, "BackButtonState(drawableResId=", ", isEnabled=true)");
    }
}
