/*
 * ConfigBase subclass implementing SelectionOrBuilder; its constructor passes the given protobuf
 * message straight to ConfigBase.
 */
package unnamed;

public final class PrimaryNodeWrapper extends ConfigBase implements SelectionOrBuilder {
   public PrimaryNodeWrapper(com.google.protobuf.GeneratedMessageLite seeds) {
      super(seeds);
   }
}
