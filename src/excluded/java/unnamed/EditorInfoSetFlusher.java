/*
 * When the editor info updates, passes the pending set through CollectionsKt.K0, launches a
 * FetchBlock built from the owner and that result on the owner's extra scope, and then clears the
 * pending set.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class EditorInfoSetFlusher implements EditorInfoListener {
    public MultiTypeHolder4 owner;
    public LinkedHashSet pending;

    @Override
    public final void onEditorInfoUpdated(EditorInfo info) {
        MultiTypeHolder4 holder = this.owner;
        Set pending = this.pending;
        // Calling getClass on a null owner throws NullPointerException here, before anything is
        // launched or cleared.
        holder.getClass();
        Set snapshot = CollectionsKt.K0(pending);
        FetchBlock block = new FetchBlock(holder, snapshot, null, (byte) 12);
        kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) holder.extra, null, null, block, 3, null);
        pending.clear();
    }
}
