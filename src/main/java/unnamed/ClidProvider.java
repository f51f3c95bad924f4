/*
 * Supplies a clid chosen by kind. Kind 0 returns null, and every other kind returns the fixed
 * "clid1003".
 */
package unnamed;

public final class ClidProvider implements ClidSource {
    public final byte kind;

    public ClidProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String getClid() {
        switch (kind) {
            case 0:
                return null;
            default:
                return "clid1003";
        }
    }
}
