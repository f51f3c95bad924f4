/*
 * Defines the close_unused_tabs flag once at class load, with three parameters, and exposes
 * whether it is on and its replace_never_with_year setting.
 */
package unnamed;

public abstract class CloseUnusedTabsExperiment {
   public static final BooleanFlag closeUnusedTabsFlag;

   public static final boolean isReplaceNeverWithYear() {
      // Reads the named parameter from the flag, with false passed as the default.
      return AppUtils2.getBooleanWithDefault(closeUnusedTabsFlag, "replace_never_with_year", false);
   }

   public static final boolean isEnabled() {
      return closeUnusedTabsFlag.isEnabled();
   }

   static {
      BooleanFlag flag = new BooleanFlag("close_unused_tabs");
      AppUtils2.setEntries(flag, new IntParam("tabs_count_for_showing_popup", 30),
              new IntParam("maximum_tabs_removal_per_close", 10000),
              new BoolParam("replace_never_with_year", false));
      flag.init();
      flag.state = FeatureState2.ENABLED_ON_PHONES_ONLY;
      closeUnusedTabsFlag = flag;
   }
}
