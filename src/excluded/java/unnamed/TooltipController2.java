/*
 * Controls one tooltip popup through three methods: dismiss closes it, updatePosition measures the
 * tooltip view and places it next to an anchor view, and updateTrackedViews ends visibility
 * tracking of the tooltip and substrate views. All three share the popup, the state object, and
 * the container that holds the tooltip, substrate and bring-to-top views. dismiss may animate
 * instead of closing at once, depending on the condition check. Only when the popup was already
 * hidden does dismiss notify the listener and run updateTrackedViews.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.yandex.div.core.view2.Div2View;

public final class TooltipController2 {
    public TooltipPopup popupWindow;
    public VisibilityTracker visibilityTracker;
    /**
     * Holds the tooltip descriptor, the resolver, the owning Div2View, the anchor view, and the
     * tooltip and substrate contents. Every method reads it.
     */
    public TooltipState config;
    public ReceiverDispatcher viewState;
    public TouchExplorationChecker animator;
    /**
     * Its tooltip and substrate views may be null. When a substrate is present, the popup fills
     * the window and the container lays out the tooltip inside tooltipBounds.
     */
    public TooltipContainer tooltipHolder;
    /**
     * isEnabled decides whether dismiss animates the views and whether the popup keeps its enter
     * and exit transitions.
     */
    public TextGradientSource condition;
    public DismissListener listener;
    /**
     * Set by the first updatePosition that gets past the offsets, so the oversize errors are
     * reported at most once per controller.
     */
    public boolean positionedOnce;
    /**
     * Set at the start of dismiss and never cleared in this class.
     */
    public boolean dismissing;

    public final void dismiss() {
        this.dismissing = true;
        TooltipPopup popupWindow = this.popupWindow;
        // Captured before anything is dismissed, so the check at the end sees the state on entry.
        boolean wasShowing = popupWindow.isShowing();
        TextGradientSource textGradientSource = this.condition;
        TooltipContainer container = this.tooltipHolder;
        View substrateView = container.getSubstrateView();
        View tooltipView = container.getTooltipView();
        // Without both views there is nothing to animate. When the check is disabled the
        // transitions are cleared first, then the popup closes at once.
        if (substrateView == null || tooltipView == null) {
            if (!textGradientSource.isEnabled()) {
                popupWindow.setEnterTransition(null);
                popupWindow.setExitTransition(null);
            }
            popupWindow.dismiss();
        } else {
            substrateView.clearAnimation();
            tooltipView.clearAnimation();
            // The tooltip plays an animation built from its descriptor and evaluated position
            // while the substrate fades. The popup is not dismissed on this path; the end callback
            // receives a supplier that carries this controller.
            if (textGradientSource.isEnabled()) {
                TooltipState state = this.config;
                TooltipDescriptor tooltip = state.tooltip;
                ImageKeys imageKeys = state.resolver;
                MultiTaskSupplier multiTaskSupplier = new MultiTaskSupplier((byte) 0);
                multiTaskSupplier.payload = this;
                Logger6.checkpoint();
                Animation animation = CommonHelpers.createAnimationSet(tooltip.animation, (TooltipPosition) tooltip.position.evaluate(imageKeys), imageKeys, tooltipView, false);
                AnimationEndCallback animationListener = new AnimationEndCallback((byte) 0);
                animationListener.target = multiTaskSupplier;
                Logger6.checkpoint();
                animation.setAnimationListener(animationListener);
                Animation fadeAnimation = CommonHelpers.createFadeAnimation(false);
                // The fade copies the tooltip animation's duration and interpolator, so both run
                // in step.
                fadeAnimation.setDuration(animation.getDuration());
                fadeAnimation.setInterpolator(animation.getInterpolator());
                tooltipView.startAnimation(animation);
                substrateView.startAnimation(fadeAnimation);
            } else if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        // A popup that was showing on entry returns here, so the listener and the tracking update
        // run only when it was already hidden.
        if (wasShowing) {
            return;
        }
        DismissListener dismissListener = this.listener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        updateTrackedViews();
    }

    /**
     * Hands the content's resolver and div, together with the given view, to the visibility
     * tracker. updateTrackedViews passes a null view.
     */
    public final void trackView(FormEvent content, View view) {
        VisibilityTracker.trackVisibility(this.visibilityTracker, this.config.divView, content.resolver, view, content.div);
    }

    public final void updateTrackedViews() {
        TooltipState state = this.config;
        Div2View div2View = state.divView;
        VisibilityTracker tracker = this.visibilityTracker;
        // Both contents are reported with a null view before any tracked views are removed.
        trackView(state.tooltipContent, null);
        FormEvent substrateContent = state.substrateContent;
        if (substrateContent != null) {
            trackView(substrateContent, null);
        }
        TooltipContainer container = this.tooltipHolder;
        View tooltipView = container.getTooltipView();
        if (tooltipView != null) {
            NodeType tooltipNode = (NodeType) tracker.getTrackedViews().get(tooltipView);
            // If the tooltip view is not tracked, the method returns and the substrate view is
            // left untouched as well.
            if (tooltipNode == null) {
                return;
            }
            tracker.untrackView(tooltipView, tooltipNode, state.tooltipContent.resolver, div2View);
            View substrateView = container.getSubstrateView();
            NodeType substrateNode = substrateView != null ? (NodeType) tracker.getTrackedViews().get(substrateView) : null;
            FormEvent substrate = state.substrateContent;
            ImageKeys imageKeys = substrate == null ? null : substrate.resolver;
            // The substrate is untracked only when the view exists, the tracker has a node for it,
            // and the substrate content supplies a resolver.
            if (substrateView == null || substrateNode == null || imageKeys == null) {
                return;
            }
            tracker.untrackView(substrateView, substrateNode, imageKeys, div2View);
        }
    }

    public final void updatePosition() {
        TooltipState state = this.config;
        TooltipDescriptor tooltip = state.tooltip;
        Div2View div2View = state.divView;
        TooltipContainer container = this.tooltipHolder;
        PopupWindow popupWindow = this.popupWindow;
        // Does nothing unless the popup is showing and has a tooltip view.
        if (popupWindow.isShowing()) {
            View tooltipView = container.getTooltipView();
            if (tooltipView == null) {
                return;
            }
            View anchorView = state.anchorView;
            Rect screenRect = new Rect();
            div2View.getWindowVisibleDisplayFrame(screenRect);
            Rect rect = new Rect();
            // The same visible frame is read a second time to get the window size. When that frame
            // has no area, the display's pixel size is used instead.
            div2View.getWindowVisibleDisplayFrame(rect);
            Point windowSize = (rect.width() <= 0 || rect.height() <= 0) ? new Point(div2View.getResources().getDisplayMetrics().widthPixels, div2View.getResources().getDisplayMetrics().heightPixels) : new Point(rect.width(), rect.height());
            tooltipView.requestLayout();
            ViewGroup.LayoutParams layoutParams = tooltipView.getLayoutParams();
            SizedLayoutParams params = layoutParams instanceof SizedLayoutParams ? (SizedLayoutParams) layoutParams : null;
            if (params == null) {
                params = new SizedLayoutParams(tooltipView.getLayoutParams());
            }
            int horizontalInsets = container.getPaddingLeft() + container.getPaddingRight() + params.leftMargin + params.rightMargin;
            int verticalInsets = container.getPaddingTop() + container.getPaddingBottom() + params.topMargin + params.bottomMargin;
            // 1073741824 is MeasureSpec.EXACTLY, so the visible frame serves as the exact parent
            // size. childSpec combines it with the insets, the layout size, the view minimum and
            // the max from the params.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(screenRect.width(), 1073741824);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(screenRect.height(), 1073741824);
            tooltipView.measure(MeasureSpecs.childSpec(widthSpec, horizontalInsets, params.width, tooltipView.getMinimumWidth(), params.maxWidth),
                    MeasureSpecs.childSpec(heightSpec, verticalInsets, params.height, tooltipView.getMinimumHeight(), params.maxHeight));
            Point measuredSize = new Point(tooltipView.getMeasuredWidth(), tooltipView.getMeasuredHeight());
            // The size is clipped to the visible frame: a measured width of 1200 in a 1080-pixel
            // frame becomes 1080.
            Point tooltipSize = new Point(Math.min(measuredSize.x, screenRect.width()), Math.min(measuredSize.y, screenRect.height()));
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            // Placement starts from the anchor's top-left corner in window coordinates.
            Point position = new Point(location[0], location[1]);
            ValueExtractor valueExtractor = tooltip.position;
            TooltipOffset offset = tooltip.offset;
            ImageKeys imageKeys = state.resolver;
            TooltipPosition tooltipPosition = (TooltipPosition) valueExtractor.evaluate(imageKeys);
            // Ordinals 0, 1 and 7 put the tooltip's right edge on the anchor's left edge, 2, 6 and
            // 8 center it, and 3, 4 and 5 put its left edge on the anchor's right edge. Example:
            // anchor at x 100 with width 200 and a tooltip 80 wide, centered, gives x = 100 + 60 =
            // 160.
            switch (tooltipPosition.ordinal()) {
                case 0:
                case 1:
                case 7:
                    position.x += -tooltipSize.x;
                    break;
                case 2:
                case 6:
                case 8:
                    position.x += (anchorView.getWidth() - tooltipSize.x) / 2;
                    break;
                case 3:
                case 4:
                case 5:
                    position.x += anchorView.getWidth();
                    break;
                default:
                    ErrorReporter3.unreachable();
                    return;
            }
            // Ordinals 0, 4 and 8 center the tooltip vertically, 1, 2 and 3 put it above the
            // anchor, and 5, 6 and 7 put it below. Ordinal 8 therefore centers it on both axes.
            switch (tooltipPosition.ordinal()) {
                case 0:
                case 4:
                case 8:
                    position.y += (anchorView.getHeight() - tooltipSize.y) / 2;
                    break;
                case 1:
                case 2:
                case 3:
                    position.y += -tooltipSize.y;
                    break;
                case 5:
                case 6:
                case 7:
                    position.y += anchorView.getHeight();
                    break;
                default:
                    ErrorReporter3.unreachable();
                    return;
            }
            DisplayMetrics displayMetrics = anchorView.getResources().getDisplayMetrics();
            DimensionValue offsetX;
            int offsetXPixels = 0;
            // Each offset axis is optional and is converted to pixels with the anchor's display
            // metrics and the state resolver. A missing axis adds 0.
            if (offset != null && (offsetX = offset.x) != null) {
                offsetXPixels = DimensionConverter.toPixels(offsetX, displayMetrics, imageKeys);
            }
            position.x += offsetXPixels;
            DimensionValue offsetY;
            int offsetYPixels = 0;
            if (offset != null && (offsetY = offset.y) != null) {
                offsetYPixels = DimensionConverter.toPixels(offsetY, displayMetrics, imageKeys);
            }
            position.y += offsetYPixels;
            if (!this.positionedOnce) {
                if (div2View.getVisualErrorsEnabled()) {
                    // The clipped size is below the view's laid-out size only when clipping shrank
                    // it, which is the case both errors report.
                    if (tooltipSize.x < tooltipView.getWidth()) {
                        div2View.getErrorCollector$div().e(new Throwable("Tooltip width > screen size, width was changed"));
                    }
                    if (tooltipSize.y < tooltipView.getHeight()) {
                        div2View.getErrorCollector$div().e(new Throwable("Tooltip height > screen size, height was changed"));
                    }
                }
                this.positionedOnce = true;
            }
            // Without a substrate, the popup itself takes the computed position and clipped size.
            if (container.getSubstrateView() == null) {
                popupWindow.update(position.x, position.y, tooltipSize.x, tooltipSize.y);
                return;
            }
            // With a substrate, the popup covers the whole window, and the container places the
            // tooltip inside tooltipBounds after the layout request.
            popupWindow.update(0, 0, windowSize.x, windowSize.y);
            container.tooltipBounds = new Rect(position.x, position.y, position.x + tooltipSize.x, position.y + tooltipSize.y);
            View tooltipView2 = container.getTooltipView();
            if (tooltipView2 != null) {
                tooltipView2.requestLayout();
            }
            // When a bring-to-top id is set, the bounds of the view found for it are handed to the
            // container for layout. If no view is found, the update ends here.
            String str = tooltip.bringToTopId;
            if (str != null) {
                View targetView = DebugHelpers.findViewByTag(str, div2View);
                if (targetView == null) {
                    return;
                }
                int[] targetLocation = new int[2];
                targetView.getLocationInWindow(targetLocation);
                Point targetPosition = new Point(targetLocation[0], targetLocation[1]);
                container.bringToTopBounds = new Rect(targetPosition.x, targetPosition.y, targetPosition.x + targetView.getWidth(), targetPosition.y + targetView.getHeight());
                View bringToTopView = container.getBringToTopView();
                if (bringToTopView != null) {
                    bringToTopView.requestLayout();
                }
            }
        }
    }
}
