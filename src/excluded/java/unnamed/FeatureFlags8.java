/*
 * Two Compose lambda singletons, created once at class load. Each has a fixed key, tracking
 * disabled and a FlagDomain value as its block.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FeatureFlags8 {
   public static final ComposableLambdaImpl primaryFlag;
   public static final ComposableLambdaImpl secondaryFlag;

   static {
      primaryFlag = new ComposableLambdaImpl(-1213603810, false, FlagDomain.primary);
      secondaryFlag = new ComposableLambdaImpl(-1859690297, false, FlagDomain.secondary);
   }
}
