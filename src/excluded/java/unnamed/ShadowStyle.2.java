package unnamed;

public final class ShadowStyle {
    public static final ShadowStyle NONE = new ShadowStyle((byte) 0);
    public static final ShadowStyle OUTLINE = new ShadowStyle((byte) 1);
    public static final ShadowParams SHADOW_PARAMS = new ShadowParams(0.16f, 0.12f, 0.08f, 0.12f);
    public final byte styleId;

    public ShadowStyle(byte styleId) {
        this.styleId = styleId;
    }
}
