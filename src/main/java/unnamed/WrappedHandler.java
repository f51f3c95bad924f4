/*
 * Wraps a protobuf lite message through ConfigBase and exposes it as a SelectionOrBuilder.
 */
package unnamed;

public final class WrappedHandler extends ConfigBase implements SelectionOrBuilder {
    public WrappedHandler(com.google.protobuf.GeneratedMessageLite settings) {
        super(settings);
    }
}
