/*
 * Listener that, when an animation source reports completion, takes itself out of that source's
 * end-listener list and decrements a shared pending count. The call that brings the count to zero
 * runs each queued action in order and clears the counter's running flag.
 */
package unnamed;

import java.util.ArrayList;

public final class CompletionListener3 implements Callback4 {
    public CompletionCounter result;

    @Override // unnamed.Callback4
    public final void onCompleted(AnimationSource animationSource, boolean z, float f) {
        ArrayList arrayList = animationSource.endListeners;
        int iIndexOf = arrayList.indexOf(this);
        if (iIndexOf >= 0) {
            // Nulls the slot instead of removing it, so the other listeners keep their positions
            // in the list.
            arrayList.set(iIndexOf, null);
        }
        CompletionCounter counter = this.result;
        int i = counter.pending - 1;
        counter.pending = i;
        if (i == 0) {
            // Last pending completion: run the queued actions.
            ArrayList arrayList2 = (ArrayList) counter.actions;
            int size = arrayList2.size();
            for (int i2 = 0; i2 < size; i2++) {
                Object obj = arrayList2.get(i2);
                ((PendingAction) obj).run();
            }
            counter.running = false;
        }
    }
}
