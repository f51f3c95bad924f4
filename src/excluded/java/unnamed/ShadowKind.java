/*
 * Provides two shared style instances, NONE with styleId 0 and OUTLINE with 1, plus one static
 * ShadowParams of four floats.
 */
package unnamed;

public final class ShadowKind {
    public static final ShadowKind NONE = new ShadowKind((byte) 0);
    public static final ShadowKind OUTLINE = new ShadowKind((byte) 1);
    public static final ShadowParams SHADOW_PARAMS = new ShadowParams(0.16f, 0.12f, 0.08f, 0.12f);
    public final byte styleId;

    public ShadowKind(byte styleId) {
        this.styleId = styleId;
    }
}
