/*
 * Composable lambda that shows one filled icon, labelled with a string resource, in the stored
 * color.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable2 implements Function2 {
    public long color;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long color = this.color;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low flag bits equal to 2 mean no input changed. When shouldRender declines, skipGroup
        // keeps the earlier output.
        boolean changed = (intValue & 3) != 2;
        // Only the lowest flag bit is passed on; shouldRender uses it together with the changed
        // flag to decide whether to redraw.
        int i = intValue & 1;
        ComposerState composerState = (ComposerState) composer;
        if (composerState.shouldRender(i, changed)) {
            // The painter and the string are both resolved through the same composer, so they are
            // read inside the current group before the icon is emitted.
            IconViews.icon(PainterResources_androidKt.painterResource(R.drawable.sds_ds_ic_observer_filled_s, composerState, 0), StringRes.stringResource(composerState, R.string.scout_ads_observers_terminal), null, color, composerState, 8, 4);
        } else {
            composerState.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
