/*
 * Defines one boolean feature flag, registered when the class loads and given its rollout state
 * after registration. isWallpaperAutorotationDisabled reports whether that flag is enabled.
 */
package unnamed;

public abstract class WallpaperAutorotationFlag {
    public static final BooleanFlag wallpaperAutorotationFlag;

    static {
        BooleanFlag flag = new BooleanFlag("wallpaper_autorotation_disabled");
        flag.register();
        flag.rollout = FeatureState2.ENABLED_IN_ABRO_CANARY;
        wallpaperAutorotationFlag = flag;
    }

    public static final boolean isWallpaperAutorotationDisabled() {
        return wallpaperAutorotationFlag.isEnabled();
    }
}
