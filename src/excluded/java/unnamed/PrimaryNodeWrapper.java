package unnamed;

/**
 * ConfigBase subclass exposing SelectionOrBuilder; all of its state comes from seeds.
 */
public final class PrimaryNodeWrapper extends ConfigBase implements SelectionOrBuilder {
   public PrimaryNodeWrapper(ContextHolder10 seeds) {
      super(seeds);
   }
}
