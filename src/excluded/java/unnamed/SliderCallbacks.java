/*
 * Implements three slider callbacks selected by kind, each acting on the owning SliderState. Kind
 * 0 stores a packed start/end range into the owner's holders. Kind 1 clamps and snaps a dragged
 * value, applies it, and returns whether it changed. Any other kind resets the value to 0 and
 * fires onReset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SliderCallbacks implements Function1 {

    public final byte kind;

    public SliderState owner;

    public SliderCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = kind;
        SliderState owner = this.owner;
        boolean z = false;
        switch (b) {
            case 0:
                // the range is packed as two ints in one long
                PackedRange packedRange = (PackedRange) obj;
                // The high 32 bits give the start and the low 32 bits give the end; for example,
                // 0x0000000500000009 yields start 5 and end 9.
                int start = (int) (packedRange.packedValue >> 32);
                owner.startHolder.setValue(start);
                int end = (int) (packedRange.packedValue & 0xffffffffL);
                owner.endHolder.setValue(end);
                return Unit.INSTANCE;
            case 1:
                float fFloatValue = (Float) obj;
                FloatRange floatRange = owner.range;
                ValueHolder valueHolder = owner.stepHolder;
                // Clamps to the range first; for a range of 0..10, an input of 12 becomes 10.
                float fClamp = RangesKt.coerceIn(fFloatValue, ((Number) floatRange.getMin()).floatValue(), ((Number) floatRange.getMax()).floatValue());
                int i = owner.stepCount;
                float fLerp = fClamp;
                // snap the clamped value to the nearest step
                if (i > 0) {
                    // stepCount steps split the range into stepCount+1 intervals, giving
                    // stepCount+2 candidates from min to max. For example, range 0..1 with 3 steps
                    // gives 0, .25, .5, .75 and 1, so 0.6 snaps to 0.5. Because the comparison
                    // uses <=, a tie goes to the later candidate, so 0.625 snaps to 0.75.
                    int i2 = i + 1;
                    if (i2 >= 0) {
                        float fLerp3 = Float.POSITIVE_INFINITY;
                        int i3 = 0;
                        while (true) {
                            float fLerp2 = FilterInput.lerp(((Number) floatRange.getMin()).floatValue(), ((Number) floatRange.getMax()).floatValue(), (float) i3 / i2);
                            float f = fLerp2 - fClamp;
                            if (Math.abs(f) <= fLerp3) {
                                fLerp3 = Math.abs(f);
                                fLerp = fLerp2;
                            }
                            if (i3 == i2) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
                // The result is true only when the snapped value differs from the current step
                // value; an unchanged value triggers no callbacks.
                if (fLerp != valueHolder.getValue()) {
                    if (fLerp != valueHolder.getValue()) {
                        // The onValueChanged callback, when set, replaces the owner's own
                        // applyValue.
                        Function1 function1 = owner.onValueChanged;
                        if (function1 != null) {
                            function1.invoke(Float.valueOf(fLerp));
                        } else {
                            owner.applyValue(fLerp);
                        }
                    }
                    // onStart fires after the new value has been handed off.
                    Function0 function0 = owner.onStart;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                TimeValue timeValue = (TimeValue) obj;
                // The argument is not read; the value resets to 0, and onReset is invoked without
                // a null check.
                owner.setValue(0.0F);
                owner.onReset.invoke();
                return Unit.INSTANCE;
        }
    }
}
