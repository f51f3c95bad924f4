/*
 * Stores the arguments of one of two composable calls in generic fields and replays that call when
 * invoked with a composer and change flags. The $id chosen at construction decides how each field
 * is cast. The fields must therefore hold objects of the matching types before invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAction2 implements Function2 {
    /**
     * 0 selects the selectable list rendering; any other value selects the panel layout.
     */
    public final byte $id;
    public Object item;
    public Modifier modifier;
    public float modifier2;
    public LambdaRef action;
    public LambdaRef modifier3;
    public Object modifier4;
    public Object modifier5;

    public ComposableAction2(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.$id) {
            case 0:
                List items = (List) this.item;
                Function1 onSelect = (Function1) this.action;
                Function1 onLongSelect = (Function1) this.modifier3;
                Function0 onFirst = (Function0) this.modifier4;
                Function0 onSecond = (Function0) this.modifier5;
                Modifier modifier = this.modifier;
                float f = this.modifier2;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                SelectableList.render(items, onSelect, onLongSelect, onFirst, onSecond, modifier, f, composer, ChangedFlags.update(196609));
                return Unit.INSTANCE;
            default:
                // In this branch the same fields carry different types: item and action hold
                // content slots, modifier3 a three-argument function, modifier4 insets and
                // modifier5 a style.
                ContentSlot content = (ContentSlot) this.item;
                Modifier outerModifier = this.modifier;
                ContentSlot secondary = (ContentSlot) this.action;
                kotlin.jvm.functions.Function3 transform = (kotlin.jvm.functions.Function3) this.modifier3;
                float f2 = this.modifier2;
                SidedWindowInsets insets = (SidedWindowInsets) this.modifier4;
                SurfaceStyle style = (SurfaceStyle) this.modifier5;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).getClass();
                PanelLayout.render(content, outerModifier, secondary, transform, f2, insets, style, composer2, ChangedFlags.update(391));
                return Unit.INSTANCE;
        }
    }
}
