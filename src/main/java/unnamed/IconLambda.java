/*
 * Supplies the content of a Compose function with two parameters. It draws a Banner with a painter
 * loaded from iconRes and text loaded from the string resource held in flags, tinted with the
 * color read from colorProvider. The call is skipped when Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    public final int iconRes;

    public final Provider3 colorProvider;

    /**
     * Despite its name, this value is passed to stringResource as a resource id.
     */
    public final int flags;


    public IconLambda(int i, Provider3 colorProvider, int i2) {
        super(2);
        this.iconRes = i;
        this.colorProvider = colorProvider;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Composer composerImpl;
        // The second argument is the change mask. When the mask bits under 11 equal 2 and the
        // composer allows skipping, the group is skipped and nothing is drawn again.
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(this.iconRes, composer, 0);
            // The color is read again from the provider on every composition.
            long currentContentColor = ComposeColors.packed(this.colorProvider.get());
            Banner.render(painter, StringResources_androidKt.stringResource(this.flags, composer, 0), null, currentContentColor, composer, 8, 4);
        }
        return Unit.INSTANCE;
    }
}
