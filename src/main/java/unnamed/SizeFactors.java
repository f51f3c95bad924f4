package unnamed;

/** The screen fractions that ResponsiveSizeCalculator picks from, one for each window class. */
public final class SizeFactors {
    public float compactNarrowFactor;
    public float compactWideFactor;
    public float heightCompactFactor;
    public float mediumHeightFactor;
    public float defaultMediumFactor;
    public float expandedNarrowFactor;
    public float expandedWideFactor;
}
