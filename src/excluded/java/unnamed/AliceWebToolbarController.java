/*
 * Coordinates the toolbar while a web UI is shown: lifecycle callbacks add and remove listeners,
 * transition callbacks mark the controller detached and hand the toolbar back through restore, and
 * bottom-bar changes may show the toolbar and then schedule a delayed check on the web view's
 * first child. The isDetached flag, the tracked attachedView and pendingState are shared by these
 * callbacks. detachView runs before each change, so at most one view carries the posted check and
 * the attach listener.
 */
package unnamed;

import android.view.View;

public final class AliceWebToolbarController implements ToolbarVisibilityListener, WebUiLifecycle, TransitionCallbacks, BottomBarListener {

    public WebUiNavigator navigator;
    public WebViewBridge lifecycleHelper;
    public uj toolbarManager;
    public WebUiLifecycleState lifecycleListener;
    public VisibilityObserver visibilityObserver;
    public WebViewHolder webViewHolder;
    public ToolbarState toolbarState;
    /**
     * Posted on attachedView with a 100 ms delay by scheduleVisibilityCheck, and removed again by
     * detachView.
     */
    public MainThreadPoster2 checkRunnable;
    public AttachStateListener3 attachListener;
    /**
     * The only view that currently holds checkRunnable and attachListener; null when nothing is
     * tracked.
     */
    public View attachedView;
    /**
     * Set to true by onStop and by both transition callbacks, and cleared only by onVisible; while
     * it is true, canShowToolbar returns false.
     */
    public boolean isDetached;
    /**
     * Remembered by onTransitionStarted and cleared by onStop and onTransitionFinished.
     */
    public TransitionState pendingState;

    @Override
    public final void onStart() {
        // Mirrors onStop, which removes these same three registrations; toolbarState is the
        // listener for both the lifecycle source and the visibility source.
        this.navigator.addListener(this);
        ObserverRegistry3 registry = this.lifecycleListener;
        ToolbarState state = this.toolbarState;
        registry.addListener(state);
        this.visibilityObserver.addListener(state);
    }

    @Override
    public final void onStop() {
        // Marking the controller detached and dropping the tracked view first removes any pending
        // check before the listeners are unregistered.
        this.isDetached = true;
        this.detachView();
        this.pendingState = null;
        this.navigator.removeListener(this);
        ObserverRegistry3 registry = this.lifecycleListener;
        ToolbarState state = this.toolbarState;
        registry.removeListener(state);
        this.visibilityObserver.removeListener(state);
    }

    @Override
    public final void hideToolbar() {
        this.toolbarManager.hide(ToolbarOwner.ALICE_WEB_UI, false, ToolbarReason.TOOLBAR_FOR_ALICE_WEB_UI);
    }

    @Override
    public final void showToolbar() {
        this.toolbarManager.show(ToolbarOwner.ALICE_WEB_UI, false, ToolbarReason.TOOLBAR_FOR_ALICE_WEB_UI);
    }

    @Override
    public final void onVisible() {
        this.isDetached = false;
        // Clears the detached flag so that later calls to scheduleVisibilityCheck can pass
        // canShowToolbar, but this method schedules nothing itself.
        this.detachView();
        this.toolbarManager.release(ToolbarOwner.ALICE_WEB_UI);
    }

    @Override
    public final void onBottomBarChanged() {
        WebViewBridge helper = this.lifecycleHelper;
        BooleanFlag flag = AliceFlags.aboveBottomBarFlag;
        // Both steps depend on the same flag. With the flag off, the helper is never registered
        // and the toolbar is not shown here, yet the visibility check is still scheduled.
        if (flag.isEnabled()) {
            helper.register(this, false);
        }
        if (flag.isEnabled() && helper.isAboveBottomBar()) {
            this.toolbarManager.show(ToolbarOwner.ALICE_WEB_UI, false, ToolbarReason.TOOLBAR_FOR_ALICE_WEB_UI);
        }
        this.scheduleVisibilityCheck();
    }

    @Override
    public final void onTransitionStarted(TransitionState state) {
        this.isDetached = true;
        this.detachView();
        this.pendingState = state;
    }

    @Override
    public final void onTransitionFinished(TransitionState transition) {
        SiteDataCleanerRule defaultFirst = SiteDataCleanerRule.DEFAULT_FIRST;
        boolean notify = true;
        // Whatever the transition, the controller ends up detached, with no pending state, and
        // unregistered from the helper when the flag is on.
        this.isDetached = true;
        this.detachView();
        if (transition.equals(ApiCardType.DEFAULT)) {
            TransitionState pending = this.pendingState;
        }
        this.pendingState = null;
        if (AliceFlags.aboveBottomBarFlag.isEnabled()) {
            this.lifecycleHelper.unregister(this);
        }
        uj manager = this.toolbarManager;
        ToolbarOwner owner = ToolbarOwner.ALICE_WEB_UI;
        // restore is told not to notify only for the closed transition or the DEFAULT_FIRST rule;
        // any other transition, such as ApiCardType.DEFAULT, restores with notify set to true.
        if (transition.equals(ClosedTransition.INSTANCE) || transition.equals(defaultFirst)) {
            notify = false;
        }
        manager.restore(owner, notify);
    }

    /**
     * Returns true only when all four conditions hold: not detached, navigator open, lifecycle not
     * minimized, and the observer's state is a VisibleState. Any one of them failing blocks
     * scheduling.
     */
    public final boolean canShowToolbar() {
        return !this.isDetached
                && this.navigator.isOpen()
                && !this.lifecycleListener.isMinimized()
                && this.visibilityObserver.state instanceof VisibleState;
    }

    /**
     * Removes the posted check and the attach listener from the tracked view, if there is one, and
     * forgets that view; a second call finds null and only re-clears the field.
     */
    public final void detachView() {
        View view = this.attachedView;
        if (view != null) {
            view.removeCallbacks(this.checkRunnable);
            view.removeOnAttachStateChangeListener(this.attachListener);
        }
        this.attachedView = null;
    }

    /**
     * Resets any earlier tracking first. Then, only if the toolbar may be shown, it tracks the
     * container's first child; an empty container leaves nothing tracked.
     */
    public final void scheduleVisibilityCheck() {
        this.detachView();
        if (this.canShowToolbar()) {
            View childAt = this.webViewHolder.getContainer().getChildAt(0);
            if (childAt != null) {
                this.attachedView = childAt;
                childAt.addOnAttachStateChangeListener(this.attachListener);
                // The delayed check is posted only when the view is already attached; a view that
                // is not attached gets just the attach listener.
                if (childAt.isAttachedToWindow()) {
                    childAt.postDelayed(this.checkRunnable, 100L);
                }
            }
        }
    }
}
