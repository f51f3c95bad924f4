package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda. Icon choice and label are the same for every variant. Variant only picks
 * the tint colour resource.
 */
public final class IconComposable extends kotlin.jvm.internal.Lambda implements Function2 {
    public final byte variant;
    public final boolean useAltIcon;

    public IconComposable(boolean useAltIcon, byte variant) {
        super(2);
        this.variant = variant;
        this.useAltIcon = useAltIcon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composerImpl;
        // Only variant 0 is matched explicitly. Any other byte value takes the default branch,
        // which differs only in the colour resource.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the change bits report nothing changed and the composer is skipping, the
                // previous output is kept instead of recomposing.
                if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconPainter painter = PainterResources.painterResource(this.useAltIcon ? 2131235690 : 2131235691, composer, 0);
                    long color = AppUtils2.getResourceColor(composer, 2131102910);
                    Banner.render(painter, StringResources.stringResource(composer, 2132089912), null, color, composer, 8, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconPainter painter = PainterResources.painterResource(this.useAltIcon ? 2131235690 : 2131235691, composer, 0);
                    long color = AppUtils2.getResourceColor(composer, 2131102911);
                    Banner.render(painter, StringResources.stringResource(composer, 2132089912), null, color, composer, 8, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
