/*
 * Holds one animation's state: the current value inside a state holder from
 * androidx.compose.runtime.a.i, the velocity as a VectorValue, two frame timestamps and a running
 * flag. typeConverter maps between the value type and vectors. It builds the default velocity, and
 * convertVelocity uses it to turn the velocity back for reading or for toString.
 */
package unnamed;

public final class AnimationStateHolder implements StateValueProvider {
    public final ValueConverter typeConverter;
    public final ValueStateHolder valueState;
    public VectorValue velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    /**
     * Bit 0x4 of n drops the given vector, so the velocity comes from the initial value instead;
     * e.g. n = 4 ignores vectorValue, while n = 0 keeps it. Timestamps start at Long.MIN_VALUE and
     * isRunning starts at false.
     */
    public AnimationStateHolder(final ValueConverter converter, final Object o, final VectorValue vectorValue, final int n) {
        this(converter, o, (n & 0x4) != 0x0 ? null : vectorValue, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationStateHolder(final ValueConverter typeConverter, final Object obj, VectorValue vectorValue, final long lastFrameTimeNanos, final long finishedTimeNanos, final boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = androidx.compose.runtime.a.i(obj);
        // A supplied vector goes through VectorUtils.copyVector; with none, toVector converts obj
        // and reset is called on the result.
        if (vectorValue != null) {
            vectorValue = VectorUtils.copyVector(vectorValue);
        }
        else {
            final VectorValue invoke = (VectorValue)typeConverter.toVector.invoke(obj);
            invoke.reset();
            vectorValue = invoke;
        }
        this.velocityVector = vectorValue;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public final Object convertVelocity() {
        return this.typeConverter.fromVector.invoke(this.velocityVector);
    }

    @Override
    public final Object getValue() {
        return ((MutableStateHolder)this.valueState).getValue();
    }

    @Override
    public final String toString() {
        return ModeUtils.appendLongChar(new StringBuilder("AnimationState(value=").append(((MutableStateHolder)this.valueState).getValue()).append(", velocity=").append(this.convertVelocity()).append(", isRunning=").append(this.isRunning).append(", lastFrameTimeNanos=").append(this.lastFrameTimeNanos).append(", finishedTimeNanos="), this.finishedTimeNanos, ')');
    }
}
