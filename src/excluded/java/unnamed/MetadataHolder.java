/*
 * An action result that carries one mutable entry metadata field.
 */
package unnamed;

public final class MetadataHolder extends ActionResult {
    public EntryMetadata metadata;
}
