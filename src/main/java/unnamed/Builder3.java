/*
 * Builder for CountMessage. setCount calls copyOnWrite before changing the instance, so a message
 * already built from this builder keeps its old count.
 */
package unnamed;

public final class Builder3 extends ConfigBase implements SelectionOrBuilder {
    public final void setCount(int i) {
        copyOnWrite();
        ((CountMessage) this.instance).setCount(i);
    }

    public Builder3(com.google.protobuf.GeneratedMessageLite contextHolder10) {
        super(contextHolder10);
    }
}
