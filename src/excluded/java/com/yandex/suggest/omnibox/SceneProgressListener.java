/*
 * Applies animation progress to a captured scene while the layout can still animate: it sets the
 * scene to the given progress, asks for layout and redraw, and runs the layout's height-change
 * callback if one is set. Once animation is no longer possible, it settles the layout instead.
 * Both fields must be set before the first call.
 */
package com.yandex.suggest.omnibox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SceneProgressListener implements Function1<Float, Unit> {
    public FlexibleOmniboxLayout layout;
    public FlexibleOmniboxLayout.Scene scene;

    @Override
    public final Unit invoke(final Float progress) {
        final FlexibleOmniboxLayout layout = this.layout;
        final FlexibleOmniboxLayout.Scene scene = this.scene;
        final float value = progress;
        if (layout.canAnimate()) {
            FlexibleOmniboxLayout.applySceneProgress(scene, value);
            layout.requestLayout();
            layout.invalidate();
            // This runs after every applied step because relayout may change the layout's height.
            // A null callback means nobody is listening.
            final Runnable onHeightCouldHaveChanged = layout.onHeightCouldHaveChanged;
            if (onHeightCouldHaveChanged != null) {
                onHeightCouldHaveChanged.run();
            }
        } else {
            layout.settle();
        }
        return Unit.INSTANCE;
    }

}
