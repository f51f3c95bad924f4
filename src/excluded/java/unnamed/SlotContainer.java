/*
 * Holds an observable list of composable slot lambdas. addContent wraps content with this
 * container, a key and a callback, then appends it. Content runs every stored lambda in order
 * inside a restart group and registers a block that can re-run it for the same scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SlotContainer {

    public SnapshotStateList contents;

    public static void addContent(SlotContainer slotContainer, Function2 content, ComposableLambdaImpl key, Function0 callback, int flags) {
        // When bit 8 is set, any key passed in is discarded as null.
        if((flags & 8) != 0) {
            key = null;
        }

        SnapshotStateList contents = slotContainer.contents;
        SlotBuilder wrapper = new SlotBuilder((byte) 3);

        wrapper.content = content;
        wrapper.container = slotContainer;
        wrapper.key = key;
        wrapper.callback = callback;
        Logger6.log();
        contents.add(new ComposableLambdaImpl(-1789283891, true, wrapper));
    }

    public final void Content(SlotScope scope, Composer composer, int flags) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-798501095);
        // The changed bits are 0x4 or 0x2 for scope and 0x20 or 0x10 for this container, ORed with
        // the caller's flags.
        int changed = composerImpl.changed(scope) ? 0x4 : 0x2;
        flags = changed | flags | (composerImpl.changed(this) ? 0x20 : 0x10);

        // Skipping is possible only when flags & 0x13 equals 0x12, meaning both "unchanged" bits
        // are set and bit 0x1 is clear.
        if(composerImpl.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
            SnapshotStateList lst = this.contents;
            // The size is read once, and each lambda receives only bits 0xe of the flags.
            int size = lst.size();

            for(int i = 0; i < size; ++i) {
                ((FlagTransformFunction) lst.get(i)).invoke(scope, composerImpl, flags & 0xe);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        DisposableItem disposableItem = composerImpl.endRestartGroup();
        // A non-null item gets a block holding this container and scope, so the group can be
        // invoked again later.
        if(disposableItem != null) {
            LambdaDispatcher callback = new LambdaDispatcher((byte) 25);
            callback.first = this;
            callback.second = scope;
            Logger6.log();
            disposableItem.block = callback;
        }
    }
}
