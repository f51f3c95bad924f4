/*
 * Sends Android animator events to one of many target objects, with kind fixing both the type
 * target is cast to and the reaction. The cast happens when the event arrives, so a kind paired
 * with the wrong target type throws a ClassCastException there. When a kind has no case for an
 * event, the AnimatorListenerAdapter default runs, and it does nothing. An Android animator that
 * is cancelled also reports end, so end-only kinds react to cancellation too. Several kinds work
 * as pairs across events, such as start and end for 9 and 18, or end and repeat for 13.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehaviorForked;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.yandex.alicekit.core.views.TightTextView;
import com.yandex.imagesearch.components.FlashButton;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.chromium.components.infobars.InfoBar;
import org.chromium.ui.widget.LoadingView;

import ru.yandex.searchlib.widget.ext.preferences.ExpandableViewContainer;

public final class AnimatorCallback2 extends AnimatorListenerAdapter {

    // Selects which target type and behaviour this listener handles.
    public final byte kind;
    /**
     * Held as Object and cast in each branch. Branches change fields of the target but never
     * replace target itself.
     */
    public Object target;

    public AnimatorCallback2(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    public AnimatorCallback2() {
        // Kind 22 acts only in onAnimationEnd, where it invokes target as a PreviewDelegate.
        // Assign target before the animation ends, or that cast and call meet null.
        this.kind = 22;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            // Cancel clears animating just as end does. Because the animator also reports end
            // after a cancel, onAnimationFinished can run twice for one cancelled run.
            case 7:
                AnimationTracker tracker = (AnimationTracker) this.target;
                tracker.animating = false;
                tracker.onAnimationFinished();
                return;
            case 17:
                ((AnimationStateHandler) this.target).onCancel();
                return;
            case 19:
                super.onAnimationCancel(animator);
                FocusRingDrawable focusRingDrawable = (FocusRingDrawable) this.target;
                focusRingDrawable.k = 1.0f;
                // The drawable is invalidated after the write, so its next draw reads the new
                // value.
                focusRingDrawable.invalidateSelf();
                return;
            case 20:
                Wrapper wrapperVar = (Wrapper) this.target;
                // The identity check ignores an event from any animator other than the one held
                // now, so a stale animator's cancel cannot clear a newer one.
                if (((ValueAnimator) wrapperVar.target) == animator) {
                    wrapperVar.target = null;
                    return;
                }
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((DispatchingProvider) ((AnimationEndHandler) this.target).onEnd).invoke();
                return;
            case 1:
                hv2 drawable = (hv2) this.target;
                // Loops over a copy of e, so an entry that adds or removes entries during its
                // callback does not disturb this loop.
                ArrayList arrayList = new ArrayList(drawable.e);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((us2) arrayList.get(i)).a(drawable);
                }
                return;
            case 2:
                AnimationGroup animationGroup = (AnimationGroup) this.target;
                // Each end lowers pendingCount, and only the end that brings it to exactly zero
                // runs endActions and clears running. With 3 pending, the first two ends leave 2
                // and 1 and return, and the third reaches 0. A count already at or below zero goes
                // negative and never runs them again.
                int i2 = animationGroup.pendingCount - 1;
                animationGroup.pendingCount = i2;
                if (i2 == 0) {
                    ArrayList arrayList2 = (ArrayList) animationGroup.endActions;
                    int size2 = arrayList2.size();
                    int i3 = 0;
                    // The size is read once, so an action added to endActions while the loop runs
                    // is not performed in this pass.
                    while (i3 < size2) {
                        Object obj = arrayList2.get(i3);
                        i3++;
                        ((EndAction) obj).perform();
                    }
                    animationGroup.running = false;
                    return;
                }
                return;
            case 3:
                super.onAnimationEnd(animator);
                com.google.android.material.slider.b slider = (com.google.android.material.slider.b) this.target;
                // Every entry of slider.l is removed from the overlay of the view that uzw.x
                // returns. When that view is null, nothing is removed and the list is left as it
                // is.
                View contentView = uzw.x(slider);
                ViewOverlay overlay = contentView != null ? contentView.getOverlay() : null;
                if (overlay != null) {
                    ArrayList arrayList3 = slider.l;
                    int size3 = arrayList3.size();
                    int i4 = 0;
                    while (i4 < size3) {
                        Object obj2 = arrayList3.get(i4);
                        i4++;
                        overlay.remove((peg0) obj2);
                    }
                    return;
                }
                return;
            case 4:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // The same step repeats for cases 5 and 29 on their own behaviours. The layout
                // request is made only while the reference still holds a view, because the
                // reference may be null or already cleared.
                bottomSheetBehavior.Z(5);
                Reference reference = bottomSheetBehavior.C2;
                if (reference == null || reference.get() == null) {
                    return;
                }
                ((View) bottomSheetBehavior.C2.get()).requestLayout();
                return;
            case 5:
                BottomSheetBehaviorForked bottomSheetBehaviorForked = (BottomSheetBehaviorForked) this.target;
                bottomSheetBehaviorForked.O(5);
                Reference reference2 = bottomSheetBehaviorForked.A2;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                ((View) bottomSheetBehaviorForked.A2.get()).requestLayout();
                return;
            case 6:
                AnimatedStateHolder stateHolder = (AnimatedStateHolder) this.target;
                // Only the end of the holder's current animator counts. The field is cleared
                // before onAnimatorEnd, so that callback already sees no active animator.
                if (stateHolder.animator == animator) {
                    stateHolder.animator = null;
                    stateHolder.onAnimatorEnd();
                    return;
                }
                return;
            case 7:
                AnimationTracker tracker = (AnimationTracker) this.target;
                tracker.animating = false;
                tracker.onAnimationFinished();
                return;
            case 8:
                ((Function1) this.target).invoke(animator);
                return;
            case 9:
                AnimatedTextViewHolder animatedTextViewHolder = (AnimatedTextViewHolder) this.target;
                TightTextView tightTextView = animatedTextViewHolder.textView;
                // Turns cropping back on after onAnimationStart turned it off, then shows
                // currentText. If pendingText equals it, or both are null, both are cleared.
                // Otherwise pendingText becomes current and animateTextChange starts again, so
                // text changes that arrive mid-animation are applied one after another. Example:
                // current "A" and pending "B" make "B" current and animate again.
                tightTextView.setCropEnabled(true);
                tightTextView.setText(animatedTextViewHolder.currentText);
                animatedTextViewHolder.textAnimator = null;
                String str = animatedTextViewHolder.currentText;
                String str2 = animatedTextViewHolder.pendingText;
                if (str == null ? str2 == null : str.equals(str2)) {
                    animatedTextViewHolder.currentText = null;
                    animatedTextViewHolder.pendingText = null;
                    return;
                } else {
                    animatedTextViewHolder.currentText = animatedTextViewHolder.pendingText;
                    animatedTextViewHolder.animateTextChange();
                    return;
                }
            case 10:
                // Removes every listener from the animator passed in, this one included, and every
                // update listener from session.animator, then calls finish with both flags true.
                animator.removeAllListeners();
                AnimationSession session = (AnimationSession) this.target;
                ((ValueAnimator) session.animator).removeAllUpdateListeners();
                session.finish(true, true);
                return;
            case 11:
                Function0<Unit> swipeOutCallback = ((SwipeableView) this.target).getSwipeOutCallback();
                // With no swipe-out callback set, the end is ignored.
                if (swipeOutCallback != null) {
                    swipeOutCallback.invoke();
                    return;
                }
                return;
            case 12:
                CardBinding cardBinding = ((CardHideAnimation) this.target).binding;
                ((CardView) cardBinding.card).setVisibility(8);
                ((View) cardBinding.overlay).setAlpha(1.0f);
                return;
            case 13:
                RepeatingAnimation repeatingAnimation = (RepeatingAnimation) this.target;
                // Only when the animation has not repeated and is not stopped does this create a
                // kind 4 ActionRunnable6 holding repeatingAnimation, store it as pendingAction and
                // post it 1800 ms later. onAnimationRepeat sets repeated and posts that stored
                // runnable again.
                if (!repeatingAnimation.repeated && !repeatingAnimation.stopped) {
                    ActionRunnable6 actionRunnable6 = new ActionRunnable6((byte) 4);
                    actionRunnable6.payload = repeatingAnimation;
                    LambdaHooks.afterCreate();
                    repeatingAnimation.pendingAction = actionRunnable6;
                    if (!repeatingAnimation.stopped) {
                        ((Handler) repeatingAnimation.handler).postDelayed(actionRunnable6, 1800L);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                ChainedAnimation chainedAnimation = (ChainedAnimation) this.target;
                // Continues the chain only on end. Since a cancel also reports end, a cancelled
                // animator still starts nextAnimator.
                chainedAnimation.prepare();
                chainedAnimation.nextAnimator.start();
                return;
            case 15:
                ((ExpandableTransformationBehavior) this.target).b = null;
                return;
            case 16:
                ExpandAnimation expandAnimation = (ExpandAnimation) this.target;
                int targetState = expandAnimation.targetState;
                ExpandableViewContainer expandableViewContainer = (ExpandableViewContainer) expandAnimation.container;
                // A targetState of 3 leaves the container in expandState 0 with the arrow at 0
                // degrees. Any other target gives expandState 2 and an arrow turned 180 degrees.
                if (targetState == 3) {
                    expandableViewContainer.expandState = 0;
                    expandableViewContainer.arrowView.setRotation(0.0f);
                    return;
                } else {
                    expandableViewContainer.expandState = 2;
                    expandableViewContainer.arrowView.setRotation(180.0f);
                    return;
                }
            case 17:
                ((AnimationStateHandler) this.target).onEnd();
                return;
            case 18:
                ((FlashButton) this.target).flashView.setVisibility(8);
                return;
            case 20:
                Wrapper wrapperVar = (Wrapper) this.target;
                if (((ValueAnimator) wrapperVar.target) == animator) {
                    wrapperVar.target = null;
                    return;
                }
                return;
            case 21:
                LoadingView loadingView = ((LoadingViewRunnable) this.target).loadingView;
                boolean z = LoadingView.f;
                loadingView.b();
                return;
            case 22:
                ((PreviewDelegate) this.target).invoke();
                return;
            case 23:
                SlideAnimation slideAnimation = (SlideAnimation) this.target;
                slideAnimation.view.setTranslationY(0.0f);
                slideAnimation.setProgress(0.0f);
                return;
            // The default sits before cases 26 to 29, but Java matches cases by value, so those
            // kinds still reach their own cases. The default serves kinds 19, 24, 25 and any value
            // not listed.
            default:
                super.onAnimationEnd(animator);
                return;
            case 26:
                InfoBarController infoBarController = ((InfoBarSwipeListener) this.target).host.controller;
                // The "swipe" event is tracked before q is called on the InfoBar.
                infoBarController.trackEvent("swipe");
                ((InfoBar) infoBarController.infoBar).q();
                return;
            case 27:
                SuggestDispatcher suggestDispatcher = (SuggestDispatcher) this.target;
                // Tears down only while no popup is set: the view is removed from container, its
                // key listener is cleared, and listener is unregistered. Each of the first two
                // steps calls viewProvider.get() on its own.
                if (((SuggestPopup) suggestDispatcher.popup) == null) {
                    ViewGroup container = (ViewGroup) suggestDispatcher.container;
                    SwitchingProvider2 viewProvider = (SwitchingProvider2) suggestDispatcher.viewProvider;
                    container.removeView((ViewGroup) ((Environment4) viewProvider.get()).view);
                    ((ViewGroup) ((Environment4) viewProvider.get()).view).setOnKeyListener(null);
                    ((PopupRegistry) suggestDispatcher.popupRegistry).unregister((PopupListener) suggestDispatcher.listener);
                }
                return;
            case 28:
                LoopingAnimation loopingAnimation = (LoopingAnimation) this.target;
                // Restarts this same animator after startDelay on every end, which makes a loop. A
                // cancel also reports end, so the cancelled flag is what stops the restart.
                if (loopingAnimation.cancelled) {
                    return;
                }
                animator.setStartDelay(loopingAnimation.startDelay);
                animator.start();
                return;
            case 29:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.E(5);
                // A null reference, or one whose view is gone, skips the layout request.
                Reference reference3 = sideSheetBehavior.p;
                if (reference3 == null || reference3.get() == null) {
                    return;
                }
                ((View) sideSheetBehavior.p.get()).requestLayout();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            // Marks the animation as repeated, which keeps onAnimationEnd from creating a new
            // action, then calls onRepeat. The stored pendingAction is posted again 1800 ms later
            // unless the animation is stopped or no action was ever created.
            case 13:
                RepeatingAnimation repeatingAnimation = (RepeatingAnimation) this.target;
                repeatingAnimation.repeated = true;
                ((RepeatCallback) repeatingAnimation.onRepeat).invoke();
                if (repeatingAnimation.stopped || ((ActionRunnable6) repeatingAnimation.pendingAction) == null) {
                    return;
                }
                ((Handler) repeatingAnimation.handler).postDelayed((ActionRunnable6) repeatingAnimation.pendingAction, 1800L);
                return;
            case 24:
                ((AnimationModel) this.target).repeatState.repeated = true;
                return;
            case 25:
                ((RepeatState) ((AnimationController) this.target).repeatState).repeated = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                // Same copy-then-loop as the end case, but calls b rather than a on each entry.
                hv2 drawable = (hv2) this.target;
                ArrayList arrayList = new ArrayList(drawable.e);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((us2) arrayList.get(i)).b(drawable);
                }
                return;
            case 6:
                AnimatedStateHolder stateHolder = (AnimatedStateHolder) this.target;
                // startState is captured from stateAt(0) before onStart runs, so onStart already
                // sees it.
                stateHolder.startState = stateHolder.stateAt(0.0f);
                stateHolder.onStart.invoke();
                return;
            case 7:
                ((AnimationTracker) this.target).animating = true;
                return;
            case 9:
                ((AnimatedTextViewHolder) this.target).textView.setCropEnabled(false);
                return;
            case 17:
                ((AnimationStateHandler) this.target).onStart(animator);
                return;
            case 18:
                FlashButton flashButton = (FlashButton) this.target;
                flashButton.flashView.setVisibility(0);
                // 0 is View.VISIBLE. Both views are shown at start, but on end only flashView is
                // hidden again.
                flashButton.iconView.setVisibility(0);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
