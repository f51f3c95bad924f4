/*
 * Tracks a state code with rules for which transitions are accepted, plus an active flag and a
 * counter. Listeners are notified after each change. setState returns whether the new state was
 * accepted. reset returns to state 0 and notifies listeners only if the state actually changed.
 */
package unnamed;

public final class StateTracker {

    public boolean active;
    public int count;
    public ItemList6 listeners;
    public byte state;

    public final boolean setState(int value) {
        byte lastValue = this.state;

        // Repeating the current state clears the tracker and counts as rejected.
        if(value == lastValue) {
            reset();
            return false;
        }

        // active is set before the case checks, so it is updated even when case 3 or 4 returns
        // false.
        this.active = (value == 1);

        switch(value) {
            case 0:
                break;

            case 1:
                this.count = 0;
                break;

            case 2:
                // A second entry into state 2 is refused while count is 1. For example, 1→2 sets
                // count to 1, then 4→2 resets. Going through 3 zeroes count, so 2 is allowed
                // again.
                if(lastValue == 2 || this.count == 1) {
                    reset();
                    return false;
                }
                this.count++;
                break;

            case 3:
                // States 3 and 4 are accepted only directly after state 2. Refusing them does not
                // reset.
                if(lastValue != 2) {
                    return false;
                }
                this.count = 0;
                break;

            case 4:
                if(lastValue != 2) {
                    return false;
                }
                break;

            default:
        }

        // Values outside 0–4 are accepted and stored narrowed to a byte.
        this.state = (byte) value;

        if(lastValue != value) {
            ItemList6 lst = this.listeners;
            ItemIterator i = StringFormat.iterator(lst, lst);

            while(i.hasNext()) {
                ((StateTrackerListener) i.next()).onStateChanged();
            }
        }

        return true;
    }

    /**
     * Listeners are notified only when the state was not already 0.
     */
    public final void reset() {
        this.active = false;
        this.count = 0;
        byte lastValue = this.state;
        this.state = (byte) 0;

        if(lastValue != 0) {
            ItemList6 lst = this.listeners;
            ItemIterator i = StringFormat.iterator(lst, lst);

            while(i.hasNext()) {
                ((StateTrackerListener) i.next()).onStateChanged();
            }
        }
    }
}
