/*
 * Serves several unrelated roles, depending on how it is built and which method is called. It is a
 * click handler that passes code to a bottom sheet, and a dispatcher that sends code and an error
 * to the handlers of two lists. It also supplies stream-tokenizer helpers and, for kind 7, a
 * string form describing a VK error code. The target field holds whatever object the called method
 * expects, so its runtime type must match that method's cast.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.Locale;

public final class VkApiError implements ViewClickListener, ViewBinder {

    public final byte kind;
    /**
     * Stored as a byte, so constructor ints are truncated: 300 becomes 44, while -101 and -102
     * keep their values.
     */
    public byte code;
    public Object target;

    public VkApiError(byte b) {
        this.kind = b;
    }

    public VkApiError(int i, Object[] objArr, byte b) {
        this.kind = b;
        this.code = (byte) i;
        this.target = objArr;
    }

    @Override
    public final boolean handle(View view) {
        // target must be a BottomSheetBehavior here; code is passed to its Y method and true is
        // returned.
        final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        bottomSheetBehavior.Y(this.code);
        return true;
    }

    @Override
    public final void dispatch(PlatformHelper platformHelper) {
        final byte b = this.code;
        final MordaError mordaError = (MordaError) this.target;
        final ListsHolder listsHolder = (ListsHolder) platformHelper.target;
        // Notify every non-null handler of the first list, then of the second one.
        final ResumableList cardList = listsHolder.first;
        // iterationDepth is raised before the walk and endIteration is called once when the walk
        // runs out; the finished flag prevents a second call.
        cardList.iterationDepth++;
        final ArrayList arrayList = cardList.items;
        // size is read once, so entries appended during dispatch are not visited, and null entries
        // are skipped.
        int size = arrayList.size();
        int i = 0;
        boolean finished = false;
        while (true) {
            int next;
            for (next = i; next < size && arrayList.get(next) == null; next++) {
            }
            boolean hasNext;
            if (next < size) {
                hasNext = true;
            } else {
                if (!finished) {
                    cardList.endIteration();
                    finished = true;
                }
                hasNext = false;
            }
            if (!hasNext) {
                break;
            }
            // This scan starts from the same i as the look-ahead above, so it stops on the same
            // non-null entry; the throwNoSuchElement path is taken only if the two scans disagree.
            for (; i < size && arrayList.get(i) == null; i++) {
            }
            if (i < size) {
                ItemHandler handler = (ItemHandler) arrayList.get(i);
                handler.handleEvent(b, mordaError);
                i++;
                continue;
            }
            if (!finished) {
                cardList.endIteration();
            }
            Logger3.throwNoSuchElement();
            return;
        }
        // The second list is walked only after the first finishes, with the same bracketing and
        // null skipping.
        final ResumableList cardList2 = listsHolder.second;
        final ArrayList arrayList2 = cardList2.items;
        cardList2.iterationDepth++;
        int size2 = arrayList2.size();
        int i2 = 0;
        boolean finished2 = false;
        while (true) {
            int next2;
            for (next2 = i2; next2 < size2 && arrayList2.get(next2) == null; next2++) {
            }
            boolean hasNext2;
            if (next2 < size2) {
                hasNext2 = true;
            } else {
                if (!finished2) {
                    cardList2.endIteration();
                    finished2 = true;
                }
                hasNext2 = false;
            }
            if (!hasNext2) {
                return;
            }
            for (; i2 < size2 && arrayList2.get(i2) == null; i2++) {
            }
            if (i2 >= size2) {
                break;
            }
            ItemHandler handler2 = (ItemHandler) arrayList2.get(i2);
            handler2.handleEvent(b, mordaError);
            i2++;
        }
        if (!finished2) {
            cardList2.endIteration();
        }
        Logger3.throwNoSuchElement();
    }

    public final void b() throws IOException {
        final StreamTokenizer streamTokenizer = (StreamTokenizer) this.target;
        // -1 is StreamTokenizer.TT_EOF: any other token returns normally, and end of stream
        // reports that the left value cannot be read.
        if (streamTokenizer.nextToken() != -1) {
            return;
        }
        ErrorReporter3.fail("Can not read left value - end of stream");
    }

    public final void c() throws IOException {
        final StreamTokenizer streamTokenizer = (StreamTokenizer) this.target;
        // Skips tokens whose type is a space character and pushes back the first other token so
        // the next nextToken call returns it; at end of stream nothing is pushed back.
        while (streamTokenizer.nextToken() != -1) {
            if (streamTokenizer.ttype == ' ') {
                continue;
            } else {
                streamTokenizer.pushBack();
                return;
            }
        }
    }

    @Override
    public final String toString() {
        final int kind = this.kind;
        // Only kind 7 gets the VKError form: -102 prints "Canceled", -101 prints "API error", and
        // another code such as 5 gives "VKError (code: 5; )".
        if (kind == 7) {
            final StringBuilder sb = new StringBuilder("VKError (");
            final byte b = this.code;
            if (b != -102) {
                if (b != -101) {
                    sb.append(String.format(Locale.getDefault(), "code: %d; ", Integer.valueOf(b)));
                } else {
                    sb.append("API error");
                }
            } else {
                sb.append("Canceled");
            }
            sb.append(")");
            return sb.toString();
        }
        return super.toString();
    }

    public VkApiError(int i, ViewListener viewListener) {
        // Fixes kind at 6 and stores the single listener as a one-element array in target.
        this.kind = 6;
        this.code = (byte) i;
        this.target = new ViewListener[]{viewListener};
    }
}
