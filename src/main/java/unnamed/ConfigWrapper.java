/*
 * Passes a protobuf message to ConfigBase and adds the DecorableMarker interface.
 */
package unnamed;

public final class ConfigWrapper extends ConfigBase implements DecorableMarker {
    public ConfigWrapper(com.google.protobuf.GeneratedMessageLite contextHolder10) {
        super(contextHolder10);
    }
}
