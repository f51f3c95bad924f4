/*
 * Builds shared default values and field specs once, at class load: constant values for scale,
 * alpha, flags, fit mode and visibility, two empty style holders, and four specs that each pair a
 * validator with a default.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class SettingsDefaults {
   public static final DpValue DEFAULT_SCALE;
   public static final DpValue DEFAULT_VISIBLE_FLAG;
   public static final StyleHolder EMPTY_STATE;
   public static final DpValue DEFAULT_MUTED;
   public static final DpValue DEFAULT_ALPHA;
   public static final DpValue DEFAULT_LOCKED;
   public static final DpValue DEFAULT_SELECTED;
   public static final DpValue DEFAULT_FIT_MODE;
   public static final DpValue DEFAULT_VISIBILITY;
   public static final StyleHolderB EMPTY_LAYOUT;
   public static final RowAccessor TEXT_ROLE_SPEC;
   public static final RowAccessor ALIGNMENT_SPEC;
   public static final RowAccessor FIT_SPEC;
   public static final RowAccessor VISIBILITY_SPEC;
   public static final ProviderHolder PROVIDER_ONE;
   public static final ProviderHolder PROVIDER_TWO;
   public static final ProviderHolder PROVIDER_THREE;
   public static final TagDispatcher LOADER_SPEC;
   public static final StoryValidator SIZE_SPEC;

   static {
      // A single boxed 1.0 backs both scale and alpha, and a single FALSE backs all four boolean
      // defaults.
      Double one = 1.0;
      DEFAULT_SCALE = NetworkUtils.constant(one);
      Boolean no = Boolean.FALSE;
      DEFAULT_VISIBLE_FLAG = NetworkUtils.constant(no);
      // Both empty style holders wrap values whose three parts are all null.
      EMPTY_STATE = new StyleHolder(new TextIndentValue(null, null, null));
      DEFAULT_MUTED = NetworkUtils.constant(no);
      DEFAULT_ALPHA = NetworkUtils.constant(one);
      DEFAULT_LOCKED = NetworkUtils.constant(no);
      DEFAULT_SELECTED = NetworkUtils.constant(no);
      FitMode fit = FitMode.FIT;
      DEFAULT_FIT_MODE = NetworkUtils.constant(fit);
      ViewVisibility visible = ViewVisibility.VISIBLE;
      DEFAULT_VISIBILITY = NetworkUtils.constant(visible);
      EMPTY_LAYOUT = new StyleHolderB(new ShadowValue(null, null, null));

      // The text role and alignment specs default to the first constant of their enum;
      // ArraysKt.first throws NoSuchElementException if the enum is empty.
      Object firstTextRole = ArraysKt.first(TextRole.values());
      MappingFunction textRoleValidator = new MappingFunction((byte) 7);
      RowAccessor textRoleSpec = new RowAccessor((byte) 11);
      textRoleSpec.validator = textRoleValidator;
      textRoleSpec.defaultValue = firstTextRole;
      Logger6.trace();
      // Each spec is fully configured before it is published to its static field; all four share
      // the same accessor tag and differ only in validator and default.
      TEXT_ROLE_SPEC = textRoleSpec;

      Object firstAlignment = ArraysKt.first(AlignmentVertical.values());
      MappingFunction alignmentValidator = new MappingFunction((byte) 8);
      RowAccessor alignmentSpec = new RowAccessor((byte) 11);
      alignmentSpec.validator = alignmentValidator;
      alignmentSpec.defaultValue = firstAlignment;
      Logger6.trace();
      ALIGNMENT_SPEC = alignmentSpec;

      MappingFunction fitValidator = new MappingFunction((byte) 9);
      RowAccessor fitSpec = new RowAccessor((byte) 11);
      fitSpec.validator = fitValidator;
      // Reuses the FIT constant behind DEFAULT_FIT_MODE, so the fit spec and the fit default
      // agree; the visibility spec likewise reuses VISIBLE.
      fitSpec.defaultValue = fit;
      Logger6.trace();
      FIT_SPEC = fitSpec;

      MappingFunction visibilityValidator = new MappingFunction((byte) 10);
      RowAccessor visibilitySpec = new RowAccessor((byte) 11);
      visibilitySpec.validator = visibilityValidator;
      visibilitySpec.defaultValue = visible;
      Logger6.trace();
      VISIBILITY_SPEC = visibilitySpec;

      // The remaining providers and specs are created from a tag alone and get no further setup
      // here.
      PROVIDER_ONE = new ProviderHolder((byte) 27);
      PROVIDER_TWO = new ProviderHolder((byte) 28);
      PROVIDER_THREE = new ProviderHolder((byte) 29);
      LOADER_SPEC = new TagDispatcher((byte) 0);
      SIZE_SPEC = new StoryValidator((byte) 17);
   }
}
