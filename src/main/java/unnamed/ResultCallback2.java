package unnamed;

/**
 * Callback receiving a single AnimatorConfig through accept.
 */
public interface ResultCallback2 {
    void accept(AnimatorConfig p0);
}
