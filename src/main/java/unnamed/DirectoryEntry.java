package unnamed;

/**
 * A directory whose files are reached by appending "/" and a name to basePath.
 */
public final class DirectoryEntry {
    public final String basePath;

    public DirectoryEntry(String basePath) {
        this.basePath = basePath;
    }
}
