/*
 * Holds two int counters and copy() returns a CounterCopy carrying both current values, calling
 * Logger6.log() before returning it.
 */
package unnamed;

public final class CopyableCounter extends CopyableState {

    public int pendingCount = 0;

    public int pendingFlags = 0;

    public CopyableCounter() {
        super(2);
    }

    /**
     * The copy receives this instance in its constructor and then gets the two counters assigned
     * field by field.
     */
    public final CopyableState copy() {
        CounterCopy counterCopy = new CounterCopy(this);
        counterCopy.pendingCount = pendingCount;
        counterCopy.pendingFlags = pendingFlags;
        Logger6.log();
        return counterCopy;
    }
}
