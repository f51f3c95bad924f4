/*
 * Decides whether the assistant tooltip may be shown, as a three-argument suspend lambda that
 * never actually suspends. invoke copies a visibility flag and an alpha into a fresh instance and
 * runs invokeSuspend at once, which returns a Boolean. The answer is true only when the flag is
 * set, alpha is exactly 1, the owner's state is not dismissed, the was-opened preference is false,
 * the cooldown since the last showing has passed and the shown count is below the experiment's
 * maximum.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.yandex.browser.base.GlobalEnvironment;

import kotlin.Unit;

public final class AliceTooltipCondition extends SuspendLambda implements ComposableFunction3 {
    public boolean shouldShow;
    public float alpha;
    public final TooltipOwner owner;

    public AliceTooltipCondition(TooltipOwner tooltipOwner, Continuation continuation) {
        super(3, continuation);
        this.owner = tooltipOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        float floatValue = ((Number) obj2).floatValue();
        // Each call builds a new instance to carry the arguments in its fields; the receiver only
        // supplies the owner.
        AliceTooltipCondition aliceTooltipCondition = new AliceTooltipCondition(this.owner, (Continuation) obj3);
        aliceTooltipCondition.shouldShow = booleanValue;
        aliceTooltipCondition.alpha = floatValue;
        return aliceTooltipCondition.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.shouldShow;
        float f = this.alpha;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z2 = false;
        // Alpha must equal 1.0 exactly, so a tooltip still fading in, for example at alpha 0.99,
        // gives false.
        if (z && f == 1.0f) {
            TooltipState tooltipState = this.owner.state;
            PreferencesStore aliceSolverPrefs = tooltipState.prefs;
            GlobalEnvironment.instance.getClass();
            if (!tooltipState.dismissed) {
                aliceSolverPrefs.getClass();
                if (!Prefs.getBoolPref("pref_alice_solver_was_opened", false)) {
                    long nextShowTime = 0L;
                    long aliceSolverLastShownLongPrefs = Prefs.getLongPref("pref_alice_solver_last_shown_time", 0L);
                    ExperimentException experiment = ExperimentHolder.tooltipExperiment;
                    // With no recorded showing the stored time is 0, nextShowTime stays 0 and the
                    // time check passes at once. Otherwise, for example, last shown at 1,000,000
                    // ms with a 30-minute cooldown gives 1,000,000 + 1,800,000 = 2,800,000.
                    if (aliceSolverLastShownLongPrefs > 0L) {
                        TimeUnitHolder timeUnitHolder = DurationUtils.companion;
                        nextShowTime = DurationUtils.toMillis(Coroutines.ofDuration(AppUtils2.getIntWithDefault(experiment, "tooltip_cooldown_min", 0), TimeUnitType.MINUTES)) + aliceSolverLastShownLongPrefs;
                    }
                    tooltipState.timing.getClass();
                    if (System.currentTimeMillis() >= nextShowTime) {
                        tooltipState.prefs.getClass();
                        // When the experiment yields 0 for the maximum, no count passes the check
                        // (0 < 0 is false), so the result stays false.
                        if (Prefs.getIntPref("pref_alice_solver_tooltip_shown_count", 0) < AppUtils2.getIntWithDefault(experiment, "tooltip_max_count", 0)) {
                            z2 = true;
                        }
                    }
                }
            }
        }
        return Boolean.valueOf(z2);
    }
}
