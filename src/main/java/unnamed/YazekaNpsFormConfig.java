/*
 * Builds a flag group for a feedback form with four parameters: user-info form on, a 2000 ms delay
 * before showing, an initial score of 5 and per-session showing off. It is sealed and set to
 * DISABLED once, at class load.
 */
package unnamed;

public abstract class YazekaNpsFormConfig {
    public static final BooleanFlag npsFormFlag;

    static {
        BooleanFlag grp = new BooleanFlag("yazeka_nps_form");
        BoolParam userInfoByForm = new BoolParam("user_info_form_enabled", true);
        IntParam eventsDelayMs = new IntParam("delay_before_showing_ms", 2000);
        IntParam initialNpsScore = new IntParam("initial_score", 5);
        BoolParam showEverySession = new BoolParam("show_in_every_session", false);
        
        AppUtils2.setEntries(grp, userInfoByForm, eventsDelayMs, initialNpsScore, showEverySession);
        grp.seal();
        // Unlike the other flags in this package, this one starts DISABLED.
        grp.state = FeatureState2.DISABLED;
        npsFormFlag = grp;
    }
}
