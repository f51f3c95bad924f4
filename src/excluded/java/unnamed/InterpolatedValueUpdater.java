/*
 * Updates an animated target of one of two value types: scalar for kind 0, length otherwise.
 * applyValue stores the progress fraction on the target without using the start and end values,
 * and isValidPair accepts every pair.
 */
package unnamed;

public final class InterpolatedValueUpdater extends ValueUpdater {
    public AnimatedValue target;
    public final byte kind;

    public InterpolatedValueUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void applyValue(float v, AnimatedValue from, AnimatedValue to) {
        switch (this.kind) {
            case 0:
                // These casts make a value of the wrong type throw ClassCastException, even though
                // neither value is read afterwards.
                ScalarValue from2 = (ScalarValue) from;
                ScalarValue to2 = (ScalarValue) to;
                ((ScalarValue) this.target).progress = v;
                return;
            default:
                LengthValue from3 = (LengthValue) from;
                LengthValue to3 = (LengthValue) to;
                ((LengthValue) this.target).progress = v;
                return;
        }
    }

    @Override
    public final boolean isValidPair(AnimatedValue startValue, AnimatedValue endValue) {
        switch (this.kind) {
            case 0:
                // As in applyValue, the only outcome other than true is an exception when a value
                // does not match the kind's type.
                ScalarValue from = (ScalarValue) startValue;
                ScalarValue to = (ScalarValue) endValue;
                break;
            default:
                LengthValue from2 = (LengthValue) startValue;
                LengthValue to2 = (LengthValue) endValue;
                break;
        }
        return true;
    }
}
