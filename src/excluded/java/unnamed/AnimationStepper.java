/*
 * Steps a running animation by turning each new animated value into a delta from the last applied
 * position, which is kept in the shared FloatHolder. Mode 0 hands deltas to
 * CompatUtils.dispatchDelta and cancels the animation once the value reaches the limit. Any other
 * mode lets the DeltaConsumer take what it can, reports the consumed amount to onUpdate, and
 * cancels when consumption falls short or clamping applies.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationStepper implements Function1 {
    /**
     * Bound on the animated value; mode 0 compares magnitudes against it.
     */
    public float limit;
    public FloatHolder state;
    public DeltaConsumer divView;
    public Function1 onUpdate;
    public final byte mode;

    public AnimationStepper(byte mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        float f = this.limit;
        FloatHolder animationState = this.state;
        DeltaConsumer divView = this.divView;
        Function1 function1 = this.onUpdate;
        switch (i) {
            case 0:
                AnimationScope animate = (AnimationScope) obj;
                // Once the value's magnitude reaches the limit's, the final delta is taken from
                // the clamped value, and the animation is cancelled.
                if (Math.abs(((Number) ((MutableStateValue) animate.value).getValue()).floatValue()) >= Math.abs(f)) {
                    float limited = CompatUtils.limit(((Number) ((MutableStateValue) animate.value).getValue()).floatValue(), f);
                    CompatUtils.dispatchDelta(animate, divView, function1, limited - animationState.value);
                    animate.cancel();
                    animationState.value = limited;
                } else {
                    CompatUtils.dispatchDelta(animate, divView, function1, ((Number) ((MutableStateValue) animate.value).getValue()).floatValue() - animationState.value);
                    animationState.value = ((Number) ((MutableStateValue) animate.value).getValue()).floatValue();
                }
                return Unit.INSTANCE;
            default:
                AnimationScope animate2 = (AnimationScope) obj;
                float floatValue = ((Number) ((MutableStateValue) animate2.value).getValue()).floatValue();
                float limitByMinAndMax = CompatUtils.limit(floatValue, f);
                float f2 = limitByMinAndMax - animationState.value;
                float consumed;
                try {
                    consumed = divView.consume(f2);
                } catch (CancellationException e) {
                    animate2.cancel();
                    consumed = 0.0f;
                }
                function1.invoke(Float.valueOf(consumed));
                // Cancels when more than half a unit went unconsumed or when clamping changed the
                // value. With a delta of 8 and 7.2 consumed, the 0.8 gap cancels the animation,
                // and the state advances by only 7.2.
                if (Math.abs(f2 - consumed) > 0.5f || limitByMinAndMax != ((Number) ((MutableStateValue) animate2.value).getValue()).floatValue()) {
                    animate2.cancel();
                }
                animationState.value += consumed;
                return Unit.INSTANCE;
        }
    }
}
