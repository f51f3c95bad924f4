/*
 * Composable body for one tab bar item. It reads the item's visibility from the variant node and,
 * unless that visibility is GONE, renders the item through SessionState2.render with the stored
 * modifier, selection, colours, shape, enabled flag, elevation, padding and expansion.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabBarItemContent implements Function2 {
    public final NodeData variantNode;
    public final NodeType variantVisibility;
    public final Modifier modifier;
    public final boolean selected;
    public final Shape2 colors;
    public final ItemShape shape;
    public final boolean enabled;
    public final float elevation;
    public final float padding;
    public final boolean expanded;

    public TabBarItemContent(NodeData nodeData, NodeType nodeType, Modifier modifier, boolean selected, Shape2 shape2, ItemShape itemShape, boolean enabled, float elevation, float padding, boolean expanded) {
        this.variantNode = nodeData;
        this.variantVisibility = nodeType;
        this.modifier = modifier;
        this.selected = selected;
        this.colors = shape2;
        this.shape = itemShape;
        this.enabled = enabled;
        this.elevation = elevation;
        this.padding = padding;
        this.expanded = expanded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed decide skipping: for changed = 2, parametersChanged is false
        // and flags is 0; for changed = 3, parametersChanged is true and flags is 1.
        boolean parametersChanged = (changed & 3) != 2;
        int flags = changed & 1;
        GroupComposer groupComposer = (GroupComposer) composer;
        if (groupComposer.shouldExecute(flags, parametersChanged)) {
            // Visibility is read through MiscUtils2.readLocal with this composer on every pass
            // that executes.
            ViewVisibility viewVisibility = (ViewVisibility) MiscUtils2.readLocal(this.variantNode.getVisibility(), ClassReflection.kotlinClass(ViewVisibility.class), groupComposer, 0);
            // A GONE visibility emits no item at all; every other visibility is passed on to
            // render.
            if (viewVisibility != ViewVisibility.GONE) {
                SessionState2.render(this.variantVisibility, this.modifier, this.selected, viewVisibility, false, false, this.colors, this.shape, this.enabled, this.elevation, this.padding, this.expanded, groupComposer, 0, 48);
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
