package unnamed;

/**
 * An app mode that a feature flag is tagged with, such as "StartAppMode" (see AppUtils2.setItems).
 */
public final class ModeTag {
    public final byte kind;
    public final String name;

    public ModeTag(byte kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
