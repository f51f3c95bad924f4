package unnamed;

/** The entries that a metadata decoder parsed from one buffer. */
public final class ParsedMetadata {
    public final MetadataEntry[] entries;

    public ParsedMetadata(MetadataEntry[] entries) {
        this.entries = entries;
    }
}
