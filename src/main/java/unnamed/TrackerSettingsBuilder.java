package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of TrackerSettings messages (what TrackerSettings.newBuilder() hands back).
 */
public final class TrackerSettingsBuilder extends ConfigBase implements SelectionOrBuilder {
    public TrackerSettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
