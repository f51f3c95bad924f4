/*
 * Refreshes the layout's captured animation frame on each draw pass. If the layout cannot animate,
 * it posts frameCallback and stops. Otherwise, when the layout is ready, not preparing and holds a
 * captured frame, it updates that frame: feature snapshots get the views' current alpha, and the
 * frame records the scroll offset, the background layers and the next hint snapshot. It then
 * publishes the frame as layout.frame. If any of those conditions fails, layout.frame is cleared,
 * so later steps see no frame.
 */
package com.yandex.suggest.omnibox;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

import com.yandex.suggest.omnibox.animations.FeatureSnapshot;
import com.yandex.suggest.omnibox.animations.OmniboxBackgroundTransition;

import java.util.List;
import java.util.Map;


@SuppressWarnings({"rawtypes", "unchecked"})
public final class LayoutDrawListener implements ViewTreeObserver.OnDrawListener {

    public FlexibleOmniboxLayout layout;

    @Override
    public final void onDraw() {
        final FlexibleOmniboxLayout layout = this.layout;
        if (!layout.canAnimate()) {
            // The layout's frameCallback is queued on the view's message queue instead of
            // refreshing a frame that cannot be animated.
            layout.post(layout.frameCallback);
            return;
        }

        final FlexibleOmniboxLayout.Frame frame = layout.capturedFrame;
        if (layout.isReadyToAnimate() && !layout.isPreparing() && frame != null) {
            // Refresh snapshots whose view alpha has changed since capture
            for (final Object entry : frame.features.entrySet()) {
                // Only the alpha is refreshed: a new snapshot copies every other captured field
                // and replaces the old one through the entry itself. For example, if a snapshot
                // captured at alpha 1.0 now sees its view at 0.4, it is swapped for an otherwise
                // identical snapshot at 0.4.
                final Map.Entry featureSnapshot = (Map.Entry) entry;
                final FeatureSnapshot snapshot = (FeatureSnapshot) featureSnapshot.getValue();
                final float alpha = snapshot.view.getAlpha();
                if (snapshot.alpha != alpha) {
                    featureSnapshot.setValue(
                            new FeatureSnapshot(snapshot.view, snapshot.feature, snapshot.parent, snapshot.bounds, alpha, snapshot.reveal, snapshot.verticalAnchor, snapshot.appearance, snapshot.cornerRadius)
                    );
                }
            }

            // A frame with no scroll view records an offset of 0.
            frame.scrollY = frame.scrollView != null ?
                    frame.scrollView.getScrollY() : 0;

            final Drawable currentBackground = layout.getBackground();
            OmniboxBackgroundTransition bg = (currentBackground instanceof OmniboxBackgroundTransition)
                    ? (OmniboxBackgroundTransition) currentBackground
                    : null;
            List list =
                    bg != null
                            ? bg.getLayers()
                            : null;
            // If the background is an OmniboxBackgroundTransition, its own layers are used. Any
            // other background becomes one layer at full weight 1F. No background at all gives an
            // empty list, because listOfNotNull drops the null.
            if (list == null) {
                Drawable background = layout.getBackground();
                list = kotlin.collections.CollectionsKt.listOfNotNull(
                        background != null
                                ? new OmniboxBackgroundTransition.Layer(background, 1F)
                                : null
                );
            }
            frame.backgroundLayers = list;

            final HintTransition.Snapshot hintSnapshot;
            final AnimatedHintDrawer hintDrawer = frame.hintDrawer;
            // With no hint drawer, or no hint, the snapshot is EMPTY. While a scene is running and
            // has a hint transition, a fresh snapshot is taken from that transition. Otherwise the
            // snapshot the frame already holds is kept.
            if (hintDrawer == null || !hintDrawer.hasHint()) {
                hintSnapshot = HintTransition.Snapshot.EMPTY;
            } else {
                final FlexibleOmniboxLayout.State currentState = layout.state;
                final FlexibleOmniboxLayout.Scene scene =
                        currentState instanceof FlexibleOmniboxLayout.State.Running
                                ? ((FlexibleOmniboxLayout.State.Running) currentState).scene
                                : null;
                final HintTransition hintTransition = scene != null
                        ? scene.hintTransition
                        : null;
                hintSnapshot = hintTransition != null
                        ? hintTransition.createSnapshot()
                        : frame.hintSnapshot;
            }
            frame.pendingHintSnapshot = hintSnapshot;
            // The frame becomes visible to the layout only after all of its fields have been
            // refreshed.
            layout.frame = frame;
        } else {
            layout.frame = null;
            if (!layout.canAnimate()) {
                layout.capturedFrame = null;
            }
        }
    }

}
