/*
 * A command whose execute branch is chosen by the kind byte fixed at construction. state must hold
 * the object that branch casts to before execute runs, or the cast fails.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.widget.ProgressBar;

import java.util.EnumSet;

public final class UiCommand implements Command {
    public Object state;
    public final byte kind;

    public UiCommand(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Command
    public final void execute(CommandContext context) {
        switch (this.kind) {
            case 0:
                // Kind 0 stores into the ValueHolder9 whether the EnumSet in the nested pair is
                // empty.
                AppHelper2 appHelper2 = (AppHelper2) this.state;
                ((ValueHolder9) appHelper2.first).setValue(((EnumSet) ((AppHelper2) appHelper2.second).first).isEmpty());
                return;
            case 1:
                // owner.get() is called before the scheduler is marked initialized.
                StartupScheduler startupScheduler = (StartupScheduler) this.state;
                startupScheduler.owner.get();
                startupScheduler.initialized = true;
                return;
            case 2:
                ProgressStyler progressStyler = (ProgressStyler) this.state;
                ((ProgressBar) ((ViewOwner) progressStyler.viewOwner).getView()).setProgressDrawable(progressStyler.createDrawable(1));
                return;
            case 3:
                // state is set to 1 before the current source value is applied and the alphas are
                // refreshed.
                AlphaStateController controller = (AlphaStateController) this.state;
                controller.state = 1;
                controller.applyState(controller.viewModel.stateSource.current.read());
                controller.updateAlphas();
                return;
            default:
                TransitionHost transitionHost = (TransitionHost) this.state;
                // A null target works here because LayoutTransition sets each animator's target to
                // the view it animates.
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(null, "alpha", new float[]{0.0f, 1.0f});
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(null, "alpha", new float[]{1.0f, 0.0f});
                // Constants 2 and 3 are APPEARING and DISAPPEARING: added views fade in over 300
                // ms and removed ones fade out over 200 ms, with no delay. Constants 0 and 1,
                // CHANGE_APPEARING and CHANGE_DISAPPEARING, are disabled, so sibling views are not
                // animated.
                LayoutTransition layoutTransition = transitionHost.layoutTransition;
                layoutTransition.setDuration(2, 300L);
                layoutTransition.setDuration(3, 200L);
                layoutTransition.setStartDelay(2, 0L);
                layoutTransition.setStartDelay(3, 0L);
                layoutTransition.setAnimator(2, fadeIn);
                layoutTransition.setAnimator(3, fadeOut);
                layoutTransition.disableTransitionType(0);
                layoutTransition.disableTransitionType(1);
                transitionHost.getContainer().setLayoutTransition(layoutTransition);
                return;
        }
    }
}
