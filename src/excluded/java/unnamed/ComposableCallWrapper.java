/*
 * Recomposition entry that replays a ClickableContent.render call. The stored click handler,
 * modifier, enabled flag, colour and theme values, content lambda, change flags and defaults byte
 * are passed back to render together with the Composer that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public Function0 onClick;
    public Modifier modifier;
    public boolean enabled;
    public ColorSpec colorSpec;
    public ThemeColors colors;
    public ThemeTypography typography;
    public Function2 content;
    public int changed;
    public byte defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are read at invoke time, so render receives whatever values were last assigned to
        // them.
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ColorSpec colorSpec = this.colorSpec;
        ThemeColors themeColors = this.colors;
        ThemeTypography themeTypography = this.typography;
        Function2 function2 = this.content;
        int changed = this.changed;
        byte b = this.defaults;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value is ORed with 1 before updateChangedFlags, so the low bit is always
        // set.
        ClickableContent.render(function0, modifier, enabled, colorSpec, themeColors, themeTypography, function2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), b);
        // Unit is returned to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }
}
