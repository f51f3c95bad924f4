/*
 * Stateless size spec whose instances are all equal, hash to 0 and print the same fixed text.
 */
package unnamed;

public final class WrapContentConstraint implements SizeSpec {
    @Override
    public final String toString() {
        return "WrapContent(constraint=null)";
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // null fails instanceof, so equals(null) is false.
        if ((obj instanceof WrapContentConstraint)) {
            return true;
        }
        return false;
    }
}
