package unnamed;

/**
 * Tags the data that a div view shows with the id of its source, so that views of the same
 * source are told apart from others.
 */
public final class DivDataKey {
    public final String id;

    public DivDataKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DivDataKey && java.util.Objects.equals(this.id, ((DivDataKey) other).id));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.id);
    }

    @Override
    public String toString() {
        return this.id;
    }
}
