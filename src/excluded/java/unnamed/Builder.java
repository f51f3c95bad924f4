/*
 * Builder for Selection messages. Each setter calls copyOnWrite before it writes through to the
 * wrapped Selection instance, so the instance is prepared for change before any field is set.
 */
package unnamed;

public final class Builder extends ConfigBase
    implements SelectionOrBuilder {

    public final void setSubtype(SelectionSubtype value) {
        copyOnWrite();
        ((Selection) instance).setSubtype(value);
    }

    public final void setTimestamp(long value) {
        copyOnWrite();
        ((Selection) instance).setTimestamp(value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ((Selection) instance).setName(value);
    }

    public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
