package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of LayerStyle messages (what LayerStyle.newBuilder() hands back).
 */
public final class LayerStyleBuilder extends ConfigBase implements SelectionOrBuilder {
    public LayerStyleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
