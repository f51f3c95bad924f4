/*
 * Gives Compose a painter for an Android Drawable. The painter is remembered in the composer and
 * rebuilt only when the drawable changes, and a lazily created shared value sits alongside it.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;

public abstract class DrawableComposeUtils {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the initializer may run more than once
     * if threads first read the value at the same time.
     */
    public static final Lazy lazyHolder = kotlin.LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.NONE,
            new LazyInitializer((byte) 27)
    );

    public static final PainterSource rememberDrawablePainter(Drawable drawable, Composer composer) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(1756822313);
        composerState.startGroup(289266787);
        boolean changed = composerState.hasChanged(drawable);
        Object rememberedValue = composerState.peekRemembered();

        // A painter is built only when the drawable differs from the previous composition or the
        // slot still holds ConfigHolder10.DEFAULT_CONFIG. Null maps to EMPTY and a ColorDrawable
        // to a solid-color painter. Any other drawable is mutated first, so its state changes do
        // not reach drawables sharing its constant state.
        if (changed || rememberedValue == ConfigHolder10.DEFAULT_CONFIG) {
            if (drawable == null) {
                rememberedValue = EmptyPainters.EMPTY;
            } else if (drawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                rememberedValue = new SolidColorPainter(androidx.compose.ui.graphics.ColorKt.Color(colorDrawable.getColor()), 0);
            } else {
                rememberedValue = new MutableDrawablePainter(drawable.mutate());
            }

            composerState.storeRemembered(rememberedValue);
        }

        PainterSource painter = (PainterSource) rememberedValue;
        // Both groups opened above are closed before returning, keeping the composer's group
        // nesting balanced.
        composerState.closeGroup(false);
        composerState.closeGroup(false);
        return painter;
    }
}
