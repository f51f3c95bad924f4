/*
 * Protobuf lite message for a layer style: a float opacity plus texture, shape and outline
 * sub-messages. Presence of each field is tracked by one bit in bitField0_. Getters fall back to
 * the type's default instance when a sub-message is unset, so they never return null.
 * dynamicMethod answers the protobuf runtime's requests for builders, parsers, metadata and
 * instances.
 */
package unnamed;

public final class LayerStyle extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    /**
     * Wire field numbers; the presence bits below follow the same order, one bit per field.
     */
    public static final int OPACITY_FIELD_NUMBER = 1;
    public static final int TEXTURE_FIELD_NUMBER = 2;
    public static final int SHAPE_FIELD_NUMBER = 3;
    public static final int OUTLINE_FIELD_NUMBER = 4;

    private static final LayerStyle DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    /**
     * Bit 1 marks opacity, 2 texture, 4 shape and 8 outline.
     */
    private int bitField0_;
    private ImageEditParams texture_;
    private CornerRadius shape_;
    private Outline outline_;
    private float opacity_;

    static {
        // Registering the default instance lets the protobuf runtime find it through the class.
        LayerStyle defaultInstance = new LayerStyle();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LayerStyle.class, defaultInstance);
    }

    public static LayerStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LayerStyleBuilder newBuilder() {
        return (LayerStyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        com.google.protobuf.Parser parser;
        // Ordinals follow protobuf's MethodToInvoke order: 0 is the memoized is-initialized query,
        // 2 builds message info, 3 a new instance, 4 a builder, 5 the default instance and 6 the
        // parser.
        switch (method.ordinal()) {
            case 0:
                // Returning 1 reports the message as always initialized, since it has no required
                // fields; case 1, the memoize setter, then has nothing to store.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name array starts with the presence bits, then lists fields in field-number
                // order; it must stay aligned with the info string.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "opacity_", "texture_", "shape_", "outline_"});
            case 3:
                return new LayerStyle();
            case 4:
                return new LayerStyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates one shared parser lazily,
                // even under concurrent first calls.
                parser = PARSER;
                if (parser == null) {
                    synchronized (LayerStyle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unexpected ordinal goes to ErrorReporter3.fail; the null after it is
                // returned only if fail comes back normally.
                ErrorReporter3.fail();
                return null;
        }
    }

    /**
     * Returns 0.0f when unset; use hasOpacity to tell unset apart from an explicit zero.
     */
    public final float getOpacity() {
        return this.opacity_;
    }

    public final Outline getOutline() {
        Outline outline = this.outline_;
        if (outline == null) {
            return Outline.getDefaultInstance();
        }
        return outline;
    }

    public final CornerRadius getShape() {
        CornerRadius cornerRadius = this.shape_;
        if (cornerRadius == null) {
            return CornerRadius.getDefaultInstance();
        }
        return cornerRadius;
    }

    public final ImageEditParams getTexture() {
        ImageEditParams imageEditParams = this.texture_;
        if (imageEditParams == null) {
            return ImageEditParams.getDefaultInstance();
        }
        return imageEditParams;
    }

    public final boolean hasOpacity() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasOutline() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasShape() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasTexture() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * Each setter also sets its presence bit, so the matching has method returns true afterwards;
     * the bits are never cleared here.
     */
    public final void setOpacity(float f) {
        this.bitField0_ |= 1;
        this.opacity_ = f;
    }

    public final void setOutline(Outline outline) {
        this.outline_ = outline;
        this.bitField0_ |= 8;
    }

    public final void setShape(CornerRadius cornerRadius) {
        this.shape_ = cornerRadius;
        this.bitField0_ |= 4;
    }

    public final void setTexture(ImageEditParams imageEditParams) {
        this.texture_ = imageEditParams;
        this.bitField0_ |= 2;
    }
}
