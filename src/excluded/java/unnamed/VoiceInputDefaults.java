/*
 * Holds constants built once at class load. These are state values for a scale of 1.0, true and
 * VISIBLE, and two style holders with all-null values. There are also three RowAccessors that each
 * pair a StyleMapper with a source, plus several holders built from mode bytes.
 */
package unnamed;

import java.util.Arrays;

public abstract class VoiceInputDefaults {
   public static final DpValue fullScale = NetworkUtils.stateOf(1.0);
   public static final StyleHolder defaultConfig = new StyleHolder(new TextIndentValue(null, null, null));
   public static final DpValue enabledState = NetworkUtils.stateOf(Boolean.TRUE);
   public static final DpValue visibilityState;
   public static final StyleHolderB emptyConfig;
   public static final RowAccessor tufStyle;
   public static final RowAccessor uufStyle;
   public static final RowAccessor visibleStyle;
   public static final ValueHolder defaultFlags;
   public static final DividerSpec leftDivider;
   public static final DividerSpec rightDivider;
   public static final ValueHolderAlt closeAction;

   static {
      ViewVisibility visible = ViewVisibility.VISIBLE;
      visibilityState = NetworkUtils.stateOf(visible);
      emptyConfig = new StyleHolderB(new ShadowValue(null, null, null));
      // tufStyle's source lists every TextRole constant in declaration order, as a fixed-size
      // list.
      Object roles = Arrays.asList(TextRole.values());
      StyleMapper mapper = new StyleMapper((byte)4);
      RowAccessor accessor = new RowAccessor((byte)11);
      accessor.target = mapper;
      accessor.source = roles;
      Logger6.mark();
      tufStyle = accessor;
      // uufStyle does the same with every AlignmentVertical constant.
      Object alignments = Arrays.asList(AlignmentVertical.values());
      mapper = new StyleMapper((byte)5);
      accessor = new RowAccessor((byte)11);
      accessor.target = mapper;
      accessor.source = alignments;
      Logger6.mark();
      uufStyle = accessor;
      mapper = new StyleMapper((byte)6);
      accessor = new RowAccessor((byte)11);
      accessor.target = mapper;
      // Unlike the two above, visibleStyle's source is the single VISIBLE constant rather than a
      // list.
      accessor.source = visible;
      Logger6.mark();
      visibleStyle = accessor;
      defaultFlags = new ValueHolder((byte)29);
      leftDivider = new DividerSpec((byte)0);
      rightDivider = new DividerSpec((byte)1);
      closeAction = new ValueHolderAlt((byte)12);
   }
}
