package unnamed;

/** A value that its holders keep; its callers read no member of it. */
public class AnimationValue {
}
