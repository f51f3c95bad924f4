/*
 * Immutable value that pairs a transition's duration with its interpolator and transition type.
 * Equality, hashing and the text form all use the same three fields.
 */
package unnamed;

public final class TransitionOption {
    public final double duration;
    public final InterpolatorType interpolator;
    public final TransitionType transition;

    public TransitionOption(double duration, InterpolatorType interpolator, TransitionType transition) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.transition = transition;
    }

    public final TransitionType getTransition() {
        return this.transition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass = other != null ? other.getClass() : null;
            // When other is null, otherClass is null, so this comparison also rejects null without
            // a separate check.
            if (!TransitionOption.class.equals(otherClass)) {
                return false;
            } else {
                TransitionOption option = (TransitionOption) other;
                if (this.duration != option.duration) {
                    return false;
                } else if (this.interpolator != option.interpolator) {
                    return false;
                } else {
                    return this.transition == option.transition;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int durationHash = Double.hashCode(this.duration);
        // Uses the usual 31-multiplier combination: (hash(duration)*31 + hash(interpolator))*31 +
        // hash(transition). A null interpolator or transition throws NullPointerException here.
        int partial = (durationHash * 31 + this.interpolator.hashCode()) * 31;
        TransitionType transitionType = this.transition;
        return partial + transitionType.hashCode();
    }

    @Override
    public final String toString() {
        double durationValue = this.duration;
        InterpolatorType interpolatorType = this.interpolator;
        // Produces text such as "Option(duration=0.3, interpolator=…, transition=…)", using each
        // field's own toString.
        return "Option(duration=" + durationValue + ", interpolator=" + interpolatorType + ", transition=" + this.transition + ")";
    }
}
