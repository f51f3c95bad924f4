/*
 * Serializable pair of a string tag and a QuadTuple config; both are null until assigned.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class SettingsHolder {

    public static final SettingsHolderCompanion Companion = new SettingsHolderCompanion();
    public String tag;
    public QuadTuple config;

    public SettingsHolder() {
    }

}
