/*
 * Packages one ListItemLayout.render call as a two-argument function that can be run again with
 * whichever composer is supplied. A caller fills the public fields first. Each invoke then copies
 * them into locals and forwards them, plus the composer and the two converted flag words, to
 * render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays ListItemLayout.render with the captured arguments and the supplied composer.
 */
public final class ComposeContentInvoker2 implements Function2 {
    /**
     * Each field is forwarded to render as is, with no null checks here, so every one must be set
     * before invoke runs.
     */
    public Modifier modifier;
    public androidx.compose.runtime.internal.ComposableLambdaImpl startContent;
    public MinSizeState titleContent;
    public float spacing;
    public androidx.compose.runtime.internal.ComposableLambdaImpl endContent;
    public MinSizeState subtitleContent;
    public MinSizeState actionContent;
    public MinSizeState iconContent;
    public androidx.compose.runtime.internal.ComposableLambdaImpl backgroundContent;
    public kotlin.jvm.functions.Function3 shape;
    public float horizontalPadding;
    public float verticalPadding;
    public ItemColors colors;
    public ItemTextStyle textStyle;
    public FactoryHolder contentColor;
    /**
     * invoke only reads these flag words and never writes them, so repeated calls pass render the
     * same converted values.
     */
    public int flags;
    public int extraFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are read into locals once, in render's parameter order, so one call uses a
        // single consistent set.
        Modifier modifier = this.modifier;
        androidx.compose.runtime.internal.ComposableLambdaImpl cacheKey4 = this.startContent;
        MinSizeState minSizeState = this.titleContent;
        float f = this.spacing;
        androidx.compose.runtime.internal.ComposableLambdaImpl cacheKey42 = this.endContent;
        MinSizeState minSizeState2 = this.subtitleContent;
        MinSizeState minSizeState3 = this.actionContent;
        MinSizeState minSizeState4 = this.iconContent;
        androidx.compose.runtime.internal.ComposableLambdaImpl cacheKey43 = this.backgroundContent;
        kotlin.jvm.functions.Function3 flagTransformFunction = this.shape;
        float f2 = this.horizontalPadding;
        float f3 = this.verticalPadding;
        ItemColors itemColors = this.colors;
        ItemTextStyle itemTextStyle = this.textStyle;
        FactoryHolder factoryHolder = this.contentColor;
        int flags = this.flags;
        int extraFlags = this.extraFlags;
        // The second argument must be a non-null Integer, because getClass throws on null; its
        // value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word gets its low bit set before conversion, so 6 becomes 7. The second
        // word is converted unchanged.
        ListItemLayout.render(modifier, cacheKey4, minSizeState, f, cacheKey42, minSizeState2, minSizeState3, minSizeState4, cacheKey43, flagTransformFunction, f2, f3, itemColors, itemTextStyle, factoryHolder, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(extraFlags));
        // Function2 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
