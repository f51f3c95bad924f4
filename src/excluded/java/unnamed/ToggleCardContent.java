/*
 * Composable body that renders a labeled row and an expandable popup whose open state lives in a
 * shared MutableState. The click and dismiss handlers are remembered lambdas, so recomposition
 * reuses them. The popup content lambda captures onClick, onDismiss and the same state.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleCardContent implements Function2 {
    public boolean enabled;
    public Function0 onClick;
    public MutableState state;
    public int titleRes;
    public Function0 onDismiss;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerVar = (Composer) composer;
        int changedBits = ((Number) changed).intValue();
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        MutableState state = this.state;
        // Low bits equal to 2 mean that no parameter changed; when the composer is also skipping,
        // the whole body is skipped.
        if ((changedBits & 3) != 2 || !((RuntimeComposer) composerVar).isSkipping()) {
            String title = StringRes.resolve(composerVar, this.titleRes);
            RuntimeComposer composerImpl = (RuntimeComposer) composerVar;
            composerImpl.startGroup(-1071207067);
            // The non-short-circuit | makes both changed calls run, so the composer records both
            // values every time. The action is rebuilt when either value changed or when nothing
            // is remembered yet.
            boolean changedEnabled = composerImpl.changed(enabled) | composerImpl.changed(onClick);
            Object existing = composerImpl.rememberedValue();
            EmptyValueType empty = ConfigHolder10.DEFAULT_CONFIG;
            if (changedEnabled || existing == empty) {
                ToggleClickAction action = new ToggleClickAction((byte) 2);
                existing = action;
                action.enabled = enabled;
                action.onClick = onClick;
                action.state = state;
                Logger6.log();
                composerImpl.updateRememberedValue(existing);
            }
            Function0 onClickAdapter = (Function0) existing;
            composerImpl.endGroup(false);
            SharedUtils.LabeledText(title, null, null, onClickAdapter, composerImpl, 0, 12);
            // The popup is open exactly when the state holds true.
            boolean isExpanded = (Boolean) state.getValue();
            PopupOptions transitionSpec = new PopupOptions(30, true, false, false);
            long borderColor = ((ColorPalette) composerImpl.consume(PaletteLocal.CURRENT)).borderColor;
            BackgroundShape background = AliceUtils.defaultHolder;
            Modifier borderModifier = AppUtils3.applyBackground(ModifierRoot.INSTANCE, borderColor, background);
            composerImpl.startGroup(-1071198113);
            Object dismissState = composerImpl.rememberedValue();
            // This action depends on nothing but state, so it is built once, when nothing is
            // remembered, and never rebuilt on later recompositions.
            if (dismissState == empty) {
                DismissAction dismissAction = new DismissAction((byte) 16);
                dismissState = dismissAction;
                dismissAction.state = state;
                Logger6.log();
                composerImpl.updateRememberedValue(dismissState);
            }
            Function0 dismissCallback = (Function0) dismissState;
            composerImpl.endGroup(false);
            Function0 showCallback = this.onDismiss;
            // Built anew on every composition, carrying onClick, onDismiss and state for the popup
            // content.
            SettingsContentLambda sharedLambda = new SettingsContentLambda((byte) 1);
            sharedLambda.slotB = onClick;
            sharedLambda.slotC = showCallback;
            sharedLambda.slotD = state;
            Logger6.log();
            ExpandablePopup.show(isExpanded, dismissCallback, borderModifier, 0L, null, transitionSpec, null, 0L, 0.0F, QuarkUtils.rememberValue(-1788054407, sharedLambda, composerImpl), composerImpl, 196656, 2008);
        } else {
            ((RuntimeComposer) composerVar).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
