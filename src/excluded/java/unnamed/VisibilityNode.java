/*
 * A Compose modifier node that measures what fraction of its laid-out area is visible and calls
 * onVisibilityChanged with true or false when its visible state flips. Coordinate updates,
 * resetCoordinates and detach all lead into updateVisibility. Visible bounds come either from the
 * tracker view's global visible rectangle or from clipping against the chain of attached parents.
 * On attach the node's listener is registered with the tracker, and on detach it is removed; the
 * tracker's layout listener is dropped once no listeners remain.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class VisibilityNode extends Modifier.Node implements LayoutAwareNode, PositionAwareNode {
    public NodeCoordinator coordinates;

    public NodeHolder listener;
    public Function1 onVisibilityChanged;
    public float threshold;
    public Alignment2 tracker;
    public boolean visible;

    public final void updateVisibility() {
        boolean z;
        NodeCoordinator nodeCoordinator = this.coordinates;
        float visibleArea = 0.0f;
        if (nodeCoordinator != null && nodeCoordinator.getNode().attached) {
            long packedSize = nodeCoordinator.size;
            // The packed size is split into its high and low 32-bit halves and multiplied into an
            // area; for example 100 and 50 give 5000.
            float size = (float) (int) (packedSize >> 32) * (int) (4294967295L & packedSize);
            // A zero or negative area skips all bounds work and leaves the fraction at 0.
            if (!((size > 0.0f ? 1 : (size == 0.0f ? 0 : -1)) <= 0)) {
                LayoutNode parent = nodeCoordinator.getParent();
                Bounds visibleBounds = null;
                Bounds clippedBounds;
                Alignment2 alignment2 = this.tracker;
                // With a tracker, the starting bounds are its view's global visible rect, or null
                // when getGlobalVisibleRect returns false. Without one, they are the parent's
                // clipped bounds.
                if (alignment2 != null) {
                    View view = alignment2.view;
                    Rect rect = new Rect();
                    if (view.getGlobalVisibleRect(rect)) {
                        clippedBounds = new Bounds(rect.left, rect.top, rect.right, rect.bottom);
                    } else {
                        clippedBounds = null;
                    }
                } else if (parent != null) {
                    clippedBounds = ChromeUtils.computeClippedBounds(parent, true);
                } else {
                    clippedBounds = null;
                }
                // The starting bounds are intersected with each attached ancestor's clipped bounds
                // in turn. Without starting bounds, visibleBounds stays null and the fraction
                // stays 0.
                if (clippedBounds != null) {
                    while (parent != null && parent.isAttached()) {
                        if (clippedBounds != null) {
                            clippedBounds = clippedBounds.intersect(ChromeUtils.computeClippedBounds(parent, true));
                        } else {
                            clippedBounds = null;
                        }
                        parent = parent.getParent();
                    }
                    visibleBounds = clippedBounds;
                }
                if (visibleBounds != null) {
                    Bounds bounds = ChromeUtils.computeClippedBounds(nodeCoordinator, true).intersect(visibleBounds);
                    if (bounds.isEmpty()) {
                        visibleArea = 0.0f;
                    } else {
                        visibleArea = (bounds.bottom - bounds.top) * (bounds.right - bounds.left);
                    }
                    // The fraction is the node's clipped area inside the visible bounds divided by
                    // its full area, clamped to 0..1; for example 2500 of 5000 gives 0.5.
                    visibleArea = RangesKt.coerceIn(visibleArea / size, 0.0f, 1.0f);
                }
            }
        }
        // Even with a threshold of 0 the fraction must be positive, so a fully hidden node never
        // counts as visible.
        if (visibleArea >= this.threshold) {
            z = visibleArea > 0.0f;
        } else {
            z = false;
        }
        // The callback fires only on a change, so repeated updates with the same outcome stay
        // silent.
        if (z != this.visible) {
            this.visible = z;
            this.onVisibilityChanged.invoke(Boolean.valueOf(this.visible));
        }
    }

    @Override
    public final void onAttach() {
        Alignment2 alignment2 = this.tracker;
        if (alignment2 != null) {
            NodeHolder nodeHolder = this.listener;
            alignment2.listeners.add(nodeHolder);
            // startListening is called on every attach, after the listener has been added.
            alignment2.startListening();
        }
    }

    @Override
    public final void onDetach() {
        Alignment2 alignment2 = this.tracker;
        if (alignment2 != null) {
            NodeHolder nodeHolder = this.listener;
            alignment2.listeners.remove(nodeHolder);
            if (alignment2.listeners.isEmpty()) {
                LayoutChangeDispatcher layoutChangeDispatcher = alignment2.layoutListener;
                if (layoutChangeDispatcher != null) {
                    alignment2.view.removeOnLayoutChangeListener(layoutChangeDispatcher);
                }
                alignment2.layoutListener = null;
            }
        }
        // Clearing coordinates before the update forces a fraction of 0, so a node that was
        // visible reports false when it detaches.
        this.coordinates = null;
        updateVisibility();
    }

    @Override
    public final void onCoordinatesChanged(NodeCoordinator nodeCoordinator) {
        this.coordinates = nodeCoordinator;
        updateVisibility();
    }

    public final void resetCoordinates() {
        this.coordinates = null;
        updateVisibility();
    }
}
