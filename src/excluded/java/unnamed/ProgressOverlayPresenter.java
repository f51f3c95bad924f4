/*
 * Drives a fragment's progress overlay. The constructor registers a UI command with the host
 * fragment and a state command with the view model, then starts in state 1. runAfterAnimation
 * plays the factory's show set before a pending action, and showMessage cross-fades icon and
 * background layers while a message set plays. cancelAnimations stops any running set and restores
 * state 1. updateAlphas maps state to layer alphas, and applyState swaps drawables and colors by
 * mode. phaseAnimator is the one in-flight animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.yandex.browser.YandexBrowserMainActivity;

// Animates the progress overlay of the host view and re-applies its icon,
// colors and drawables for the current mode.
public final class ProgressOverlayPresenter {

    public final BaseContentFragment host;

    public final DatabaseConfigurator animatorFactory;

    public final ProgressViewModel viewModel;

    public final Activity activity;

    public final Resources resources;

    public final Handler mainHandler;

    /**
     * Running animator set, or null when idle; while it is set, showMessage with a message does
     * nothing and runAfterAnimation runs its action at once.
     */
    public AnimatorSet phaseAnimator;

    /**
     * 1 shows icon layer 0 and hides icon layer 1 and background layer 1; any other value, such as
     * the 2 set by showMessage, shows the reverse.
     */
    public int state;

    /**
     * Read by runAfterAnimation and cancelAnimations; cancelAnimations clears it after releasing
     * the factory.
     */
    public boolean isShowing;

    public ProgressOverlayPresenter(
            BaseContentFragment flexNtpFragment,
            YandexBrowserMainActivity activity,
            Resources resources,
            ProgressViewModel viewModel
    ) {
        var animatorFactory = new DatabaseConfigurator(resources, flexNtpFragment);
        this.activity = activity;
        this.resources = resources;
        this.viewModel = viewModel;
        this.host = flexNtpFragment;
        this.animatorFactory = animatorFactory;
        // cancelAnimations removes every pending callback and message from this main-looper
        // handler.
        this.mainHandler = new Handler(Looper.getMainLooper());
        UiCommand uiCommand = new UiCommand((byte) 3);
        uiCommand.owner = this;
        InitHook.afterInit();
        flexNtpFragment.register(uiCommand);
        StateCommand stateCommand = new StateCommand((byte) 3);
        stateCommand.owner = this;
        InitHook.afterInit();
        viewModel.subscribe(stateCommand);
        // Starts in the same state that cancelAnimations restores.
        this.state = 1;
    }

    /**
     * Animates the drawable's alpha from startAlpha to endAlpha over 500 ms with ease-in-out; for
     * example, 0 to 255 fades a layer in. The animator is returned unstarted for the caller to add
     * to a set.
     */
    public static ObjectAnimator createFadeAnimator(Drawable drawable, int startAlpha, int endAlpha) {
        var objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                drawable,
                PropertyValuesHolder.ofInt(
                        "alpha",
                        startAlpha,
                        endAlpha
                )
        );
        objectAnimator.setDuration(500L);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return objectAnimator;
    }

    /**
     * The action runs at once when the overlay is not showing or an animation is already running;
     * a null action is simply skipped. Otherwise the show set plays and the action is handed to a
     * listener task.
     */
    public final void runAfterAnimation(PendingAction action) {
        if (!isShowing || phaseAnimator != null) {
            if (action != null) {
                action.run();
                return;
            }
            return;
        }
        AnimatorSet createShowSet = animatorFactory.createShowSet();
        // Stored before start so that calls made during the animation see it as running.
        this.phaseAnimator = createShowSet;
        createShowSet.addListener(
                new CallbackListener(this, new DispatchTask9(this, action, (byte) 9), (byte) 5)
        );
        phaseAnimator.start();
    }

    /**
     * The factory is released only when the overlay is showing or animating. A null token clears
     * every queued handler message, the animator is dropped, and the alphas return to state 1.
     */
    public final void cancelAnimations() {
        if (isShowing || phaseAnimator != null) {
            animatorFactory.release();
            isShowing = false;
        }
        mainHandler.removeCallbacksAndMessages(null);
        Animator animator = phaseAnimator;
        if (animator != null) {
            // Listeners are removed before cancel so that cancelling does not fire the callbacks
            // attached when the set was built.
            animator.removeAllListeners();
            phaseAnimator.cancel();
            phaseAnimator = null;
        }
        state = 1;
        updateAlphas();
    }

    /**
     * Without the message flag, this switches to state 2 at once. With the flag and no running
     * set, it colors the title by mode, builds the message set from the formatted string and adds
     * the fades.
     */
    public final void showMessage(String message, boolean isShowWithMessage) {
        if (!isShowWithMessage) {
            state = 2;
            updateAlphas();
            return;
        } else if (phaseAnimator != null) {
            return;
        }
        var flexNtpFragment = host;
        // Mode 7 selects the first of the two title colors.
        flexNtpFragment.getTitleView().setTextColor(resources.getColor((viewModel.header.config.currentSettings().mode == 7) ? 2131103396 : 2131103397, null));
        String string = resources.getString(2132085069, message);
        this.phaseAnimator = animatorFactory.createMessageSet(string);
        // Background layer 1 fades in from 0 to 255.
        var objectAnimator = createFadeAnimator(((LayerDrawable) flexNtpFragment.getView().getBackground()).getDrawable(1), 0, 255);
        phaseAnimator.playTogether(objectAnimator);

        // Icon layer 0 fades out while layer 1 fades in, ending on the alphas that updateAlphas
        // sets for state 2.
        var objectAnimator1 = createFadeAnimator(((LayerDrawable) ((ImageView) ViewUtils.findView(2131433864, flexNtpFragment.getView())).getDrawable()).getDrawable(0), 255, 0);
        var objectAnimator2 = createFadeAnimator(((LayerDrawable) ((ImageView) ViewUtils.findView(2131433864, flexNtpFragment.getView())).getDrawable()).getDrawable(1), 0, 255);
        phaseAnimator.playTogether(objectAnimator2, objectAnimator1);
        var messageSet = new FadeOutCallback(
                this
        );
        Animator animatorSet = phaseAnimator;
        if (animatorSet != null) {
            animatorSet.addListener(
                    new CallbackListener(this, messageSet, (byte) 5)
            );
        }
        phaseAnimator.start();
    }

    /**
     * Example: state 1 sets icon layer 0 to 255 and icon layer 1 and background layer 1 to 0;
     * state 2 flips all three. The view's icon and background must be LayerDrawables.
     */
    public final void updateAlphas() {
        int intValue;
        int num;
        if (state == 1) {
            intValue = 255;
            num = 0;
        } else {
            intValue = 0;
            num = 255;
        }
        var flexNtpFragment = host;
        ((LayerDrawable) ((ImageView) ViewUtils.findView(2131433864, flexNtpFragment.getView())).getDrawable()).getDrawable(0).setAlpha(intValue);
        ((LayerDrawable) ((ImageView) ViewUtils.findView(2131433864, flexNtpFragment.getView())).getDrawable()).getDrawable(1).setAlpha(num);
        ((LayerDrawable) flexNtpFragment.getView().getBackground()).getDrawable(1).setAlpha(num);
    }

    /**
     * Mode 7 selects one icon, progress drawable and background, and every other mode selects the
     * other; the title color comes from the settings.
     */
    public final void applyState(FeedSettings feedSettings) {
        var flexNtpFragment = host;
        ((ImageView) ViewUtils.findView(2131433864, flexNtpFragment.getView())).setImageResource(feedSettings.mode == 7 ? 2131232647 : 2131232646);
        flexNtpFragment.getTitleView().setTextColor(feedSettings.getTextColor(resources));
        ProgressBar progressBar = (ProgressBar) ViewUtils.findView(2131433865, flexNtpFragment.getView());
        byte mode = feedSettings.mode;
        int resId;
        switch (mode) {
            case 7:
                resId = 2131232643;
                break;
            default:
                resId = 2131232642;
                break;
        }
        progressBar.setIndeterminateDrawable(ResourceUtils.getDrawable(activity, resId));
        var startColor = flexNtpFragment.getView();
        switch (feedSettings.mode) {
            case 7:
                resId = 2131232641;
                break;
            default:
                resId = 2131232380;
                break;
        }
        startColor.setBackgroundResource(resId);
    }
}
