package unnamed;

/**
 * Arithmetic of the hand-written layouts. divide is the centring that Compose's bias alignment
 * does: the spare space (space minus size) halved, scaled by 1 + bias, and rounded to a pixel; the
 * layouts pass 2 and 1 (bias 0), so the item sits in the middle of the spare space.
 */
public final class LayoutMath {
    private LayoutMath() {
    }

    public static int divide(int spare, float divisor, float scale) {
        return Math.round(spare / divisor * scale);
    }
}
