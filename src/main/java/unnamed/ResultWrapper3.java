/*
 * Wraps a protobuf message through ConfigBase so it can be used as a SelectionOrBuilder.
 */
package unnamed;

public final class ResultWrapper3 extends ConfigBase implements SelectionOrBuilder {
    public ResultWrapper3(com.google.protobuf.GeneratedMessageLite context) {
        super(context);
    }
}
