/*
 * Selection wrapper that passes a protobuf lite message unchanged to ConfigBase.
 */
package unnamed;

public final class ParamsWrapper extends ConfigBase implements SelectionOrBuilder {
    public ParamsWrapper(com.google.protobuf.GeneratedMessageLite configLineGroup) {super(configLineGroup);}
}
