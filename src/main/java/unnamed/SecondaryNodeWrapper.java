/*
 * ConfigBase subclass implementing SelectionOrBuilder; its constructor passes the protobuf message
 * straight to ConfigBase.
 */
package unnamed;

public final class SecondaryNodeWrapper extends ConfigBase implements SelectionOrBuilder {
   public SecondaryNodeWrapper(com.google.protobuf.GeneratedMessageLite seeds) {
      super(seeds);
   }
}
