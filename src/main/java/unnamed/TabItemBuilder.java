/*
 * Builder over a protobuf-lite DictionaryWordRecord in which each setter calls copyOnWrite before
 * mutating instance, so messages built earlier keep their values. setPosition writes through
 * setCountDelta, setStyle through setDictionary, and setTitle through setWord.
 */
package unnamed;

public final class TabItemBuilder extends ConfigBase implements SelectionOrBuilder {
    public TabItemBuilder(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }

    public final void setPosition(int value) {
        this.copyOnWrite();
        ((DictionaryWordRecord) this.instance).setCountDelta(value);
    }

    public final void setStyle(DictionaryData value) {
        this.copyOnWrite();
        ((DictionaryWordRecord) this.instance).setDictionary(value);
    }

    public final void setTitle(String value) {
        this.copyOnWrite();
        ((DictionaryWordRecord) this.instance).setWord(value);
    }
}
