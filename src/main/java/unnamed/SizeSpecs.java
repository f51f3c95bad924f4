package unnamed;

/**
 * The six size values (in dp) that WindowSizeSpecs picks for a window width class, in the order given.
 */
public final class SizeSpecs {
    public final int[] values;

    public SizeSpecs(int... values) {
        this.values = values;
    }
}
