package unnamed;

import java.util.UUID;

/** Owns a UUID that can be read and replaced. */
public interface UuidOwner {
    void setUuid(UUID uuid);

    UUID getUuid();
}
