package unnamed;

/** One entry of parsed stream metadata. */
public interface MetadataEntry {
}
