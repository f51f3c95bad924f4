package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of ClientVersion messages (what ClientVersion.newBuilder() hands back).
 */
public final class ClientVersionBuilder extends ConfigBase implements SelectionOrBuilder {
    public ClientVersionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
