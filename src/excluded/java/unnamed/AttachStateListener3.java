/*
 * Routes view attach and detach events to one of many behaviors, chosen by the byte kind fixed at
 * construction, and casts the shared target object to whatever type that kind expects. Most kinds
 * come in pairs: attach adds a listener, starts an animation or resumes a session, and detach
 * removes, cancels or pauses it. Several kinds act on only one of the two events, and a few
 * unregister this listener from the view after they fire, so they run once. Kind 0 drops to the
 * code after each switch, which adds or removes a global layout listener. Kinds outside 0 to 28 do
 * nothing on attach and call onDetached on the target on detach.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.yandex.div.core.view2.Div2View;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AttachStateListener3 implements View.OnAttachStateChangeListener {

    /**
     * Selects the branch in both callbacks and stays fixed for the object's life. Values outside 0
     * to 28, including negative bytes, reach the default branches.
     */
    public final byte kind;
    /**
     * Cast to a different type in each branch, so it must hold the type the kind expects or the
     * cast throws ClassCastException. The kind-only constructor leaves it null, so it must be
     * assigned before any branch that reads it fires.
     */
    public Object target;

    // Unused no-op hooks.
    private void ignoreView(View view) {
    }

    private void skipView(View view) {
    }

    private void passView(View view) {
    }

    private void dropView(View view) {
    }

    private void holdView(View view) {
    }

    private void keepView(View view) {
    }

    private void noteView(View view) {
    }

    private void markView(View view) {
    }

    private void peekView(View view) {
    }

    private void touchView(View view) {
    }

    private void visitView(View view) {
    }

    private void checkView(View view) {
    }

    private void probeView(View view) {
    }

    private void scanView(View view) {
    }

    private void tagView(View view) {
    }

    private void pinView(View view) {
    }

    private void flagView(View view) {
    }

    public AttachStateListener3(View view, byte kind) {
        this.kind = kind;
        this.target = view;
    }

    public AttachStateListener3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        byte kind = this.kind;
        switch (kind) {
            default: {
                return;
            }
            case 28: {
                // Clears the detached flag before update and dispatch run, and saves on the
                // tracker the observer that received the layout listener.
                VisibilityTracker tracker = (VisibilityTracker) this.target;
                tracker.detached = false;
                tracker.update();
                ViewTreeObserver viewTreeObserver = tracker.view.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(tracker.layoutListener);
                tracker.treeObserver = viewTreeObserver;
                tracker.dispatch();
                return;
            }
            case 27: {
                ((AttachableView) this.target).onAttached();
                return;
            }
            case 26: {
                ImageSearchTracker tracker = ((ImageSearchView) this.target).tracker;
                SearchSession session = tracker.sessionHolder.session;
                // Only sessions that implement ResumableSession are resumed; the start event is
                // logged in either case.
                if (session instanceof ResumableSession) {
                    ((ResumableSession) session).resumeSession();
                }
                ImageSearchTracker.logEvent(tracker, "IMAGE_SEARCH_SMART_START");
                return;
            }
            case 25: {
                InsetsAwareView insetsView = (InsetsAwareView) this.target;
                // Unregisters first, so the cutout padding is applied on the first attach only.
                insetsView.removeOnAttachStateChangeListener(this);
                InsetsCompat insets = null;
                // Insets are read from the activity's decor view, not from the attached view. When
                // the root insets are null, no padding is applied.
                WindowInsets rootWindowInsets = insetsView.activity.getWindow().getDecorView().getRootWindowInsets();
                if (rootWindowInsets != null) {
                    insets = InsetsCompat.fromPlatform(rootWindowInsets, null);
                }
                if (insets != null) {
                    insetsView.applyCutoutPadding(view, insets);
                }
                return;
            }
            case 24: 
            case 23: {
                return;
            }
            case 22: {
                ((AttachAwarePresenter) this.target).onAttached();
                return;
            }
            case 21: {
                DialogState state = (DialogState) this.target;
                PendingAction pendingAction = state.pendingAction;
                if (pendingAction != null) {
                    // The pending action is posted to the handler rather than run inline, so it
                    // runs after this callback returns. Control then falls into case 20 and
                    // returns.
                    state.handler.post(pendingAction);
                }
            }
            case 20: {
                return;
            }
            case 19: {
                ((DelayedViewTask) this.target).onAttached();
                return;
            }
            case 18: {
                OverlayWindow overlay = (OverlayWindow) this.target;
                WindowManager.LayoutParams layoutParams = overlay.pendingLayoutParams;
                if (layoutParams != null) {
                    // Applies the layout params saved before attach, then clears them so a later
                    // attach does not apply them again.
                    overlay.updateLayout(overlay.contentView, layoutParams);
                    overlay.pendingLayoutParams = null;
                }
                return;
            }
            case 17: {
                return;
            }
            case 16: {
                ObserverBinding binding = (ObserverBinding) this.target;
                ObservableSource source = (ObservableSource) binding.source;
                SourceObserver observer = (SourceObserver) binding.observer;
                // sync runs only after the observer has been added; detach removes it from the
                // same observers list.
                source.addObserverImpl(observer);
                observer.sync();
                return;
            }
            // After onAttached, control falls into cases 13 and 14 and returns.
            case 15: {
                ((AttachObserver) this.target).onAttached();
            }
            case 13: 
            case 14: {
                return;
            }
            case 12: {
                AnimatedIndicator indicator = (AnimatedIndicator) this.target;
                // Starts the animator only if it has not already started, with zero delay so it
                // begins at once; detach sets the flag and cancels it.
                indicator.detached = false;
                ValueAnimator animator = indicator.animator;
                if (!animator.isStarted()) {
                    animator.setStartDelay(0L);
                    animator.start();
                }
                return;
            }
            case 11: {
                AccessibleView accessibleView = (AccessibleView) this.target;
                AccessibilityManager accessibilityManager = accessibleView.accessibilityManager;
                // Registers only when both the listener and the manager exist and the view still
                // reports that it is attached.
                if (accessibleView.touchExplorationListener != null && accessibilityManager != null && accessibleView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(accessibleView.touchExplorationListener);
                }
                return;
            }
            // After onAttached, control falls into cases 8 and 9 and returns.
            case 10: {
                ((Alignment) this.target).onAttached();
            }
            case 8: 
            case 9: {
                return;
            }
            case 7: {
                ((AttachHandler) this.target).onAttached();
                return;
            }
            case 6: {
                // Starts every item among the container map's values; detach stops the same items.
                for (PlayableItem item : (Collection<PlayableItem>) ((PlayableContainer) this.target).items.values()) {
                    item.start();
                }
                return;
            }
            case 5: {
                return;
            }
            case 4: {
                return;
            }
            case 3: {
                // Posts the check to the view's queue to run 100 ms later instead of running it
                // now.
                view.postDelayed(((AliceWebToolbarController) this.target).checkRunnable, 100L);
                return;
            }
            case 2: {
                LayoutWatcher watcher = (LayoutWatcher) this.target;
                watcher.anchor.getViewTreeObserver().addOnGlobalLayoutListener(watcher.layoutListener);
                return;
            }
            case 1: {
                ((TextViewWatcher) this.target).addPreDrawListener();
                return;
            }
            // Kind 0 has no body, so it falls to the code after the switch, which adds the
            // binding's layout listener to the host view's tree observer.
            case 0: 
        }
        GlobalLayoutBinding binding = (GlobalLayoutBinding) this.target;
        ((TrackedView) binding.host).getViewTreeObserver().addOnGlobalLayoutListener((GlobalLayoutCallback) binding.layoutListener);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            // Any kind outside the listed cases calls onDetached on the target; on attach, such
            // kinds do nothing.
            default: {
                ((DetachCallback) this.target).onDetached();
                return;
            }
            case 28: {
                VisibilityTracker tracker = (VisibilityTracker) this.target;
                // Mirrors attach: the flag is set, then update and dispatch run, and no observer
                // is added.
                tracker.detached = true;
                tracker.update();
                tracker.dispatch();
                return;
            }
            case 27: {
                return;
            }
            case 26: {
                ImageSearchTracker tracker = ((ImageSearchView) this.target).tracker;
                // Logs the finish event before pausing, the reverse of the resume-then-log order
                // used on attach.
                ImageSearchTracker.logEvent(tracker, "IMAGE_SEARCH_SMART_FINISH");
                SearchSession session = tracker.sessionHolder.session;
                if (session instanceof ResumableSession) {
                    ((ResumableSession) session).pauseSession();
                }
                return;
            }
            case 25: {
                return;
            }
            case 24: {
                AnchoredTooltip tooltip = (AnchoredTooltip) this.target;
                ViewTreeObserver treeObserver = tooltip.treeObserver;
                if (treeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException when
                    // used, so a dead saved observer is replaced with the view's current one
                    // before the listener is removed.
                    if (!treeObserver.isAlive()) {
                        tooltip.treeObserver = view.getViewTreeObserver();
                    }
                    tooltip.treeObserver.removeGlobalOnLayoutListener(tooltip.layoutListener);
                }
                // Unregisters this listener, so the cleanup runs only once.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 23: {
                ViewRegistry registry = (ViewRegistry) this.target;
                LinkedHashMap views = registry.views;
                // Unregisters each key through the registry, then empties the map.
                for (View registered : (Set<View>) views.keySet()) {
                    registry.unregister(registered);
                }
                views.clear();
                return;
            }
            case 22: 
            case 21: {
                return;
            }
            // The target is a Kotlin function, invoked once per detach.
            case 20: {
                ((Function0) this.target).invoke();
                return;
            }
            case 19: {
                DelayedViewTask task = (DelayedViewTask) this.target;
                ((View) task.host).removeCallbacks((DelayedRunnable) task.pendingRunnable);
                task.pendingCount = 0;
                task.pendingValue = null;
                task.submit(EmptyList.INSTANCE);
            }
            case 18: {
                return;
            }
            case 17: {
                Div2View divView = (Div2View) this.target;
                // 8 is View.GONE.
                divView.setVisibility(8);
                divView.g0();
                divView.r();
                return;
            }
            case 16: {
                // Removes the observer from the source's observers, then falls into case 15 and
                // returns.
                ObserverBinding binding = (ObserverBinding) this.target;
                ((ObservableSource) binding.source).observers.remove((SourceObserver) binding.observer);
            }
            case 15: {
                return;
            }
            case 14: {
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) this.target;
                TouchExplorationCallback listener = behavior.c;
                // The behavior's stored listener is removed and forgotten only when both the
                // listener and the accessibility manager are present; otherwise the field is left
                // as it is.
                if (listener != null) {
                    AccessibilityManager accessibilityManager = behavior.b;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                        behavior.c = null;
                    }
                }
                return;
            }
            case 13: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) this.target;
                TouchExplorationCallback listener = behavior.h;
                // Same guard as kind 14: the listener is dropped only when both it and the manager
                // are set.
                if (listener != null) {
                    AccessibilityManager accessibilityManager = behavior.g;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                        behavior.h = null;
                    }
                }
                return;
            }
            case 12: {
                AnimatedIndicator indicator = (AnimatedIndicator) this.target;
                indicator.detached = true;
                indicator.animator.cancel();
                return;
            }
            case 11: {
                AccessibleView accessibleView = (AccessibleView) this.target;
                AccessibilityManager.TouchExplorationStateChangeListener listener = accessibleView.touchExplorationListener;
                // Unlike kinds 13 and 14, the listener reference is kept after removal, so the
                // next attach can register it again.
                if (listener == null) return;
                AccessibilityManager accessibilityManager = accessibleView.accessibilityManager;
                if (accessibilityManager == null) return;
                accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                return;
            }
            case 10: {
                Alignment alignment = (Alignment) this.target;
                LayoutChangeCallback listener = alignment.layoutChangeListener;
                if (listener != null) {
                    // The field is cleared even when no listener was set.
                    alignment.anchorView.removeOnLayoutChangeListener(listener);
                }
                alignment.layoutChangeListener = null;
                return;
            }
            case 9: {
                DivAttachBinding binding = (DivAttachBinding) this.target;
                Div2View divView = binding.divView;
                DivBindingSpec spec = binding.pendingSpec;
                // Binds the image only when a pending spec exists, using the div view's image
                // binder with the spec's node and keys.
                if (spec != null) {
                    ImageBinder imageBinder = ((DivComponentImpl) divView.getDiv2Component()).getImageBinder();
                    NodeType nodeType = spec.node;
                    ImageKeys imageKeys = spec.keys;
                    ImageBinder.bind(view, nodeType, divView, new ImageBindCallback(imageBinder, imageKeys, divView, (byte) 0));
                }
                return;
            }
            case 8: {
                ((PageScrollController) this.target).cancelPendingScroll();
                return;
            }
            case 7: {
                ((AttachHandler) this.target).onDetached();
                return;
            }
            case 6: {
                for (PlayableItem item : (Collection<PlayableItem>) ((PlayableContainer) this.target).items.values()) {
                    item.stop();
                }
                return;
            }
            case 5: {
                AnchoredPopup popup = (AnchoredPopup) this.target;
                ViewTreeObserver treeObserver = popup.treeObserver;
                if (treeObserver != null) {
                    if (!treeObserver.isAlive()) {
                        // Same dead-observer guard as kind 24, followed by self-unregistration.
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 4: {
                // Releases the text view, unregisters this listener, and clears the view's tag
                // stored under that key.
                TextViewHelper.release((TextView) this.target);
                view.removeOnAttachStateChangeListener(this);
                view.setTag(2131431294, null);
                return;
            }
            case 3: {
                ((AliceWebToolbarController) this.target).onDetached();
                return;
            }
            case 2: {
                LayoutWatcher watcher = (LayoutWatcher) this.target;
                watcher.anchor.getViewTreeObserver().removeOnGlobalLayoutListener(watcher.layoutListener);
                watcher.release();
                return;
            }
            case 1: {
                ((TextViewWatcher) this.target).removePreDrawListener();
                return;
            }
            // Kind 0 falls to the code below, which removes the layout listener and then disposes
            // the binding.
            case 0: 
        }
        GlobalLayoutBinding binding = (GlobalLayoutBinding) this.target;
        ((TrackedView) binding.host).getViewTreeObserver().removeOnGlobalLayoutListener((GlobalLayoutCallback) binding.layoutListener);
        binding.dispose();
    }
}
