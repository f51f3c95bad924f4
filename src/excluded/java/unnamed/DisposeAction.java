/*
 * Undoes one registration chosen by the kind byte, with target as the container and item as what
 * to remove. Kinds 0, 2, 4 and 5 remove item from a callback list, a linked set, a key collection
 * or a listener list. Kind 1 records a selection snapshot from a range, kind 3 removes the key of
 * a handle's current entry, and any other kind releases a view's attach tracking. Both fields must
 * hold the types that the kind expects, or the cast fails.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class DisposeAction implements Disposer {

    public Object target;
    public Object item;
    public final byte kind;

    public DisposeAction(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Disposer
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((CallbackRegistry) this.target).callbacks.remove((Function1) this.item);
                return;
            case 1:
                BitmapSaveRequest bitmapSaveRequest = (BitmapSaveRequest) this.target;
                Range2 range2 = (Range2) this.item;
                int start = range2.start();
                int end = range2.end();
                bitmapSaveRequest.getClass();
                bitmapSaveRequest.lastAction = new SelectionSnapshot(start, end, (byte) 0);
                return;
            case 2:
                ((ParagraphState) this.target).linked.remove((ParagraphState) this.item);
                return;
            case 3:
                ParagraphState paragraphState = (ParagraphState) this.target;
                ParagraphHandle handle = (ParagraphHandle) this.item;
                paragraphState.getClass();
                // The handle's current entry may be null, and then there is no key to remove.
                ParagraphEntry entry = (ParagraphEntry) ((ObservableValue) handle.current).getValue();
                if (entry != null) {
                    ParagraphKey key = entry.key;
                    paragraphState.keys.remove(key);
                }
                return;
            case 4:
                ParagraphKey paragraphKey = (ParagraphKey) this.item;
                ((ParagraphState) this.target).keys.remove(paragraphKey);
                return;
            case 5:
                Alignment2 alignment2 = (Alignment2) this.target;
                LambdaInvoker lambdaInvoker = (LambdaInvoker) this.item;
                alignment2.listeners.remove(lambdaInvoker);
                return;
            default:
                ViewAttachTracker tracker = (ViewAttachTracker) this.target;
                View view = (View) this.item;
                // The tracker counts attachments, and only when the count reaches zero are the
                // view's owner and state tags cleared and the listener removed; for example, two
                // registrations need two disposals.
                int i = tracker.attachCount - 1;
                tracker.attachCount = i;
                if (i == 0) {
                    WeakHashMap weakHashMap = ViewTagStore.tags;
                    ViewOwnerBinder.set(view, null);
                    ViewStateBinder.set(view, null);
                    view.removeOnAttachStateChangeListener(tracker.attachListener);
                    return;
                }
                return;
        }
    }
}
