/*
 * Composable lambda that draws a Banner with an icon, a string resource label and a tint color.
 * useAltIcon chooses between two icon resources. The variant byte selects the color resource:
 * variant 0 uses one and any other value uses the other. Everything else is shared between the two
 * branches.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        Composer composerImpl;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Compose's generated skip check: when the changed bits report no new arguments
                // and the composer allows skipping, the group is skipped and the previous output
                // stays.
                if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(this.useAltIcon ? 2131235690 : 2131235691, composer, 0);
                    long color = ColorResources_androidKt.colorResource(2131102910, composer, 0);
                    Banner.render(painter, StringResources_androidKt.stringResource(2132089912, composer, 0), null, color, composer, 8, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(this.useAltIcon ? 2131235690 : 2131235691, composer, 0);
                    // Only this color resource differs from the variant 0 branch; the icon and
                    // label lookups are the same.
                    long color = ColorResources_androidKt.colorResource(2131102911, composer, 0);
                    Banner.render(painter, StringResources_androidKt.stringResource(2132089912, composer, 0), null, color, composer, 8, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
