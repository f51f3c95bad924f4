/*
 * Four-argument composable row renderer that picks one of three layouts by kind. Each call reads a
 * scope, an item index, a composer and a flags integer, works out the dirty bits, and then either
 * skips the row or renders items[index]. Kind 0 binds an ItemModel with two click callbacks and
 * adds a Spacer sized from 28f. Kind 1 renders an ItemModel with two cached Function0 wrappers and
 * the same spacer. Any other kind renders a ListItem with cached item callbacks and draws a
 * divider under every contact except the last.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * onFirst and onSecond are untyped because each kind casts them differently. Kinds 0 and 1 read
 * them as Function1 callbacks; the other kind reads an ItemActions and a MutableState holding
 * ContactListUiState.
 */
public final class IndexedComposableLambda extends kotlin.jvm.internal.Lambda implements ComposeFunction4 {
    public final byte kind;
    public final List items;
    public final Object onFirst;
    public final Object onSecond;

    public IndexedComposableLambda(List items, Object onFirst, Object onSecond, byte kind) {
        // Arity 4 matches invoke(p1, p2, p3, p4).
        super(4);
        this.kind = kind;
        this.items = items;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        EmptyValueType emptyValue = ConfigHolder10.DEFAULT_CONFIG;
        SpacingValues spacing = SpacingValues.INSTANCE;
        Object onSecond = this.onSecond;
        List items = this.items;
        int stableFlag = 4;
        Object onFirst = this.onFirst;
        switch (kind) {
            case 0:
                Scope scope = (Scope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                int dirty = changedFlags;
                // The bits under mask 6 describe the scope and those under 48 the index. When the
                // caller left a pair at 0, it is filled in: the scope gets 4 if the composer check
                // on scope returns true, else 2, and the index gets 32 if the check on index
                // returns true, else 16.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (!((b0n) composer).f(scope) ? 2 : stableFlag);
                }
                int dirtyFinal = dirty;
                if ((dirty & 48) == 0) {
                    dirtyFinal = dirty | (((b0n) composer).d(index) ? 32 : 16);
                }
                // 0x93 is 147. The row is skipped only when the masked flags equal 146 (bits 128,
                // 16 and 2 set, bit 1 clear) and B() returns true. For example, flags 128 with
                // both checks false become 128|2|16 = 146, so a skip is possible, while flags 0
                // become 18 and always render.
                if ((dirtyFinal & 0x93) == 146 && ((b0n) composer).B()) {
                    ((b0n) composer).U();
                } else {
                    // The index comes from the caller and must be inside items, or get throws
                    // IndexOutOfBoundsException.
                    ItemModel model = (ItemModel) items.get(index);
                    ((b0n) composer).a0(-1588633789);
                    Function1 onClick = (Function1) onFirst;
                    ContentBinder.bind(model, onClick, (Function1) onSecond, (b0n) composer, 0);
                    SpacerKt.Spacer(Colors.size(spacing, 28f), (b0n) composer, 0);
                    ((b0n) composer).q(false);
                }
                return Unit.INSTANCE;
            case 1:
                Scope scope1 = (Scope) p1;
                int index1 = ((Number) p2).intValue();
                Composer composer1 = (Composer) p3;
                int changedFlags1 = ((Number) p4).intValue();
                Function1 onContentClick = (Function1) onSecond;
                Function1 onActionClick = (Function1) onFirst;
                int dirty1 = changedFlags1;
                if ((changedFlags1 & 6) == 0) {
                    dirty1 = changedFlags1 | (!((b0n) composer1).f(scope1) ? 2 : stableFlag);
                }
                int dirtyFinal1 = dirty1;
                if ((dirty1 & 48) == 0) {
                    dirtyFinal1 = dirty1 | (((b0n) composer1).d(index1) ? 32 : 16);
                }
                if ((dirtyFinal1 & 0x93) == 146 && ((b0n) composer1).B()) {
                    ((b0n) composer1).U();
                } else {
                    ItemModel action1 = (ItemModel) items.get(index1);
                    ((b0n) composer1).a0(2053159281);
                    // Each wrapper is cached in a composer slot. It is rebuilt only when a check
                    // on its callback or on the item returns true, or when the slot still holds
                    // ConfigHolder10.DEFAULT_CONFIG; otherwise the row reuses the same Function0
                    // instance.
                    boolean changed01 = ((b0n) composer1).f(onActionClick) | ((b0n) composer1).h(action1);
                    Object obj1 = ((b0n) composer1).O();
                    if (changed01 || obj1 == emptyValue) {
                        // ActionLambda kind 0 wraps onFirst and kind 1 wraps onSecond, each bound
                        // to this row's item.
                        ActionLambda lambda = new ActionLambda((byte) 0);
                        lambda.callback = onActionClick;
                        lambda.item = action1;
                        Logger6.trace();
                        obj1 = lambda;
                        ((b0n) composer1).k0(obj1);
                    }
                    Function0 action2 = (Function0) obj1;
                    boolean changed11 = ((b0n) composer1).f(onContentClick) | ((b0n) composer1).h(action1);
                    Object obj2 = ((b0n) composer1).O();
                    if (changed11 || obj2 == emptyValue) {
                        ActionLambda lambda2 = new ActionLambda((byte) 1);
                        lambda2.callback = onContentClick;
                        lambda2.item = action1;
                        Logger6.trace();
                        obj2 = lambda2;
                        ((b0n) composer1).k0(obj2);
                    }
                    JsonUtils.render(action1, action2, (Function0) obj2, null, (b0n) composer1, 0);
                    SpacerKt.Spacer(Colors.size(spacing, 28f), (b0n) composer1, 0);
                    ((b0n) composer1).q(false);
                }
                return Unit.INSTANCE;
            default:
                Scope scope2 = (Scope) p1;
                int index2 = ((Number) p2).intValue();
                Composer composer2 = (Composer) p3;
                int changedFlags2 = ((Number) p4).intValue();
                ItemActions actions = (ItemActions) onFirst;
                int dirty2 = changedFlags2;
                if ((changedFlags2 & 6) == 0) {
                    dirty2 = changedFlags2 | (!((b0n) composer2).f(scope2) ? 2 : stableFlag);
                }
                int dirtyFinal2 = dirty2;
                if ((dirty2 & 48) == 0) {
                    dirtyFinal2 = dirty2 | (((b0n) composer2).d(index2) ? 32 : 16);
                }
                if ((dirtyFinal2 & 0x93) == 146 && ((b0n) composer2).B()) {
                    ((b0n) composer2).U();
                } else {
                    ListItem listItem = (ListItem) items.get(index2);
                    ((b0n) composer2).a0(518839491);
                    // Both item callbacks depend only on actions. They are rebuilt when the check
                    // on actions returns true or a slot still holds the default value; the row
                    // item does not take part.
                    boolean changed02 = ((b0n) composer2).h(actions);
                    Object obj3 = ((b0n) composer2).O();
                    if (changed02 || obj3 == emptyValue) {
                        ItemLambda itemLambda = new ItemLambda((byte) 0);
                        itemLambda.actions = actions;
                        Logger6.trace();
                        obj3 = itemLambda;
                        ((b0n) composer2).k0(obj3);
                    }
                    Function1 onItemClick = (Function1) obj3;
                    boolean changed12 = ((b0n) composer2).h(actions);
                    Object obj4 = ((b0n) composer2).O();
                    if (changed12 || obj4 == emptyValue) {
                        ItemLambda itemLambda2 = new ItemLambda((byte) 1);
                        itemLambda2.actions = actions;
                        Logger6.trace();
                        obj4 = itemLambda2;
                        ((b0n) composer2).k0(obj4);
                    }
                    ItemRenderer.render(listItem, onItemClick, (Function1) obj4, null, (b0n) composer2, 0);
                    // The divider limit comes from the contacts in the MutableState, not from
                    // items. With 3 contacts, indexes 0 and 1 get a divider and index 2 does not.
                    int contactCount = ((ContactListUiState) ((MutableState) onSecond).getValue()).contacts.size();
                    if (index2 < contactCount - 1) {
                        ((b0n) composer2).a0(519272901);
                        Modifier modifier = SharedUtils2.padded(spacing, ListStyles.PADDING, 0.0f, 2);
                        StyledText.draw(ListStyles.TEXT, 54, 0, AppUtils2.getResourceColor((b0n) composer2, 2131099883), (b0n) composer2, modifier);
                        ((b0n) composer2).q(false);
                    } else {
                        ((b0n) composer2).a0(519634237);
                        ((b0n) composer2).q(false);
                    }
                    ((b0n) composer2).q(false);
                }
                return Unit.INSTANCE;
        }
    }
}
