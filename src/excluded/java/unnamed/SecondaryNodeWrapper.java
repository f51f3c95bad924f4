package unnamed;

/**
 * ConfigBase subclass exposing SelectionOrBuilder; all of its state comes from seeds.
 */
public final class SecondaryNodeWrapper extends ConfigBase implements SelectionOrBuilder {
   public SecondaryNodeWrapper(ContextHolder10 seeds) {
      super(seeds);
   }
}
