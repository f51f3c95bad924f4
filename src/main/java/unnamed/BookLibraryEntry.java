package unnamed;

import java.util.UUID;

import org.chromium.content_public.browser.UserAgentOverrideParams;

public final class BookLibraryEntry implements LibraryEntry {
    public final LibraryInfo info;
    public final LibraryOwner owner;

    public BookLibraryEntry(LibraryOwner owner, LibraryInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public final LibraryOwner getOwner() {
        return this.owner;
    }

    @Override
    public final UUID getUuid() {
        // info may be null, in which case no UUID exists and null is returned.
        LibraryInfo info = this.info;
        if (info != null) {
            return info.uuid;
        }
        return null;
    }

    /**
     * The thumbnail, user-agent override and title are not provided, so each of these getters
     * returns null.
     */
    @Override
    public final StateValue getThumbnail() {
        return null;
    }

    @Override
    public final UserAgentOverrideParams getUserAgentOverrideParams() {
        return null;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getUrl() {
        return "books://library";
    }

    @Override
    public final int getId() {
        return this.owner.id;
    }
}
