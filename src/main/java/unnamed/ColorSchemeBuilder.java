package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of ColorScheme3 messages (what ColorScheme3.newBuilder() hands back).
 */
public final class ColorSchemeBuilder extends ConfigBase implements SelectionOrBuilder {
    public ColorSchemeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
