/*
 * Packs four callbacks into one Function1, chosen by kind, with target, index, limit and extra
 * holding each kind's captured values. Kinds 0 and 1 place items in a PlacementContext. Kind 2
 * turns a KeyAction into a delete or a move to another index and returns whether it was handled.
 * Any other kind reads from a ByteSource into a buffer and adds the count to a ByteCounter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda
implements Function1 {
    /**
     * The meaning of these fields depends on kind. Kind 0: two PlacedItems in target and extra,
     * with y offsets in index and limit. Kind 1: an item, a PixelOffset, and x and y. Kind 2:
     * delete callback, current index, last index and move callback. Others: buffer, offset, length
     * and counter.
     */
    public Object target;
    public int index;
    public int limit;
    public Object extra;
    public final byte kind;

    public CallbackLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                PlacedItem first = (PlacedItem) this.target;
                int firstY = this.index;
                PlacedItem second = (PlacedItem) this.extra;
                int secondY = this.limit;
                PlacementContext scope = (PlacementContext) object;
                // Either item may be null and is then skipped; both are placed at x 0.
                if (first != null) {
                    PlacementContext.placeWithOffset(scope, first, 0, firstY);
                }
                if (second != null) {
                    PlacementContext.placeWithOffset(scope, second, 0, secondY);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PlacedItem item = (PlacedItem) this.target;
                PixelOffset offset = (PixelOffset) this.extra;
                int x = this.index;
                int y = this.limit;
                // x and y are added to the captured offset, so offset (10, 5) with x 2 and y 3
                // places the item at (12, 8).
                PlacementContext.placeAt((PlacementContext) object, item, offset.x + x, offset.y + y);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onDelete = (Function0) this.target;
                int current = this.index;
                int last = this.limit;
                Function1 onMove = (Function1) this.extra;
                KeyAction action = (KeyAction) object;
                boolean handled = false;
                // DELETE is tested before the switch, so its ordinal never reaches it; any action
                // that leads to no move returns false.
                if (action == KeyAction.DELETE) {
                    onDelete.invoke();
                    handled = true;
                } else {
                    Integer next = null;
                    // Moves stay within 0..last. With current 3 and last 5: ordinal 0 gives 2, 1
                    // gives 4, 2 gives 0 and 3 gives 5. At current 0, ordinals 0 and 2 give no
                    // move, and ordinal 4 never moves.
                    switch (action.ordinal()) {
                        case 0:
                            if (current > 0) {
                                next = current - 1;
                            }
                            break;
                        case 1:
                            if (current < last) {
                                next = current + 1;
                            }
                            break;
                        case 2:
                            if (current > 0) {
                                next = 0;
                            }
                            break;
                        case 3:
                            if (current < last) {
                                next = last;
                            }
                            break;
                        case 4:
                            break;
                        default:
                            ErrorReporter3.noWhenBranchMatched();
                            return null;
                    }
                    if (next != null) {
                        // The move callback's Boolean becomes the result.
                        handled = (Boolean) onMove.invoke(next);
                    }
                }
                return handled;
            }
            default: {
                byte[] buffer = (byte[]) this.target;
                int offset = this.index;
                int length = this.limit;
                ByteCounter counter = (ByteCounter) this.extra;
                int read = ((ByteSource) object).read(buffer, offset, length);
                // A read of -1 is not added to the counter but is still returned.
                if (read != -1) {
                    counter.bytesRead += (long) read;
                }
                return read;
            }
        }
    }
}
