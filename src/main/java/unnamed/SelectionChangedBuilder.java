/*
 * Builds a SelectionChanged message: setPayload stores a Selection2 as its new selection, and the
 * constructor hands the given message to ConfigBase.
 */
package unnamed;

public final class SelectionChangedBuilder extends ConfigBase implements SelectionOrBuilder {
    public final void setPayload(Selection2 value) {
        // copyOnWrite runs before the instance is mutated.
        copyOnWrite();
        ((SelectionChanged) this.instance).setNewSelection(value);
    }

    public SelectionChangedBuilder(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }
}
