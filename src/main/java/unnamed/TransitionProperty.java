package unnamed;

/**
 * One animated property of a view transition.
 */
public abstract class TransitionProperty {
    /**
     * Sets the property to the value at fraction f between the start and end values.
     */
    public abstract void interpolate(float f, ViewState startValues, ViewState endValues);

    /**
     * Whether the property differs between the start and end values, so that it needs animating.
     */
    public abstract boolean differs(ViewState startValues, ViewState endValues);
}
