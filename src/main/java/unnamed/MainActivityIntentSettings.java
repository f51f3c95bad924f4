/*
 * Defines the set_intent_for_main_activity flag at class load: it attaches two boolean parameters,
 * registers the flag and defaults it to ENABLED.
 */
package unnamed;

public abstract class MainActivityIntentSettings {
  public static final BooleanFlag setIntentFlag = new BooleanFlag("set_intent_for_main_activity");

  static {
    AppUtils2.setEntries(setIntentFlag, new BoolParam("is_enabled_for_common_intents", false), new BoolParam("is_enabled_for_apps_flyer", true));
    setIntentFlag.register();
    setIntentFlag.defaultState = FeatureState2.ENABLED;
  }
}
