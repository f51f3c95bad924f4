/*
 * Builds a new FeatureFlag on each call: bonuscards when the id is 0, darktheme for any other id.
 * Each flag gets its own fixed long and int plus the provider's flags config.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagSupplier implements Function0 {
   public FlagsProvider provider;
   public final byte id;

   public FeatureFlagSupplier(byte id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      byte id = this.id;
      FlagsProvider provider = this.provider;
      switch(id) {
      case 0:
         return new FeatureFlag("bonuscards", 2592000000L, 2, provider.getFlagsConfig());
      default:
         return new FeatureFlag("darktheme", 604800000L, 1, provider.getFlagsConfig());
      }
   }
}
