package unnamed;

import java.util.ArrayList;

/**
 * keys are never read, so null or empty lists cause no error.
 */
public final class ConstantResolver implements ResolverBase {
   // always resolves to the same shared result, whatever the keys
   @Override
   public final PreloadResult resolve(ArrayList keys) {
      return MonotonicClock.INSTANCE;
   }
}
