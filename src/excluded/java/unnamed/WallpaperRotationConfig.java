/*
 * Builds one experiment definition in a static initializer. The experiment is named
 * wallpaper_rotation and given two integer album params and a debug flag that defaults to false.
 * It is then finished and marked with an enabled state before it is published.
 */
package unnamed;

public abstract class WallpaperRotationConfig {

    public static final ExperimentException wallpaperRotation;

    static {
        ExperimentException experiment = new ExperimentException((byte) 5, "wallpaper_rotation");
        AppUtils2.addParams(experiment,
                new IntParam("default_album", 454),
                new IntParam("dark_theme_album", 455),
                new BoolParam("debug_change_every_time", false)
        );
        experiment.finish();
        experiment.state = FeatureState2.ENABLED_IN_ABRO;
        wallpaperRotation = experiment;
    }
}
