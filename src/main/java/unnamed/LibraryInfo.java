package unnamed;

import java.util.UUID;

/**
 * What is known of a library entry's tab: its UUID.
 */
public class LibraryInfo {
    public UUID uuid;
}
