package unnamed;

/**
 * Direction of a swipe: the four edges, and IDLE when no swipe is under way.
 */
public enum SwipeDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    IDLE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
