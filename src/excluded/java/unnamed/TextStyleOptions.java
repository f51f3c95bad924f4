package unnamed;

import java.util.regex.Pattern;

public final class TextStyleOptions {

  public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
  /**
   * In each set, the leading count equals the number of keywords that follow it.
   */
  public static final ValueSet AUTO_NONE_VALUES = ValueSet.of(2, "auto", "none");
  public static final ValueSet MARK_SHAPE_VALUES = ValueSet.of(3, "dot", "sesame", "circle");
  public static final ValueSet FILL_STYLE_VALUES = ValueSet.of(2, "filled", "open");
  public static final ValueSet POSITION_VALUES = ValueSet.of(3, "after", "before", "outside");
}
