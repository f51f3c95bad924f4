/*
 * Captures the arguments of an AppHelpers3.ShowAvatarPlaceholder call so that the call can be made
 * again when the lambda is invoked with a Composer; the call's result is discarded and the lambda
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int width;
    public final int height;
    public final ConstantKey style;
    public final int changedFlags;

    public ComposableCallLambda(
        Modifier modifier,
        Function0 onClick,
        int width,
        int height,
        ConstantKey style,
        int changedFlags
    ) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the captured flags is set before they go through ViewUtils5.interleaveBits; the
        // int passed as the second argument is unboxed but never used.
        final int changed = ViewUtils5.interleaveBits(this.changedFlags | 1);
        AppHelpers3.ShowAvatarPlaceholder(this.modifier, this.onClick, this.width, this.height, this.style, composer, changed);
        return Unit.INSTANCE;
    }
}
