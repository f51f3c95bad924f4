package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of CornerRadius messages (what CornerRadius.newBuilder() hands back).
 */
public final class CornerRadiusBuilder extends ConfigBase implements SelectionOrBuilder {
    public CornerRadiusBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
