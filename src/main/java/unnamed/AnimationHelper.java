package unnamed;

/**
 * The type that AnimationDefaults4 keeps as its shared helper; its callers call no member of it.
 */
public final class AnimationHelper {
}
