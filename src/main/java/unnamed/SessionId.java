package unnamed;

/**
 * A session id; two ids are equal when their values are.
 */
public final class SessionId {
    public final String value;

    public SessionId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SessionId && this.value.equals(((SessionId) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
