/*
 * Stores one mutable UUID, set directly or copied from a ResultData2 source's UUID.
 */
package unnamed;

import java.util.UUID;

public final class UuidHolder implements OverviewHost, UuidOwner {
    public UUID uuid;

    @Override
    public final void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public final UUID getUuid() {
        return uuid;
    }

    @Override
    public final void copyFrom(ResultData2 source) {
        this.uuid = source.getUuid();
    }
}
