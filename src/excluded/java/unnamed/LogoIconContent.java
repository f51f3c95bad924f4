/*
 * A Compose content lambda that draws the brand icon with a description string and the tint color
 * given at construction. It skips work when Compose reports nothing has changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoIconContent extends BaseFunction implements Function2 {
    public final long $brightColor;

    public LogoIconContent(long j) {
        super(2);
        this.$brightColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed bits under mask 11 equal 2 and the composer is skipping, the group is
        // skipped and the icon is not emitted again.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // $brightColor is passed as the icon color. The trailing numbers go to Banner.icon
        // unchanged.
        Banner.icon(PainterResources_androidKt.painterResource(R.drawable.bb_brand_icon, composer, 0), StringRes.stringResource(composer, R.string.bb_brand_icon_description), null, this.$brightColor, composer, 8, 4);
        return Unit.INSTANCE;
    }
}
