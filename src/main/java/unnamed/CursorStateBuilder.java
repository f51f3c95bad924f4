/*
 * Builds a Selection2 message. Each setter calls copyOnWrite before changing the instance, so a
 * shared instance is never mutated in place.
 */
package unnamed;

public final class CursorStateBuilder extends ConfigBase implements SelectionOrBuilder {
    public CursorStateBuilder(com.google.protobuf.GeneratedMessageLite contextHolder10) {
        super(contextHolder10);
    }

    public final void setCount(int i) {
        copyOnWrite();
        Selection2 selection = (Selection2) this.instance;
        selection.setCount(i);
    }

    public final void setPosition(int i) {
        copyOnWrite();
        Selection2 selection = (Selection2) this.instance;
        selection.setPosition(i);
    }
}
