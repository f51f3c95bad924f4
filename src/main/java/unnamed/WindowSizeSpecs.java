/*
 * Maps a parent width to one of four fixed size-spec sets through three consecutive width ranges.
 */
package unnamed;

public abstract class WindowSizeSpecs {

  public static final FloatRange COMPACT = new FloatRange(FloatHolder.of(0), FloatHolder.of(480));

  public static final FloatRange MEDIUM = new FloatRange(FloatHolder.of(480), FloatHolder.of(680));

  public static final FloatRange EXPANDED = new FloatRange(FloatHolder.of(680), FloatHolder.of(820));

  public static final float DEFAULT_MARGIN = 16;

  public static SizeSpecs specsForWidth(float parentWidth) {
    // Ranges are tried in order, so a shared bound such as 480 goes to the first range that
    // contains it. A width that no range contains, such as 900, gets the largest specs.
    if (WindowSizeSpecs.COMPACT.contains(FloatHolder.of(parentWidth))) {
      return new SizeSpecs(12, 10, 8, 10, 10, 10);
    } else if (WindowSizeSpecs.MEDIUM.contains(FloatHolder.of(parentWidth))) {
      return new SizeSpecs(16, 18, 10, 18, 12, 10);
    } else if (WindowSizeSpecs.EXPANDED.contains(FloatHolder.of(parentWidth))) {
      return new SizeSpecs(20, 32, 12, 36, 36, 16);
    } else {
      return new SizeSpecs(32, 45, 16, 42, 42, 22);
    }
  }
}
