/*
 * A mutable record tying a key to its payload, metadata, descriptor, size and a timestamp in
 * milliseconds.
 */
package unnamed;

public final class ResourceEntry {
    public String key;
    public Payload payload;
    public ResourceMetadata metadata;
    public ResourceDescriptor descriptor;
    public int size;
    public long timestampMs;
}
