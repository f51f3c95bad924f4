/*
 * A fixed connection config for 4 readers and 1 writer. All instances are equal and share one
 * hash: 4 times 31 plus 1, which is 125.
 */
package unnamed;

public final class MultipleConnectionConfig implements ConnectionConfig {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultipleConnectionConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(4) * 31;
        return Integer.hashCode(1) + i;
    }

    @Override
    public final String toString() {
        return "MultipleConnection(numOfReaders=4, numOfWriters=1)";
    }
}
