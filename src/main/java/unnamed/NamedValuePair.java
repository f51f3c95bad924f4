/*
 * Immutable pairing of a string key with a ReferenceSource, both fixed in the constructor.
 */
package unnamed;

public final class NamedValuePair {
    public final String key;
    public final ReferenceSource value;

    public NamedValuePair(String key, ReferenceSource value) {
        this.key = key;
        this.value = value;
    }
}
