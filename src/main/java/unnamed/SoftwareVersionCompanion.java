package unnamed;

import kotlinx.serialization.KSerializer;

/** The Companion of SoftwareVersion: hands out its serializer. */
public final class SoftwareVersionCompanion {
    public final KSerializer serializer() {
        return SoftwareVersionSerializer.INSTANCE;
    }
}
