package unnamed;

public abstract class ThemeSchemes {
    public static final CacheKey4 lightScheme;
    public static final CacheKey4 darkScheme;

    static {
        // Both keys are built once at class load, and each pairs its own number and factory.
        SchemeFactory lightFactory = SchemeFactory.lightContent;
        lightScheme = new CacheKey4(-449689539, lightFactory, false);
        SchemeFactory darkFactory = SchemeFactory.darkContent;
        darkScheme = new CacheKey4(591785369, darkFactory, false);
    }
}
