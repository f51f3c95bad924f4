/*
 * Mutable pair of a long version and a label string, readable through getters.
 */
package unnamed;

public final class VersionedLabel {
    public long version;
    public String label;

    public final long getVersion() {
        return version;
    }

    public final String getLabel() {
        return label;
    }
}
