/*
 * Captures the arguments of a ResultUtils.renderContent call so it can run later once a Composer
 * is given. Each invoke forwards the stored modifier, state, styling, enabled flag and content
 * unchanged and recomputes only the low flag word.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final Modifier modifier;
    public final Range2 state;
    public final AlphaProvider alphaProvider;
    public final StyleSpec style;
    public final Shape2 shape;
    public final InteractionSpec interactions;
    public final boolean enabled;
    public final Function1 content;
    /**
     * Both flag words are narrowed to short in the constructor, so only the low 16 bits of each
     * int passed in are kept.
     */
    public final short flagsLow;
    public final short flagsHigh;

    @Override
    public final Object invoke(Object composer, Object __) {
        Composer comp = (Composer) composer;
        // Bit 1 is forced on in the low word before updateChangedFlags; the high word is passed as
        // stored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsLow | 1);
        ResultUtils.renderContent(
            modifier,
            state,
            alphaProvider,
            style,
            shape,
            interactions,
            enabled,
            content,
            comp,
            flags,
            flagsHigh
        );
        return Unit.INSTANCE;
    }

    public ComposableLambdaWrapper3(
            Modifier modifier,
            Range2 state,
            AlphaProvider alphaProvider,
            StyleSpec style,
            Shape2 shape,
            InteractionSpec interactions,
            boolean enabled,
            Function1 content,
            int flagsLow,
            int flagsHigh
    ) {
        this.modifier = modifier;
        this.state = state;
        this.alphaProvider = alphaProvider;
        this.style = style;
        this.shape = shape;
        this.interactions = interactions;
        this.enabled = enabled;
        this.content = content;
        this.flagsLow = (short) flagsLow;
        this.flagsHigh = (short) flagsHigh;
    }
}
