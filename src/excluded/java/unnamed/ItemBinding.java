/*
 * Presents a TabDescriptor as a TabEntry with fixed answers: the descriptor's id, the owner node
 * as settings, no turbo app request, no parent, and DefaultPolicy.NO_GROUP as the group.
 */
package unnamed;

import java.util.UUID;

public final class ItemBinding implements TabEntry {
    public final TabSettingsNode owner;
    public final TabDescriptor source;
    public final UUID id;

    public ItemBinding(final TabSettingsNode owner, final TabDescriptor source) {
        this.owner = owner;
        this.source = source;
        // The id is read once here; source.id must hold a UUID, or the cast throws
        // ClassCastException.
        this.id = (UUID)source.id;
    }

    @Override
    public final UUID getId() {
        return this.id;
    }

    @Override
    public final TurboAppRequest getTurboAppRequest() {
        return null;
    }

    @Override
    public final BrowserTabSettings getSettings() {
        return this.owner;
    }

    @Override
    public final UUID getParentId() {
        return null;
    }

    @Override
    public final TabGroupId getGroupId() {
        final int version = TabGroupIds.DEFAULT_VERSION;
        return DefaultPolicy.NO_GROUP;
    }

    @Override
    public final TabDescriptor getSource() {
        return this.source;
    }
}
