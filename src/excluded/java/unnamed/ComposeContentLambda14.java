/*
 * Acts as a composable content lambda: Compose calls it with a Composer and an int change mask,
 * while `content`, `changedFlags` and `kind` are set beforehand and pick what gets rendered. Most
 * kinds call one renderer with the captured content, the composer and
 * `ViewUtils5.interleaveBits(changedFlags | 1)`, ignoring the incoming mask apart from unboxing
 * it. Kinds 3, 5 and 6 instead treat `changedFlags` as an index, test the incoming mask to decide
 * whether to compose an item or skip to the group end, and look their item up in a list or slot
 * table. Every branch returns Unit.INSTANCE, and `content` must match the type the chosen kind
 * casts to.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda14 implements Function2 {
    /**
     * Most kinds pass it on with its low bit set; kind 0 passes it as plain data, and kinds 3, 5
     * and 6 use it as an item index.
     */
    public int changedFlags;
    /**
     * Its class depends on `kind`: a config, a Pair, a List, a Bitmap, a slot holder and so on.
     */
    public Object content;
    public final byte kind;

    public ComposeContentLambda14(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                int changedFlags = this.changedFlags;
                ButtonConfig buttonConfig = (ButtonConfig) content;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Unlike the other renderer calls, this one passes the fixed value 65 to
                // interleaveBits and puts `changedFlags` first.
                ButtonGroup.render(changedFlags, buttonConfig, composer, ViewUtils5.interleaveBits(65));
                return Unit.INSTANCE;
            case 1:
                ChipContent chipContent = (ChipContent) content;
                int changedFlags2 = this.changedFlags;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Setting the low bit turns flags of 6 into 7 and leaves 7 unchanged before
                // interleaving.
                ChipRenderer.render(chipContent, composer2, ViewUtils5.interleaveBits(changedFlags2 | 1));
                return Unit.INSTANCE;
            case 2:
                Pair pair = (Pair) content;
                int changedFlags3 = this.changedFlags;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).intValue();
                PairRenderer.render(pair, composer3, ViewUtils5.interleaveBits(changedFlags3 | 1));
                return Unit.INSTANCE;
            case 3:
                List list = (List) content;
                int changedFlags4 = this.changedFlags;
                Composer composer4 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                // True unless the low two mask bits equal 2: a mask of 2 or 6 gives false, while 3
                // or 0 gives true. Together with `mask & 1` this decides whether to compose or
                // skip.
                boolean z = (intValue3 & 3) != 2;
                SlotComposer composerImpl = (SlotComposer) composer4;
                if (composerImpl.shouldExecute(intValue3 & 1, z)) {
                    // `changedFlags` indexes the list here, so it must be within the list's bounds
                    // or `List.get` throws.
                    NodeType nodeType = ((ItemHolder) list.get(changedFlags4)).nodeType;
                    HorizontalPlacement horizontal = MonotonicClock.horizontalArrangement;
                    VerticalPlacement alignment = MonotonicClock.alignment;
                    // The node is remembered under a fixed key, from the node type and the value
                    // held by the provider read through `LOCAL_KEY`.
                    NodeData node = StateNames.rememberNode(nodeType, ((LocalProvider) composerImpl.consume(SharedInstanceHolder4.LOCAL_KEY)).value.get(), composerImpl, 377727233);
                    TabBarRenderer.render(node,
                            QuarkUtils.rememberValue(2061311822,
                            new TabBarItemContent(node, nodeType, Modifiers.INSTANCE, true, horizontal, alignment, false, Float.NaN, Float.NaN, false), composerImpl), composerImpl,
                            48);
                    // The group is closed only on the composing path; the skip path relies on
                    // skipToGroupEnd instead.
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                PreloadList preloadList = (PreloadList) content;
                int changedFlags5 = this.changedFlags;
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeHelpers.RenderPreloadList(preloadList, Modifiers.INSTANCE, composer5, ViewUtils5.interleaveBits(changedFlags5 | 1));
                return Unit.INSTANCE;
            case 5:
                SlotHolder slotHolder = (SlotHolder) content;
                int changedFlags6 = this.changedFlags;
                Composer composer6 = (Composer) arg1;
                int intValue4 = ((Integer) arg2).intValue();
                boolean z2 = (intValue4 & 3) != 2;
                SlotComposer composerImpl2 = (SlotComposer) composer6;
                if (composerImpl2.shouldExecute(intValue4 & 1, z2)) {
                    // The slot table maps the absolute index to the slot that covers it;
                    // subtracting that slot's start gives the local index, so index 12 in a slot
                    // starting at 10 renders item 2.
                    SlotEntry findSlot = slotHolder.provider.slotTable.findSlot(changedFlags6);
                    ((KeyedEntry) findSlot.entry).type.invoke(SlotScope.INSTANCE, Integer.valueOf(changedFlags6 - findSlot.startIndex), composerImpl2, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ComposableItemProvider composableItemProvider = (ComposableItemProvider) content;
                int changedFlags7 = this.changedFlags;
                Composer composer7 = (Composer) arg1;
                int intValue5 = ((Integer) arg2).intValue();
                boolean z3 = (intValue5 & 3) != 2;
                SlotComposer composerImpl3 = (SlotComposer) composer7;
                if (composerImpl3.shouldExecute(intValue5 & 1, z3)) {
                    SlotEntry findSlot2 = composableItemProvider.itemSource.slotTable.findSlot(changedFlags7);
                    ((ItemEntry) findSlot2.entry).content.invoke(ItemScope.INSTANCE, Integer.valueOf(changedFlags7 - findSlot2.startIndex), composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                TitleHolder titleHolder = (TitleHolder) content;
                int changedFlags8 = this.changedFlags;
                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).intValue();
                TextRenderer.render(titleHolder, composer8, ViewUtils5.interleaveBits(changedFlags8 | 1));
                return Unit.INSTANCE;
            case 8:
                ErrorContent errorContent = (ErrorContent) content;
                int changedFlags9 = this.changedFlags;
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).intValue();
                ErrorBase.render(errorContent, composer9, ViewUtils5.interleaveBits(changedFlags9 | 1));
                return Unit.INSTANCE;
            case 9:
                LoginPlaceholderState loginPlaceholderState = (LoginPlaceholderState) content;
                int changedFlags10 = this.changedFlags;
                Composer composer10 = (Composer) arg1;
                ((Integer) arg2).intValue();
                AliceUtils2.renderLoginPlaceholder(loginPlaceholderState, composer10, ViewUtils5.interleaveBits(changedFlags10 | 1));
                return Unit.INSTANCE;
            case 10:
                Bitmap bitmap = (Bitmap) content;
                int changedFlags11 = this.changedFlags;
                Composer composer11 = (Composer) arg1;
                ((Integer) arg2).intValue();
                BitmapRenderer.render(bitmap, composer11, ViewUtils5.interleaveBits(changedFlags11 | 1));
                return Unit.INSTANCE;
            case 11:
                ListContent listContent = (ListContent) content;
                int changedFlags12 = this.changedFlags;
                Composer composer12 = (Composer) arg1;
                ((Integer) arg2).intValue();
                JsonListParser.renderList(listContent, composer12, ViewUtils5.interleaveBits(changedFlags12 | 1));
                return Unit.INSTANCE;
            // Covers kind 12 and any other value not listed above.
            default:
                ThreadContent threadContent = (ThreadContent) content;
                int changedFlags13 = this.changedFlags;
                Composer composer13 = (Composer) arg1;
                ((Integer) arg2).intValue();
                ThreadAssert.render(threadContent, composer13, ViewUtils5.interleaveBits(changedFlags13 | 1));
                return Unit.INSTANCE;
        }
    }
}
