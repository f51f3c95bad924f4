/*
 * Each provide call builds a fresh ConfigImpl from the default configs and flags, with both
 * boolean arguments true.
 */
package unnamed;

public final class DefaultConfigProvider implements ConfigProvider {
   @Override
   public final PipelineFactory2 provide() {
      return new ConfigImpl(DefaultConfigs.DEFAULT, ConfigFlags.DEFAULT, true, true);
   }
}
