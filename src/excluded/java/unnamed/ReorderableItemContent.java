/*
 * Compose item lambda for a reorderable list. For the item at index i, it builds the menu actions
 * allowed at that position. It then renders the item chip with a remembered ReorderableItemBody
 * that carries the item, callbacks, state and actions. The second argument is the item index and
 * the fourth is the change-flags mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReorderableItemContent implements ComposeFunction4 {

    public List items;
    public FeatureConfig listState;
    public boolean movable;
    public ReorderScope scope;
    public Function1 onDelete;
    public Function1 onMove;
    public ComposeFunction4 itemContent;
    public kotlinx.coroutines.CoroutineScope colors;
    public Range2 menuState;
    public Function1 onSelect;

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        Scope itemScope = (Scope) o;
        int i = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int i2 = ((Number) o4).intValue();
        boolean z = movable;
        FeatureConfig listState = this.listState;
        // When the caller left the bits for the scope (mask 6) or for the index (mask 48) unset,
        // they are filled from the composer: 4 or 2 for the scope, 32 or 16 for the index.
        if ((i2 & 6) == 0) {
            i2 |= ((b0n) composer).f(itemScope) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= ((b0n) composer).d(i) ? 32 : 16;
        }
        // Example: flags 146 (2|16|128) give changed=false. Flags 148 (4|16|128) give 148&147 =
        // 144, so changed=true.
        boolean changed = (i2 & 147) != 146;
        if (((b0n) composer).R(i2 & 1, changed)) {
            PanelState item = (PanelState) items.get(i);
            int i3 = i2 & 14;
            ((b0n) composer).a0(1944070685);
            int count = ListUtils2.size(listState);
            ItemList5 modifiableList = ListFactory.create();
            // Move actions are offered only when movable is set and 0 ≤ i ≤ count, where count is
            // ListUtils2.size(listState). Example with count 3: i=0 gets MOVE_DOWN and
            // MOVE_TO_BOTTOM, i=2 gets all four moves, and i=3 gets MOVE_UP and MOVE_TO_TOP.
            // DELETE is always added last.
            if (z && i >= 0 && i <= count) {
                if (i > 0) {
                    modifiableList.add(ReorderAction.MOVE_UP);
                }
                if (i < count) {
                    modifiableList.add(ReorderAction.MOVE_DOWN);
                }
                if (i > 0) {
                    modifiableList.add(ReorderAction.MOVE_TO_TOP);
                }
                if (i < count) {
                    modifiableList.add(ReorderAction.MOVE_TO_BOTTOM);
                }
            }
            modifiableList.add(ReorderAction.DELETE);
            ItemList5 actions = ListFactory.freeze(modifiableList);
            ReorderScope scope = this.scope;
            // The chip receives the one-based position, so index 0 is shown as 1.
            int i4 = i + 1;
            Function1 onDelete = this.onDelete;
            Function1 onMove = this.onMove;
            ComposeFunction4 composeFunction4 = this.itemContent;
            kotlinx.coroutines.CoroutineScope colors = this.colors;
            Range2 menuState = this.menuState;
            Function1 onSelect = this.onSelect;
            ReorderableItemBody reorderableItemBody = new ReorderableItemBody();
            reorderableItemBody.onDelete = onDelete;
            reorderableItemBody.panelState = item;
            reorderableItemBody.listState = listState;
            reorderableItemBody.index = i;
            reorderableItemBody.movable = z;
            reorderableItemBody.actions = actions;
            reorderableItemBody.onMove = onMove;
            reorderableItemBody.content = composeFunction4;
            reorderableItemBody.colors = colors;
            reorderableItemBody.menuState = menuState;
            reorderableItemBody.onSelect = onSelect;
            Logger6.trace();
            // The body goes through QuarkUtils.rememberValue with the composer, and only the
            // scope's change bits (i2 & 14) are forwarded in the flags.
            CommonUtils4.renderItemChip(itemScope, scope, i4, null, QuarkUtils.rememberValue(-146632264, reorderableItemBody, (b0n) composer), (b0n) composer, i3 | 24576);
            ((b0n) composer).q(false);
        } else {
            ((b0n) composer).U();
        }
        return Unit.INSTANCE;
    }
}
