/*
 * Builds DictionaryMessage through ConfigBase, seeded with the given default instance.
 */
package unnamed;

/** The builder of DictionaryMessage. */
public final class DictionaryMessageBuilder extends ConfigBase {
    public DictionaryMessageBuilder(DictionaryMessage defaultInstance) {
        super(defaultInstance);
    }
}
