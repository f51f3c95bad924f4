/*
 * Offers one setter per Selection field; each forwards its value unchanged to the Selection held
 * in the inherited instance field, so the builder keeps no state of its own and adds no checks.
 */
package unnamed;

/**
 * Builder over a Selection. Every setter calls copyOnWrite before writing, so the change lands on
 * this builder's own instance; a new setter that skips that call could write into an instance that
 * is shared.
 */
public final class SettingsBuilder4 extends ConfigBase implements SelectionOrBuilder {

    /**
     * No range check happens here; index, offset, width, height and depth reach Selection exactly
     * as given.
     */
    public final void setIndex(int value) {
        copyOnWrite();
        ((Selection) this.instance).setIndex(value);
    }

    public final void setOffset(int value) {
        copyOnWrite();
        ((Selection) this.instance).setOffset(value);
    }

    /**
     * Strings, null included, are passed through as given; how null is treated is up to
     * Selection's own setter.
     */
    public final void setTitle(String value) {
        copyOnWrite();
        ((Selection) this.instance).setTitle(value);
    }

    public final void setWidth(int value) {
        copyOnWrite();
        ((Selection) this.instance).setWidth(value);
    }

    public final void setHeight(int value) {
        copyOnWrite();
        ((Selection) this.instance).setHeight(value);
    }

    public final void setBorder(TrackerSettings value) {
        copyOnWrite();
        ((Selection) this.instance).setBorder(value);
    }

    public final void setDepth(int value) {
        copyOnWrite();
        ((Selection) this.instance).setDepth(value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        ((Selection) this.instance).setLabel(value);
    }

    public final void setSource(String value) {
        copyOnWrite();
        ((Selection) this.instance).setSource(value);
    }

    public final void setStyle(SelectionStyle value) {
        copyOnWrite();
        ((Selection) this.instance).setStyle(value);
    }

    public final void setLayout(SelectionChanged value) {
        copyOnWrite();
        ((Selection) this.instance).setLayout(value);
    }

    public final void setTheme(SelectionTheme value) {
        copyOnWrite();
        ((Selection) this.instance).setTheme(value);
    }

    /**
     * Every setter casts the inherited instance to Selection, so that instance must be a Selection
     * or each setter throws ClassCastException.
     */
    public SettingsBuilder4(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }
}
