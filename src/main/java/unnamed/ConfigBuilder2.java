/*
 * Builder for a counter message; setCount calls copyOnWrite before writing the count into the
 * builder's instance.
 */
package unnamed;

public final class ConfigBuilder2 extends ConfigBase implements SelectionOrBuilder {
    public final void setCount(int i) {
        copyOnWrite();
        ((CounterMessage) this.instance).setCount(i);
    }

    public ConfigBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
