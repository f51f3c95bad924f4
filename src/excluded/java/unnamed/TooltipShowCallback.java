/*
 * Finishes showing a tooltip once its preload result arrives. onResult acts at most once per
 * ActionState, and only while the tooltip is still pending. It shows the tooltip through the show
 * handler, then reports it right away or defers that to a layout change listener. It then sets up
 * enter animations and places the popup. A cancelled preload, a detached anchor or a refused show
 * dismisses the tooltip instead.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public final class TooltipShowCallback implements PreloadParams {
    public TooltipEntry tooltip;
    public ActionState state;
    public boolean animated;

    @Override public final void onResult(boolean canceled) {
        ActionState state = this.state;
        TooltipEntry tooltip = this.tooltip;
        boolean animated = this.animated;
        if (state.consumed || tooltip.state != TooltipState.Pending) {
            return;
        }
        // The state is marked consumed before the show is attempted, so a repeated result is
        // ignored even if the show fails.
        state.consumed = true;
        TooltipData anchor = tooltip.data;
        View anchorView = anchor.anchorView;

        boolean shown = false;
        if (!canceled && anchorView.isAttachedToWindow()) {
            shown = tooltip.showHandler.tryShow(
                anchor.options,
                anchorView,
                anchor.divView,
                anchor.context,
                animated
            );
        }

        if (shown) {
            tooltip.pendingCallback = null;
            TooltipController2 controller = tooltip.controller;
            // Wraps the tooltip's onTooltipShown as a callable. It runs now when layout is ready,
            // or later from the layout listener.
            DispatchFunction0 onShown = new DispatchFunction0(
                0,
                tooltip,
                TooltipEntry.class,
                "onTooltipShown",
                "onTooltipShown()V",
                0,
                (byte) 11
            );

            PopupWindow popupWindow = controller.popupWindow;
            TooltipData anchor2 = controller.data;
            ImageKeys resolver = anchor2.resolver;
            TooltipContainer tooltipHost = controller.host;

            // The immediate path needs a host with nonzero size and no pending layout request.
            if (ChromeUtils.hasNonZeroSize(tooltipHost) && !tooltipHost.isLayoutRequested()) {
                controller.updateLayout();

                View tooltipView = tooltipHost.getTooltipView();
                if (tooltipView != null) {
                    ViewConfigurer.apply(tooltipView, controller.viewConfig);
                }
                onShown.invoke();

                // Events fire only when the controller is not dismissed and the popup is showing.
                // The primary and optional secondary events are sent first without a view, then
                // again with the tooltip view and the substrate view.
                if (!controller.dismissed && popupWindow.isShowing()) {
                    controller.dispatchEvent(anchor2.primaryEvent, null);
                    FormEvent mode = anchor2.secondaryEvent;
                    if (mode != null) {
                        controller.dispatchEvent(mode, null);
                    }

                    controller.dispatchEvent(anchor2.primaryEvent, tooltipHost.getTooltipView());
                    FormEvent mode2 = anchor2.secondaryEvent;
                    if (mode2 != null) {
                        controller.dispatchEvent(mode2, tooltipHost.getSubstrateView());
                    }
                }
            } else {
                // Otherwise the controller and onShown wait for the host's next layout change.
                LayoutChangeCallback listener = new LayoutChangeCallback((byte) 4);
                listener.owner = controller;
                listener.action = onShown;
                Logger6.trace();
                tooltipHost.addOnLayoutChangeListener(listener);
            }

            View tooltipView2 = tooltipHost.getTooltipView();
            if (tooltipView2 != null) {
                // With an overlay, the tooltip gets a view animation and the overlay a fade
                // matched to its duration and interpolator. Without an overlay, popup enter and
                // exit transitions are used, built from the explicit animation when one is set and
                // from the options' transition set otherwise.
                if (controller.animationGate.isEnabled()) {
                    View overlay = tooltipHost.getSubstrateView();
                    TooltipOptions options = anchor2.options;
                    if (overlay != null) {
                        Animation overlayAnimation = WindowInfoTrackerCallbackAdapter.createAnimationSet(
                            options.enterAnimation,
                            (TooltipPosition) options.positionExpression.evaluate(resolver),
                            resolver,
                            tooltipView2,
                            true
                        );
                        Animation fade = WindowInfoTrackerCallbackAdapter.createFadeAnimation(true);
                        fade.setDuration(overlayAnimation.getDuration());
                        fade.setInterpolator(overlayAnimation.getInterpolator());
                        tooltipView2.startAnimation(overlayAnimation);
                        overlay.startAnimation(fade);
                    } else {
                        AnimationSpec enterTransition = options.enterAnimation;
                        ValueExpression options2 = options.positionExpression;
                        Transition enterTransition2 = enterTransition != null
                            ? WindowInfoTrackerCallbackAdapter.createTransition(enterTransition, (TooltipPosition) options2.evaluate(resolver), true, resolver)
                            : WindowInfoTrackerCallbackAdapter.createTransitionSet(options, resolver);
                        popupWindow.setEnterTransition(enterTransition2);

                        AnimationSpec exitTransition = options.exitAnimation;
                        Transition exitTransition2 = exitTransition != null
                            ? WindowInfoTrackerCallbackAdapter.createTransition(exitTransition, (TooltipPosition) options2.evaluate(resolver), false, resolver)
                            : WindowInfoTrackerCallbackAdapter.createTransitionSet(options, resolver);
                        popupWindow.setExitTransition(exitTransition2);
                    }
                }
                // The popup is placed only when the host has a tooltip view.
                popupWindow.showAtLocation(anchor2.anchorView, 0, 0, 0);
            }
        } else {
            tooltip.dismiss();
        }
    }
}
