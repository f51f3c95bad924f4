package unnamed;

/**
 * The animation settings that ActivityHolder6 holds; its callers call no member of it.
 */
public class AnimatorConfig {
}
