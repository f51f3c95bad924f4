/*
 * Animation curve that simulates a damped spring moving position toward target, advancing the
 * simulation each time getInterpolation is called with a later time. configure sets mass,
 * stiffness, damping, threshold and bounce flags before use and resets the time base to zero.
 * getCurrentValue returns 0, so the current value comes from getInterpolation.
 */
package unnamed;

public final class SpringInterpolator implements AnimationCurve {
    public double mass;
    public float position;
    public float lastTime;
    public float velocity;
    public double target;
    public float stiffness;
    public float threshold;
    public int bounceFlags = 0;
    public double damping = 0.5d;

    @Override
    public final float getCurrentValue() {
        return 0.0f;
    }

    @Override
    public final boolean isFinished() {
        // The spring counts as finished when sqrt((mass·offset² + stiffness·velocity²)/mass) is at
        // most threshold; offset 0.1 with velocity 0 and mass 1 gives 0.1.
        double offset = this.position - this.target;
        double mass = this.mass;
        double velocity = this.velocity;
        return Math.sqrt(((mass * offset * offset) + (velocity * velocity * this.stiffness)) / mass) <= this.threshold;
    }

    public final void configure(float f, float f2, float f4, float f5, float f6, float f7, int i) {
        this.target = f2;
        this.damping = f6;
        this.position = f;
        this.mass = f5;
        this.stiffness = f4;
        this.threshold = f7;
        this.bounceFlags = i;
        // Resetting lastTime makes the next call's elapsed time count from zero.
        this.lastTime = 0.0f;
    }

    @Override
    public final float getInterpolation(float f) {
        double elapsed = f - this.lastTime;
        // A time at or before lastTime skips integration but still updates lastTime.
        if (!(elapsed <= 0.0d)) {
            double mass = this.mass;
            double damping = this.damping;
            // Integrates the damped spring over the elapsed time in several sub-steps.
            int steps = (int) ((9.0d * (Math.sqrt(mass / this.stiffness) * elapsed * 4.0d)) + 1.0d);
            double step = elapsed / steps;
            for (int i2 = 0; i2 < steps; i2++) {
                float position = this.position;
                double pos = position;
                double target = this.target;
                float velocity = this.velocity;
                double vel = velocity;
                double stiffness = this.stiffness;
                // Each sub-step uses a midpoint estimate: acceleration is (-mass·(pos-target) -
                // damping·vel)/stiffness, the half-step velocity feeds the full-step change, and
                // position advances by the average velocity.
                double midVelocity = (-mass * (pos - target) - damping * vel) / stiffness * step / 2.0d + vel;
                double deltaVelocity = (-(step * midVelocity / 2.0d + pos - target) * mass - midVelocity * damping) / stiffness * step;
                float newVelocity = velocity + (float) deltaVelocity;
                this.velocity = newVelocity;
                float newPosition = position + (float) ((deltaVelocity / 2.0d + vel) * step);
                this.position = newPosition;
                int i3 = this.bounceFlags;
                // Bit 1 reflects a position below 0 back to positive and reverses velocity; bit 2
                // reflects a position above 1 back below it (1.2 becomes 0.8) and also reverses
                // velocity.
                if (i3 > 0) {
                    if (newPosition < 0.0f && ((i3 & 1) == 1)) {
                        newPosition = -newPosition;
                        this.position = newPosition;
                        newVelocity = -newVelocity;
                        this.velocity = newVelocity;
                    }
                    if (newPosition > 1.0f && ((i3 & 2) == 2)) {
                        this.position = 2.0f - newPosition;
                        this.velocity = -newVelocity;
                    }
                }
            }
        }
        this.lastTime = f;
        // Once within threshold, the position snaps exactly to target.
        if (isFinished()) {
            this.position = (float) this.target;
        }
        return this.position;
    }
}
