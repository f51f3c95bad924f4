/*
 * Composable two-argument lambda whose kind byte picks what it draws from the content and color
 * fields. Kind 0 draws a banner with a placeholder painter and content as its text. Kind 1 draws
 * the onboarding modal text with content as the color callback. Any other kind draws a launch
 * option with content as its composable child. Each branch may skip drawing when the composer
 * allows it, and every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda5 implements Function2 {
    public final byte kind;
    public Object content;
    public long color;

    public ComposableLambda5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                AppComposer appComposer;
                // When the low two bits of changed equal 2 (for example 6 & 3 = 2) and the
                // composer is skipping, drawing is skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && (appComposer = (AppComposer) composer).isSkipping()) {
                    appComposer.skipToEnd();
                    break;
                } else {
                    Banner.draw(Painter_orcaKt.painter(R.drawable.orca_input_placeholder, composer, 0), (String) this.content, null, this.color, composer, 0, 4);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                AppComposer appComposer2;
                if ((((Number) changedArg).intValue() & 3) == 2 && (appComposer2 = (AppComposer) composer2).isSkipping()) {
                    appComposer2.skipToEnd();
                    break;
                } else {
                    ModalText.draw(CommonUtils2.string(composer2, R.string.orcapp_modal_onboarding_description_third), this.color, (ColorPickerCallback) this.content, null, composer2, 0);
                    break;
                }
            default:
                Composer composer3 = (Composer) composerArg;
                int i = ((Number) changedArg).intValue();
                // Here the choice goes to shouldExecute, which gets the lowest bit of changed and
                // whether the low two bits differ from 2.
                boolean shouldRun = (i & 3) != 2;
                int changed = i & 1;
                AppComposer appComposer3 = (AppComposer) composer3;
                if (appComposer3.shouldExecute(changed, shouldRun)) {
                    long j2 = this.color;
                    LaunchOption.draw(j2, (Function2) this.content, appComposer3, 0);
                    break;
                } else {
                    appComposer3.skipToEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
