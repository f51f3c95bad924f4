/*
 * Compose content lambda that draws one tab of the strip. It reads the current title colour, texts
 * and icons from mutable values, reuses or rebuilds remembered click callbacks, and passes
 * everything with the tab position to TabStrip.content. When the composer reports the group can be
 * skipped, it skips to the group end and draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabStripContent implements Function2 {
    public TabModel tabState;
    public ID iconSource;
    public ID iconColor;
    public MutableValue titleColor;
    public MutableValue titleText;
    public MutableValue infoSubtitleText;
    public MutableValue infoBadgeIcon;
    public MutableValue infoCloseIcon;

    @Override
    public final Object invoke(Object composer, Object intValue) {
        int flags = (Integer) intValue;
        ComposerState composerState = (ComposerState) ((Composer) composer);
        // Passes bit 0 of flags and whether the low two bits are not 2; for example, flags 3 pass
        // 1 and true.
        if (composerState.shouldExecute(flags & 1, (flags & 3) != 2)) {
            long jIntToColorLong = androidx.compose.ui.graphics.ColorKt.Color(((ColorHolder) this.titleColor.getValue()).color);
            TabModel tabModel = this.tabState;
            int i = tabModel.position;
            TabController controller = tabModel.controller;
            // The close-button reference is rebuilt only when the controller changed or nothing
            // was remembered yet, so the same callback instance survives recompositions.
            boolean zH = composerState.changed(controller);
            Object objO = composerState.rememberedValue();
            if (zH || objO == ConfigHolder.DEFAULT_CONFIG) {
                MethodReference reference = new MethodReference(0, controller, TabController.class, "onTabCloseButtonClick", "onTabCloseButtonClick()V", 0, (byte) 3);
                composerState.updateRememberedValue(reference);
                objO = reference;
            }
            ReferenceFunction referenceFunction = (ReferenceFunction) objO;
            Function0 function02 = (Function0) tabModel.clickHandler.getValue();
            String str = (String) this.titleText.getValue();
            String str2 = (String) this.infoSubtitleText.getValue();
            FeatureConfig featureConfig = (FeatureConfig) this.infoBadgeIcon.getValue();
            IconSpec iconSpec = (IconSpec) this.infoCloseIcon.getValue();
            Function0 function0 = (Function0) referenceFunction;
            // The two tab actions, kinds 2 and 3, are each keyed on the tab model. Remembered
            // slots are read in call order, so reordering these blocks would swap their cached
            // values.
            boolean zH2 = composerState.changed(tabModel);
            Object objO2 = composerState.rememberedValue();
            if (zH2 || objO2 == ConfigHolder.DEFAULT_CONFIG) {
                TabAction action = new TabAction((byte) 2);
                objO2 = action;
                action.tab = tabModel;
                SafePublication.fence();
                composerState.updateRememberedValue(objO2);
            }
            Function0 function03 = (Function0) objO2;
            boolean zH3 = composerState.changed(tabModel);
            Object objO3 = composerState.rememberedValue();
            if (zH3 || objO3 == ConfigHolder.DEFAULT_CONFIG) {
                TabAction action2 = new TabAction((byte) 3);
                objO3 = action2;
                action2.tab = tabModel;
                SafePublication.fence();
                composerState.updateRememberedValue(objO3);
            }
            TabStrip.content(function0, str, str2, featureConfig, iconSpec, function03, (Function0) objO3, i, null, jIntToColorLong, this.iconSource, this.iconColor, function02, composerState, 4096);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
