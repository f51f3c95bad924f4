/*
 * One animator listener class serves several animations, and the type byte selects which one. The
 * three Object slots hold whatever that type needs and are cast when used. Only onAnimationEnd
 * does any work; start, cancel and repeat only read the type. The three-argument constructor sets
 * type 0 and fills the slots; for other types the slots must be assigned after the byte
 * constructor and before the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.quark.assistant.common.onboarding.ui.OnboardingPageIndicator;

import java.util.ArrayList;

public final class PageAnimationListener implements Animator.AnimatorListener {
    public final byte type;
    /**
     * At the end of the animation this slot is the view whose background is reset for type 0, the
     * view to re-centre for type 1, the SlotAnimator for type 2, and the indicator dot view for
     * other types.
     */
    public Object first;
    public Object second;
    public Object third;

    public PageAnimationListener(byte type) {
        this.type = type;
    }

    public PageAnimationListener(ViewGroup viewGroup, View view, SwitchLambda7 onEnd) {
        this.type = 0;
        this.first = viewGroup;
        this.second = view;
        this.third = onEnd;
    }

    private final void cancelFade(Animator animator) {}

    private final void cancelPivot(Animator animator) {}

    private final void cancelCounter(Animator animator) {}

    private final void cancelIndicator(Animator animator) {}

    private final void repeatFade(Animator animator) {}

    private final void repeatPivot(Animator animator) {}

    private final void repeatCounter(Animator animator) {}

    private final void repeatIndicator(Animator animator) {}

    private final void startFade(Animator animator) {}

    private final void startPivot(Animator animator) {}

    private final void startCounter(Animator animator) {}

    private final void startIndicator(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
        byte kind = this.type;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            // Type 0 restores full background and view opacity (255 and 1.0), then runs the
            // callback.
            case 0:
                ((View) this.first).getBackground().setAlpha(255);
                ((View) this.second).setAlpha(1.0f);
                ((SwitchLambda7) this.third).invoke();
                return;
            // Type 1 moves the pivot back to the view's centre, so a 200x80 view gets pivot (100,
            // 40); it then runs the end action and clears the holder's running flag.
            case 1: {
                View view = (View) this.first;
                view.setPivotX(view.getWidth() / 2.0f);
                view.setPivotY(view.getHeight() / 2.0f);
                ((EndAction) this.second).invoke();
                ((ValueHolder10) this.third).running = false;
                return;
            }
            // Type 2 runs the callback, then reruns the same animator with fresh random timing
            // unless the ActionState is finished.
            case 2: {
                ValueAnimator valueAnimator = (ValueAnimator) this.third;
                SlotAnimator slotAnimator = (SlotAnimator) this.first;
                slotAnimator.Callback.invoke();
                if (!((ActionState) this.second).finished) {
                    int[] counts = slotAnimator.counts;
                    PaddingConfig item = slotAnimator.item;
                    int i = item.index;
                    // Before the restart, the count at the item's index drops by one and the item
                    // is released back to the SlotAnimator.
                    counts[i] = counts[i] - 1;
                    slotAnimator.release(item);
                    RandomDefault randomDefault = RandomSource.companion;
                    randomDefault.getClass();
                    RandomSource random = RandomSource.instance;
                    // Delay is drawn between 0 and 150 and duration between 300 and 700, so
                    // repeated runs are staggered.
                    valueAnimator.setStartDelay(random.nextLong(0L, 150L));
                    randomDefault.getClass();
                    valueAnimator.setDuration(random.nextLong(300L, 700L));
                    valueAnimator.start();
                }
                return;
            }
            // Any other type removes the finished animator from the indicator's running list and
            // removes the view's entry, paired with this animator, from the per-dot animator map.
            default: {
                OnboardingPageIndicator onboardingPageIndicator = (OnboardingPageIndicator) this.second;
                ArrayList runningAnimators = onboardingPageIndicator.runningAnimators;
                ValueAnimator valueAnimator = (ValueAnimator) this.third;
                runningAnimators.remove(valueAnimator);
                onboardingPageIndicator.dotAnimators.remove((View) this.first, valueAnimator);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        byte kind = this.type;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        byte kind = this.type;
    }
}
