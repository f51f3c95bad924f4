/*
 * Applies a buffer policy that copies a list into a frame at an offset taken from the state's
 * arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Writes each entry of a list into the frame, starting at a given index.
 */
public final class ListCopyOperation extends PolicyBase {

    public static final ListCopyOperation INSTANCE = new ListCopyOperation(0, 2, 1);

    public ListCopyOperation(int i, int i2, int stateReg) {
        super(i, i2, stateReg);
    }

    @Override
    public final void applyTo(BufferState bufferState, BufferFrame bufferFrame, RingBuffer ringBuffer, BufferVisitor bufferVisitor, BufferContext bufferContext) {
        // Argument 0 gives the start index and argument 1 the list; with start 4 and three
        // entries, indices 4, 5 and 6 are each written and then marked, and an empty list changes
        // nothing.
        int value = ((IntHolder) bufferState.arg(0)).value;
        final List list = (List) bufferState.arg(1);
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            int index = value + i;
            bufferFrame.writeAt(index, obj);
            bufferFrame.markAt(index, obj);
        }
    }
}
