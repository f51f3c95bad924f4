package unnamed;

/**
 * The slot storage that operations edit: one value appended at a time, or keyed puts between
 * beginEdit and endEdit; flush writes out what is pending.
 */
public interface RingBuffer {
    void a(Object value);

    void beginEdit();

    void put(SlotKey key, Object value);

    void endEdit();

    void flush();
    int indexOf(AnchorRef anchor);
    Object setSlot(int groupIndex, int index, Object value);
}
