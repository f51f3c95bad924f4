package unnamed;

public final class ImageEditParams extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    public static final int IMAGE_ID_FIELD_NUMBER = 1;
    public static final int MODE_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int ROTATION_DEGREES_FIELD_NUMBER = 3;
    public static final int SCALE_FIELD_NUMBER = 2;
    private static final ImageEditParams DEFAULT_INSTANCE;
    private int bitField0_;
    private String imageId_;
    private int mode_;
    private float rotationDegrees_;
    private float scale_;

    static {
        DEFAULT_INSTANCE = new ImageEditParams();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ImageEditParams.class, ImageEditParams.DEFAULT_INSTANCE);
    }

    public ImageEditParams() {
        this.imageId_ = "";
    }

    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToRun, final Object o, final Object o2) {
        final byte b = 1;
        final int ordinal = methodToRun.ordinal();
        switch (ordinal) {
            default: {
                ErrorReporter3.fail();
                return null;
            }
            case 6: {
                com.google.protobuf.Parser parser;
                if ((parser = ImageEditParams.PARSER) == null) {
                    synchronized (ImageEditParams.class) {
                        parser = ImageEditParams.PARSER;
                        if (parser == null) {
                            final com.google.protobuf.Parser d = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(ImageEditParams.DEFAULT_INSTANCE);
                            ImageEditParams.PARSER = d;
                            parser = d;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ImageEditParams.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ImageEditParamsBuilder(ImageEditParams.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ImageEditParams();
            }
            case 2: {
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(ImageEditParams.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u1001\u0000\u0003\u0001\u0004\f", new Object[] { "bitField0_", "imageId_", "scale_", "rotationDegrees_", "mode_" });
            }
            case 0: {
                return b;
            }
            case 1: {
                return null;
            }
        }
    }

    public final String getImageId() {
        return this.imageId_;
    }

    public final float getRotationDegrees() {
        return this.rotationDegrees_;
    }

    public final float getScale() {
        return this.scale_;
    }

    public final boolean hasScale() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public final void setImageId(final String imageId_) {
        imageId_.getClass();
        this.imageId_ = imageId_;
    }

    public final void clearMode() {
        this.mode_ = 0;
    }

    public final void setRotationDegrees(final float rotationDegrees_) {
        this.rotationDegrees_ = rotationDegrees_;
    }

    public final void setScale(final float scale_) {
        this.bitField0_ |= 0x1;
        this.scale_ = scale_;
    }

    public static ImageEditParams getDefaultInstance() {
        return ImageEditParams.DEFAULT_INSTANCE;
    }

    public static ImageEditParamsBuilder newBuilder() {
        return (ImageEditParamsBuilder) ImageEditParams.DEFAULT_INSTANCE.createBuilder();
    }
}
