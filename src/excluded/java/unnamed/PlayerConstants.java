/*
 * Builds shared static values once at class load: a wrapped integer constant, a wrapped horizontal
 * orientation, and a RowAccessor configured with a ValueGetter and that same orientation.
 */
package unnamed;

public abstract class PlayerConstants {

    public static final DpValue shadowColor = NetworkUtils.wrapObject(335544320);

    public static final DpValue transparentColor;

    public static final RowAccessor orientationConfig;

    static {
        Orientation orientation = Orientation.HORIZONTAL;
        transparentColor = NetworkUtils.wrapObject(orientation);
        ValueGetter valueGetter = new ValueGetter((byte) 21);
        RowAccessor trackNameConfig = new RowAccessor((byte) 11);
        trackNameConfig.getter = valueGetter;
        trackNameConfig.orientation = orientation;
        // orientationConfig is assigned only after the getter and orientation are set and the hook
        // has run.
        InitHook.afterInit();
        orientationConfig = trackNameConfig;
    }
}
