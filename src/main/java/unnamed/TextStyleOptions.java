/*
 * Constants for reading style keywords: a pattern matching runs of whitespace, used for splitting
 * values, and an immutable set of the accepted tokens for each keyword group.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

public final class TextStyleOptions {

  public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
  public static final ImmutableSet AUTO_NONE_VALUES = ImmutableSet.of("auto", "none");
  public static final ImmutableSet MARK_SHAPE_VALUES = ImmutableSet.of("dot", "sesame", "circle");
  public static final ImmutableSet FILL_STYLE_VALUES = ImmutableSet.of("filled", "open");
  public static final ImmutableSet POSITION_VALUES = ImmutableSet.of("after", "before", "outside");
}
