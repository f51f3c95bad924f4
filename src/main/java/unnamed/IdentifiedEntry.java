/*
 * Serializable pair of a label and a UUID; the no-argument constructor leaves both fields null.
 */
package unnamed;

import java.util.UUID;

@kotlinx.serialization.Serializable
public final class IdentifiedEntry {
    public static final IdentifiedEntryCompanion Companion = new IdentifiedEntryCompanion();
    public String label;
    public UUID uuid;

    public IdentifiedEntry(String label, UUID uuid) {
        this.label = label;
        this.uuid = uuid;
    }

    public IdentifiedEntry() {}
}
