/*
 * Holds the arguments of one FilterInput.render call so the same call can be replayed later with
 * whatever composer is supplied.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 extends kotlin.jvm.internal.Lambda implements Function2 {
    public final CallbackSet callbacks;
    public final ColorSpec colors;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function3 data;
    public final String title;
    public final ThemeSpec theme;
    public final ToggleState7 state;

    /**
     * The trailing int is accepted but not stored.
     */
    public ContentLambda5(ThemeSpec theme, ToggleState7 state, Modifier modifier, CallbackSet callbacks, ColorSpec colors, String title, kotlin.jvm.functions.Function3 data, int i) {
        super(2);
        this.theme = theme;
        this.state = state;
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.colors = colors;
        this.title = title;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A fixed value goes through updateChangedFlags, so every replay passes the same flags
        // regardless of what the caller sent.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1600513);
        FilterInput.render(this.theme, state, modifier, callbacks, colors, title, data, composer, i);
        return Unit.INSTANCE;
    }
}
