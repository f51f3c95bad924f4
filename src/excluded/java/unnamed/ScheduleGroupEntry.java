/*
 * Result record whose final fields tie an entry's info, group id and request data to its owner,
 * which getParent returns as the parent settings.
 */
package unnamed;

import java.util.UUID;

public final class ScheduleGroupEntry implements ResultData2 {
    public final ScheduleOwner owner;
    public final EntryInfo info;
    public final TabGroupId groupId;
    public final TurboAppRequest data;
    public final UUID uuid;

    public ScheduleGroupEntry(ScheduleOwner owner, EntryInfo info, TabGroupId groupId, TurboAppRequest data) {
        this.owner = owner;
        this.info = info;
        this.groupId = groupId;
        this.data = data;
        // The UUID comes from info.key at construction, so info must be non-null and its key a
        // UUID or null, or this cast throws.
        this.uuid = (UUID)info.key;
    }

    @Override
    public final UUID getUuid() {
        return this.uuid;
    }

    @Override
    public final TurboAppRequest getData() {
        return this.data;
    }

    @Override
    public final BrowserTabSettings getParent() {
        return this.owner;
    }

    @Override
    public final UUID getParentId() {
        // There is no parent id; this is always null.
        return null;
    }

    @Override
    public final TabGroupId getGroupId() {
        return this.groupId;
    }

    @Override
    public final EntryInfo getInfo() {
        return this.info;
    }
}
