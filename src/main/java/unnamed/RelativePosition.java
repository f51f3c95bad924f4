/*
 * A value type wrapping one PositionType; equality and hash depend on that type alone.
 */
package unnamed;

public final class RelativePosition extends UiHelper {
    public PositionType type;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RelativePosition) {
            RelativePosition rhs = (RelativePosition) other;
            PositionType mine = type;
            PositionType theirs = rhs.type;
            // The types are compared with ==, so two positions are equal only when they share the
            // same instance.
            if (mine == theirs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null type makes this throw NullPointerException, even though equals accepts two null
        // types as equal.
        return type.hashCode();
    }

    @Override
    public String toString() {
        PositionType type = this.type;
        // The text reads, for example, Relative(type=X) for a type that prints as X.
        StringBuilder sb = new StringBuilder("Relative(type=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }
}
