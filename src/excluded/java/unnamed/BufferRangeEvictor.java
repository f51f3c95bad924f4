/*
 * Policy step that takes the last n slots of the buffer's current group, where n is int 0 of the
 * state. It notifies or disposes the items held there, then removes those slots and moves the
 * buffer's current slot back by n.
 */
package unnamed;

public final class BufferRangeEvictor extends PolicyBase {
    public static final BufferRangeEvictor DEFAULT;

    static {
        DEFAULT = new BufferRangeEvictor(1, 0, 2);
    }

    public BufferRangeEvictor(int ints, int objects, int defaultsMask) {
        super(ints, objects, defaultsMask);
    }

    @Override
    public final void applyTo(BufferState state, BufferFrame frame, RingBuffer buffer, BufferVisitor visitor,
                               BufferContext context) {
        final int newItemCount = state.getInt(0);
        final int firstFrameVal = buffer.currentGroup;
        int[] groups = buffer.groups;
        int firstFrameStart = buffer.slotsStart(buffer.address(firstFrameVal), groups);
        int[] groups2 = buffer.groups;
        int frameEnd = buffer.slotsEnd(buffer.address(1 + firstFrameVal), groups2);
        // The start is clamped to the group's first slot: with group slots 10..14 (end 15) and n =
        // 3 the loop visits 12, 13 and 14; with n = 8 it visits 10..14.
        int rangeStart = (frameEnd - newItemCount > firstFrameStart) ? (frameEnd - newItemCount) : firstFrameStart;
        for (int i = rangeStart; i < frameEnd; ++i) {
            final Object o = buffer.slots[buffer.slotAddress(i)];
            if (o instanceof ClosableItem) {
                visitor.onRemoved((ClosableItem)o);
            }
            else if (o instanceof DisposableItem) {
                ((DisposableItem)o).dispose();
            }
        }
        // The count is checked only after the release loop, so an n of zero or less visits nothing
        // and then fails here.
        final boolean hasItems = newItemCount > 0;
        if (!hasItems) {
            Assertions2.fail("Check failed");
            throw null;
        }
        final int group = buffer.currentGroup;
        int[] groups3 = buffer.groups;
        int firstFrameStart2 = buffer.slotsStart(buffer.address(group), groups3);
        int[] groups4 = buffer.groups;
        int removeStart = buffer.slotsEnd(buffer.address(1 + group), groups4) - newItemCount;
        // Fails when n exceeds the group's slot count, although the items in that range were
        // already released above.
        if (removeStart < firstFrameStart2) {
            Assertions2.fail("Check failed");
            throw null;
        }
        buffer.removeSlots(removeStart, newItemCount, group);
        int slot = buffer.currentSlot;
        // Only a current slot at or past the group start shifts: with currentSlot 14 and n = 3 it
        // becomes 11, while slots before the group stay.
        if (slot >= firstFrameStart2) {
            int shiftedSlot = slot - newItemCount;
            buffer.currentSlot = shiftedSlot;
        }
    }
}
