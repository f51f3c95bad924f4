/*
 * Builds SuggestLogEvent values through ConfigBase, starting from the default instance it is
 * given.
 */
package unnamed;

/** The builder of SuggestLogEvent. */
public final class SuggestLogEventBuilder extends ConfigBase<SuggestLogEvent, SuggestLogEventBuilder> {
    public SuggestLogEventBuilder(SuggestLogEvent defaultInstance) {
        super(defaultInstance);
    }
}
