package unnamed;

public abstract class StyleConstants {

    // Color roles used by the component's style
    public static final ColorSchemeToken primaryRole = ColorSchemeToken.Primary;
    /**
     * Assigned in the static block below, which runs before any use of the class.
     */
    public static final ColorSchemeToken secondaryContainerRole;

    static {
        ShapeToken corner = ShapeToken.CornerExtraLarge;
        secondaryContainerRole = ColorSchemeToken.SecondaryContainer;
    }
}
