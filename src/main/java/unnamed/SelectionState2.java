package unnamed;

/**
 * A node that can be selected, known by its id.
 */
public final class SelectionState2 {
    public String id;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SelectionState2 && java.util.Objects.equals(this.id, ((SelectionState2) other).id));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "SelectionState2(id=" + this.id + ")";
    }
}
