package unnamed;

/**
 * The builder of the IconsColor message (IconsColor.newBuilder and its dynamicMethod hand it out);
 * it edits a copy of the message it was built from.
 */
public final class IconsColorBuilder extends ConfigBase {
    public IconsColorBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
