package unnamed;

public abstract class ColorRoles {
    public static final ColorToken surface = ColorToken.Surface;
    public static final ColorToken onSurface;
    public static final ColorToken surfaceContainer;
    public static final ColorToken onSurfaceVariant;
    public static final ColorToken content;
    public static final ColorToken contentVariant;

    static {
        ShapeToken cornerShape = ShapeToken.CornerExtraLarge;
        onSurface = ColorToken.OnSurface;
        surfaceContainer = ColorToken.SurfaceContainer;
        onSurfaceVariant = ColorToken.OnSurfaceVariant;
        // content and contentVariant alias tokens assigned above. Moving these lines above those
        // assignments would leave them null.
        content = onSurface;
        contentVariant = onSurfaceVariant;
    }
}
