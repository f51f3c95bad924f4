/*
 * ActionResult subclass carrying one mutable AnimationValue, null until assigned.
 */
package unnamed;

public final class AnimatedState extends ActionResult {
    public AnimationValue value;
}
