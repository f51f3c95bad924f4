/*
 * Compose content for a settings panel, written as a two-argument function that takes a Composer
 * and change flags. It lays out a column containing a title, a selectable item list and a dismiss
 * button, reading its inputs from the five public fields. The column's padding depends on the
 * screen orientation. When the flags show no changes and the composer can skip, the whole body is
 * skipped.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelContent implements Function2 {
    public int selectedIndex;
    public String title;
    public List items;
    public Function1 onItemSelected;
    public Function0 onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The group is skipped only when the low two bits of the flags equal exactly 2 and the
        // composer is skipping; values such as 1 or 3 always recompose.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // This replace group covers only the orientation read and the padding choice, and
            // endGroup(false) must close it before the layout node starts.
            composerImpl2.startReplaceGroup(470563943);
            int orientation = ((Configuration) composerImpl2.consume(AndroidCompositionLocals_androidKt.a)).orientation;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // landscape pads the end, portrait pads the bottom
            Modifier modifierP = orientation == 2 ? Colors.padding(modifierCompanion, 0.0f, 0.0f, 400.0f, 0.0f, 11) : Colors.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 560.0f, 7);
            composerImpl2.endGroup(false);
            Modifier modifierWithPaddingValues = SharedUtils2.withPaddingValues(modifierP, SharedUtils2.paddingValues(0.0f, 24.0f, 0.0f, 16.0f, 5));
            String str = title;
            List list = items;
            int i = selectedIndex;
            Function1 function1 = onItemSelected;
            Function0 function0 = onDismiss;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(BlendModeMapper.top, MonotonicClock.alignStart, composerImpl2, 0);
            // The composer's long compound key hash is folded into an int and later stored on the
            // node.
            int i2 = Long.hashCode(composerImpl2.compoundKeyHash);
            LocalValuesMap localValuesMap = composerImpl2.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materializeModifier(composerImpl2, modifierWithPaddingValues);
            UiNodeHolder.companion.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.constructor;
            // startReusableNode is balanced by the endGroup(true) at the end; a new node is
            // created only while the composer is inserting, and otherwise the existing node is
            // reused.
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(nodeConstructor);
            } else {
                composerImpl2.useNode();
            }
            // Measure policy, local values, key hash, deactivation handling and modifier are all
            // applied to the node before any child content is emitted.
            SearchUrlUtils.composeSideEffect(composerImpl2, columnPolicy, UiNodeSetters.setMeasurePolicy);
            SearchUrlUtils.composeSideEffect(composerImpl2, localValuesMap, UiNodeSetters.setLocalMap);
            SearchUrlUtils.composeSideEffect(composerImpl2, i2, UiNodeSetters.setKeyHash);
            SearchUrlUtils.composeEffect(composerImpl2, UiNodeSetters.onDeactivated);
            SearchUrlUtils.composeSideEffect(composerImpl2, materializedModifier, UiNodeSetters.setModifier);
            ContentBinder.title(str, null, composerImpl2, 0);
            // The item list receives a weight of 1.0 plus the selected index, the items and the
            // selection callback, and sits between the title and the centered dismiss button.
            ContentBinder.itemList(i, 0, composerImpl2, new WeightSpec(false, 1.0f), list, function1);
            HorizontalAlignment alignment = MonotonicClock.alignCenter;
            ContentBinder.dismissButton(new AlignmentSpec(alignment), function0, composerImpl2, 0);
            composerImpl2.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
