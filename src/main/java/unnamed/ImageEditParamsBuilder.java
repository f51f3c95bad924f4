package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of ImageEditParams messages (what ImageEditParams.newBuilder() hands back).
 */
public final class ImageEditParamsBuilder extends ConfigBase implements SelectionOrBuilder {
    public ImageEditParamsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
