/*
 * Serializable holder of three string settings, with a companion object kept in a static field.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class ExtensionConfig {

    public final static ExtensionConfigCompanion Companion =
            new ExtensionConfigCompanion();

    public String primary;
    public String secondary;
    public String tertiary;
}
