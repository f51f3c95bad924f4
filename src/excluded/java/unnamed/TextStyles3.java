/*
 * Defines fifteen text styles: the five roles display, headline, title, body and label, each in
 * large, medium and small. Each style comes from MinSizeState.copy on BaseTextStyles.defaultStyle.
 * Only size, weight, font, tracking and line height are overridden, with the matching
 * TypeScaleValues constants, while every other argument is the same in all calls. All the work
 * happens once in the static initializer when the class is first used. The fields are final, so
 * they cannot be reassigned afterwards.
 */
package unnamed;

public abstract class TextStyles3 {
    /**
     * Display styles, the first three built. Each takes the display constants of its own size from
     * TypeScaleValues.
     */
    public static final MinSizeState displayLarge;
    public static final MinSizeState displayMedium;
    public static final MinSizeState displaySmall;
    /**
     * Headline styles, built right after the display styles from the headline constants of their
     * own size.
     */
    public static final MinSizeState headlineLarge;
    public static final MinSizeState headlineMedium;
    public static final MinSizeState headlineSmall;
    /**
     * Title styles, taking the title constants in the same five argument slots as every other
     * style here.
     */
    public static final MinSizeState titleLarge;
    public static final MinSizeState titleMedium;
    public static final MinSizeState titleSmall;
    /**
     * Body styles, built from the body constants of their own size on the same base style as the
     * others.
     */
    public static final MinSizeState bodyLarge;
    public static final MinSizeState bodyMedium;
    public static final MinSizeState bodySmall;
    /**
     * Label styles, the last three kept. They are built from the label constants of their own
     * size.
     */
    public static final MinSizeState labelLarge;
    public static final MinSizeState labelMedium;
    public static final MinSizeState labelSmall;

