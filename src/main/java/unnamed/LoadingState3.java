/*
 * Immutable loading-state value identified only by its type: equality, hash and the printed form
 * all come from that type.
 */
package unnamed;

public final class LoadingState3 implements ProtoHolder {
    public final LoadingType type;

    public LoadingState3(LoadingType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another LoadingState3 can be equal.
        if (obj instanceof LoadingState3 other) {
            return type.equals(other.type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(type=" + type + ")";
    }
}
