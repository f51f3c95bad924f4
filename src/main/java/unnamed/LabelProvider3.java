package unnamed;

/**
 * A label an item carries (IndexedLabel: an index and its label); LabelProvider is the hint
 * provider. It declares no members.
 */
public interface LabelProvider3 {
}
