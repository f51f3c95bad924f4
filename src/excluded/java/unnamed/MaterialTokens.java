package unnamed;

/**
 * Only SCALE is published, and it is always 1.0F.
 */
public abstract class MaterialTokens {

    public static final float SCALE;

    static {
        ColorRole secondaryContainer = ColorRole.SecondaryContainer;
        ShapeRole cornerExtraLarge = ShapeRole.CornerExtraLarge;
        ColorRole onSurface = ColorRole.OnSurface;
        SCALE = 1.0F;
        ColorRole onSecondaryContainer = ColorRole.OnSecondaryContainer;
        TypographyRole bodyLarge = TypographyRole.BodyLarge;
    }
}
