package unnamed;

/**
 * A position in a radio stream queue of count items.
 */
public final class RadioStreamQueuePointer {
    public final int position;
    public final int count;

    public RadioStreamQueuePointer(int position, int count) {
        this.position = position;
        this.count = count;
    }

    public final RadioStreamQueuePointer withPosition(int position) {
        return new RadioStreamQueuePointer(position, this.count);
    }
}
