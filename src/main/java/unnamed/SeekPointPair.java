package unnamed;

/**
 * The seek points nearest a requested time: first at or before it, second after it (the same
 * point where one is exact).
 */
public final class SeekPointPair {
    public SeekPosition first;
    public SeekPosition second;
}
