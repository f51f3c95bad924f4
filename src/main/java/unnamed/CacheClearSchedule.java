/*
 * Defines the schedule_cache_clear flag once at class load. It has a cleanup-method parameter
 * defaulting to 0 and a preserve_domains parameter defaulting to false, and it is rolled out to
 * two canary states. isEnabled simply reads this flag.
 */
package unnamed;

public abstract class CacheClearSchedule {
   public static final BooleanFlag scheduleCacheClearConfig;

   static {
      BooleanFlag flag = new BooleanFlag("schedule_cache_clear");
      AppUtils2.setEntries(flag, new IntParam("default_cleanup_method", 0), new BoolParam("preserve_domains", false));
      RolloutSet rollouts = RolloutFactory.of(FeatureState2.ENABLED_IN_SEARCH_APP_CANARY, FeatureState2.ENABLED_IN_START_APP_CANARY);
      // The flag is made mutable before its rollouts are assigned.
      flag.ensureMutable();
      flag.rollouts = rollouts;
      scheduleCacheClearConfig = flag;
   }

   public static final boolean isEnabled() {
      return scheduleCacheClearConfig.isEnabled();
   }
}
