package unnamed;

/**
 * Two cache keys built once at class load, one per flag domain.
 */
public abstract class FeatureFlags8 {
   public static final CacheKey4 primaryFlag;
   public static final CacheKey4 secondaryFlag;

   static {
      primaryFlag = new CacheKey4(-1213603810, FlagDomain.primary, false);
      secondaryFlag = new CacheKey4(-1859690297, FlagDomain.secondary, false);
   }
}
