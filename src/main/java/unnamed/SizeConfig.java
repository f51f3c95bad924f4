/*
 * Pairs a kind code with a capture size, defaulting to 1600x1200.
 */
package unnamed;

import android.util.Size;

public final class SizeConfig {
    public static final Size DEFAULT_SIZE = new Size(1600, 1200);
    public final int kind;
    public final Size size;

    /**
     * A width gives a 4:3 size by integer division: 1000 gives 1000x750, 1001 gives 1001x750; null
     * uses DEFAULT_SIZE.
     */
    public SizeConfig(int kind, Integer width) {
        this.kind = kind;
        // 4:3 size derived from the requested width
        this.size = (width != null) ? new Size(width.intValue(), (width.intValue() * 3) / 4) : DEFAULT_SIZE;
    }
}
