/*
 * Serializable model registered under the serial name softwareVersion, with a Companion instance.
 */
package unnamed;

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("softwareVersion")
public final class SoftwareVersion extends BaseModel {
    public static final SoftwareVersionCompanion Companion = new SoftwareVersionCompanion();
}
