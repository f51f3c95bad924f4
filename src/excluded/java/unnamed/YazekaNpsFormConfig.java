package unnamed;

/**
 * Option group that is disabled by default.
 */
public abstract class YazekaNpsFormConfig {
    public static final ConfigGroup npsFormFlag;

    static {
        ConfigGroup grp = new ConfigGroup("yazeka_nps_form");
        BoolOption userInfoByForm = new BoolOption("user_info_form_enabled", true);
        // 2000 ms means the form appears two seconds after the triggering event.
        IntOption eventsDelayMs = new IntOption("delay_before_showing_ms", 2000);
        IntOption initialNpsScore = new IntOption("initial_score", 5);
        BoolOption showEverySession = new BoolOption("show_in_every_session", false);
        
        AppUtils2.setEntries(grp, userInfoByForm, eventsDelayMs, initialNpsScore, showEverySession);
        grp.seal();
        grp.enabled = FeatureState.DISABLED;
        npsFormFlag = grp;
    }
}
