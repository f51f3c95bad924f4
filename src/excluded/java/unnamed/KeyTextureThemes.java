/*
 * Resolves key textures once in the static initializer, keeping theme 1 as light and theme 2 as
 * dark.
 */
package unnamed;

public final class KeyTextureThemes {
    public static final KeyTexture dark;
    public static final KeyTexture light;
    public static final KeyTextureThemes INSTANCE;

    static {
        KeyTextureThemes holder = new KeyTextureThemes();
        INSTANCE = holder;
        // Themes 0, 3 and 4 are requested, but their results are not kept.
        KeyTextureBinder.forTheme(0);
        light = KeyTextureBinder.forTheme(1);
        KeyTextureBinder.forTheme(3);
        KeyTextureBinder.forTheme(4);
        dark = KeyTextureBinder.forTheme(2);
    }

    /**
     * Returns the same instance on every call.
     */
    public static KeyTexture getDark() {
        return dark;
    }

    public static KeyTexture getLight() {
        return light;
    }
}
