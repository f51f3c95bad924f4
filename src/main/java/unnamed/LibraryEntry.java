package unnamed;

import java.util.UUID;

import org.chromium.content_public.browser.UserAgentOverrideParams;

/**
 * An entry that a tab can show, such as the books library: its id, tab UUID, title, URL, thumbnail
 * and user-agent override.
 */
public interface LibraryEntry {
    int getId();

    UUID getUuid();

    String getTitle();

    String getUrl();

    StateValue getThumbnail();

    UserAgentOverrideParams getUserAgentOverrideParams();
}
