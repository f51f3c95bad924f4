package unnamed;

public abstract class VideoEventsConfig {
    public static final ConfigGroup AGGREGATE_VIDEO_EVENTS;

    static {
        // Created and registered once, when the class loads. Its default state is enabled.
        ConfigGroup group = new ConfigGroup("aggregate_video_events");
        group.register();
        group.defaultState = FeatureState.ENABLED;
        AGGREGATE_VIDEO_EVENTS = group;
    }
}