    static {
        // Reading BaseTextStyles.defaultStyle and TypeScaleValues initializes those classes first
        // if needed. For example, displayLarge is defaultStyle with displayLargeSize,
        // displayLargeWeight, displayLargeFont, displayLargeTracking and displayLargeLineHeight,
        // while the 0L, null and 0 arguments and the final integer are identical in every call.
        // Changing a shared argument therefore means editing all thirty calls. If any call throws,
        // class initialization fails with ExceptionInInitializerError, and later uses of
        // TextStyles3 fail with NoClassDefFoundError.
        displayLarge = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.displayLargeSize, TypeScaleValues.displayLargeWeight, TypeScaleValues.displayLargeFont, TypeScaleValues.displayLargeTracking, 0L, null, null, 0, TypeScaleValues.displayLargeLineHeight, null, null, 0, 16645977);
        displayMedium = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.displayMediumSize, TypeScaleValues.displayMediumWeight, TypeScaleValues.displayMediumFont, TypeScaleValues.displayMediumTracking, 0L, null, null, 0, TypeScaleValues.displayMediumLineHeight, null, null, 0, 16645977);
        displaySmall = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.displaySmallSize, TypeScaleValues.displaySmallWeight, TypeScaleValues.displaySmallFont, TypeScaleValues.displaySmallTracking, 0L, null, null, 0, TypeScaleValues.displaySmallLineHeight, null, null, 0, 16645977);
        // Headline styles use the same argument positions as the display calls, with the headline
        // constants in the size, weight, font, tracking and line height slots.
        headlineLarge = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.headlineLargeSize, TypeScaleValues.headlineLargeWeight, TypeScaleValues.headlineLargeFont, TypeScaleValues.headlineLargeTracking, 0L, null, null, 0, TypeScaleValues.headlineLargeLineHeight, null, null, 0, 16645977);
        headlineMedium = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.headlineMediumSize, TypeScaleValues.headlineMediumWeight, TypeScaleValues.headlineMediumFont, TypeScaleValues.headlineMediumTracking, 0L, null, null, 0, TypeScaleValues.headlineMediumLineHeight, null, null, 0, 16645977);
        headlineSmall = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.headlineSmallSize, TypeScaleValues.headlineSmallWeight, TypeScaleValues.headlineSmallFont, TypeScaleValues.headlineSmallTracking, 0L, null, null, 0, TypeScaleValues.headlineSmallLineHeight, null, null, 0, 16645977);
        // Title styles follow the same slot order, so a constant moved to another position changes
        // which property it overrides.
        titleLarge = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.titleLargeSize, TypeScaleValues.titleLargeWeight, TypeScaleValues.titleLargeFont, TypeScaleValues.titleLargeTracking, 0L, null, null, 0, TypeScaleValues.titleLargeLineHeight, null, null, 0, 16645977);
        titleMedium = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.titleMediumSize, TypeScaleValues.titleMediumWeight, TypeScaleValues.titleMediumFont, TypeScaleValues.titleMediumTracking, 0L, null, null, 0, TypeScaleValues.titleMediumLineHeight, null, null, 0, 16645977);
        titleSmall = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.titleSmallSize, TypeScaleValues.titleSmallWeight, TypeScaleValues.titleSmallFont, TypeScaleValues.titleSmallTracking, 0L, null, null, 0, TypeScaleValues.titleSmallLineHeight, null, null, 0, 16645977);
        // Body styles repeat the pattern with the body constants, again on the shared default
        // style.
        bodyLarge = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.bodyLargeSize, TypeScaleValues.bodyLargeWeight, TypeScaleValues.bodyLargeFont, TypeScaleValues.bodyLargeTracking, 0L, null, null, 0, TypeScaleValues.bodyLargeLineHeight, null, null, 0, 16645977);
        bodyMedium = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.bodyMediumSize, TypeScaleValues.bodyMediumWeight, TypeScaleValues.bodyMediumFont, TypeScaleValues.bodyMediumTracking, 0L, null, null, 0, TypeScaleValues.bodyMediumLineHeight, null, null, 0, 16645977);
        bodySmall = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.bodySmallSize, TypeScaleValues.bodySmallWeight, TypeScaleValues.bodySmallFont, TypeScaleValues.bodySmallTracking, 0L, null, null, 0, TypeScaleValues.bodySmallLineHeight, null, null, 0, 16645977);
        // Label styles complete the fifteen kept fields, each assigned exactly once in declaration
        // order.
        labelLarge = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.labelLargeSize, TypeScaleValues.labelLargeWeight, TypeScaleValues.labelLargeFont, TypeScaleValues.labelLargeTracking, 0L, null, null, 0, TypeScaleValues.labelLargeLineHeight, null, null, 0, 16645977);
        labelMedium = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.labelMediumSize, TypeScaleValues.labelMediumWeight, TypeScaleValues.labelMediumFont, TypeScaleValues.labelMediumTracking, 0L, null, null, 0, TypeScaleValues.labelMediumLineHeight, null, null, 0, 16645977);
        labelSmall = MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.labelSmallSize, TypeScaleValues.labelSmallWeight, TypeScaleValues.labelSmallFont, TypeScaleValues.labelSmallTracking, 0L, null, null, 0, TypeScaleValues.labelSmallLineHeight, null, null, 0, 16645977);
        // The alternate styles are built but not kept.
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateDisplayLargeSize, TypeScaleValues.alternateDisplayLargeWeight, TypeScaleValues.alternateDisplayLargeFont, TypeScaleValues.alternateDisplayLargeTracking, 0L, null, null, 0, TypeScaleValues.alternateDisplayLargeLineHeight, null, null, 0, 16645977);
        // These calls use the same shared arguments as the kept styles and differ only in reading
        // the alternate TypeScaleValues constants.
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateDisplayMediumSize, TypeScaleValues.alternateDisplayMediumWeight, TypeScaleValues.alternateDisplayMediumFont, TypeScaleValues.alternateDisplayMediumTracking, 0L, null, null, 0, TypeScaleValues.alternateDisplayMediumLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateDisplaySmallSize, TypeScaleValues.alternateDisplaySmallWeight, TypeScaleValues.alternateDisplaySmallFont, TypeScaleValues.alternateDisplaySmallTracking, 0L, null, null, 0, TypeScaleValues.alternateDisplaySmallLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateHeadlineLargeSize, TypeScaleValues.alternateHeadlineLargeWeight, TypeScaleValues.alternateHeadlineLargeFont, TypeScaleValues.alternateHeadlineLargeTracking, 0L, null, null, 0, TypeScaleValues.alternateHeadlineLargeLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateHeadlineMediumSize, TypeScaleValues.alternateHeadlineMediumWeight, TypeScaleValues.alternateHeadlineMediumFont, TypeScaleValues.alternateHeadlineMediumTracking, 0L, null, null, 0, TypeScaleValues.alternateHeadlineMediumLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateHeadlineSmallSize, TypeScaleValues.alternateHeadlineSmallWeight, TypeScaleValues.alternateHeadlineSmallFont, TypeScaleValues.alternateHeadlineSmallTracking, 0L, null, null, 0, TypeScaleValues.alternateHeadlineSmallLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateTitleLargeSize, TypeScaleValues.alternateTitleLargeWeight, TypeScaleValues.alternateTitleLargeFont, TypeScaleValues.alternateTitleLargeTracking, 0L, null, null, 0, TypeScaleValues.alternateTitleLargeLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateTitleMediumSize, TypeScaleValues.alternateTitleMediumWeight, TypeScaleValues.alternateTitleMediumFont, TypeScaleValues.alternateTitleMediumTracking, 0L, null, null, 0, TypeScaleValues.alternateTitleMediumLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateTitleSmallSize, TypeScaleValues.alternateTitleSmallWeight, TypeScaleValues.alternateTitleSmallFont, TypeScaleValues.alternateTitleSmallTracking, 0L, null, null, 0, TypeScaleValues.alternateTitleSmallLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateBodyLargeSize, TypeScaleValues.alternateBodyLargeWeight, TypeScaleValues.alternateBodyLargeFont, TypeScaleValues.alternateBodyLargeTracking, 0L, null, null, 0, TypeScaleValues.alternateBodyLargeLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateBodyMediumSize, TypeScaleValues.alternateBodyMediumWeight, TypeScaleValues.alternateBodyMediumFont, TypeScaleValues.alternateBodyMediumTracking, 0L, null, null, 0, TypeScaleValues.alternateBodyMediumLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateBodySmallSize, TypeScaleValues.alternateBodySmallWeight, TypeScaleValues.alternateBodySmallFont, TypeScaleValues.alternateBodySmallTracking, 0L, null, null, 0, TypeScaleValues.alternateBodySmallLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateLabelLargeSize, TypeScaleValues.alternateLabelLargeWeight, TypeScaleValues.alternateLabelLargeFont, TypeScaleValues.alternateLabelLargeTracking, 0L, null, null, 0, TypeScaleValues.alternateLabelLargeLineHeight, null, null, 0, 16645977);
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateLabelMediumSize, TypeScaleValues.alternateLabelMediumWeight, TypeScaleValues.alternateLabelMediumFont, TypeScaleValues.alternateLabelMediumTracking, 0L, null, null, 0, TypeScaleValues.alternateLabelMediumLineHeight, null, null, 0, 16645977);
        // The initializer finishes only after all thirty calls return, and only then is
        // TextStyles3 usable.
        MinSizeState.copy(BaseTextStyles.defaultStyle, 0L, TypeScaleValues.alternateLabelSmallSize, TypeScaleValues.alternateLabelSmallWeight, TypeScaleValues.alternateLabelSmallFont, TypeScaleValues.alternateLabelSmallTracking, 0L, null, null, 0, TypeScaleValues.alternateLabelSmallLineHeight, null, null, 0, 16645977);
    }
}
