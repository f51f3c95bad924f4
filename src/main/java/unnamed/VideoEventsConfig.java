/*
 * Declares the aggregate_video_events flag, registered once when the class loads and enabled by
 * default.
 */
package unnamed;

public abstract class VideoEventsConfig {
    public static final BooleanFlag AGGREGATE_VIDEO_EVENTS;

    static {
        BooleanFlag group = new BooleanFlag("aggregate_video_events");
        group.register();
        group.defaultState = FeatureState2.ENABLED;
        AGGREGATE_VIDEO_EVENTS = group;
    }
}
