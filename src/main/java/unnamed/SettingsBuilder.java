/*
 * Lite protobuf builder whose setEnabled calls copyOnWrite before writing the enabled flag on its
 * SettingsProto instance.
 */
package unnamed;

/** Mutable builder for settings. */
public final class SettingsBuilder extends ConfigBase
        implements SelectionOrBuilder {

    /** Sets enabled state. */
    public final void setEnabled(boolean flag) {
        copyOnWrite();
        ((SettingsProto) instance).setEnabled(flag);
    }

    public SettingsBuilder(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }
}
