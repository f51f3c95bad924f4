package unnamed;

/**
 * Declares no fields of its own. The proto annotation names it softwareVersion.
 */
@SerializableModel
@ProtoAnnotation("softwareVersion")
public final class SoftwareVersion extends BaseModel {
    public static final SoftwareVersionCompanion Companion = new SoftwareVersionCompanion();
}
