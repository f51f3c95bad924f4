/*
 * A fixed feature toggle whose kind byte decides both answers. Kinds 0 and 1 report disabled and
 * disallow every string, while any other kind reports enabled and allows every string. The string
 * passed in is never inspected.
 */
package unnamed;

public final class FeatureFlag5 implements FeatureToggle2 {
    public final byte kind;

    public FeatureFlag5(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isAllowed(String str) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return true;
        }
    }
}
