/*
 * Defines a boolean chat-reopening flag with five named parameters and their defaults, limits it
 * to a rollout set, and exposes whether it is enabled.
 */
package unnamed;

public abstract class ChatReopeningExperiment {
    public static final BooleanFlag experiment;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("alice_web_chat_reopening");
        AppUtils2.setEntries(booleanFlag, new BoolParam("scenario_sessions", false), new BoolParam("new_chat_from_alice_tab_bottombar", true), new BoolParam("tooltip_for_not_logged_in", true), new BoolParam("tooltip_for_not_logged_in_opens_am", false), new BoolParam("new_chat_promo", true));
        RolloutSet rollout = RolloutFactory.of(FeatureState2.ENABLED_IN_SEARCH_APP, FeatureState2.ENABLED_IN_RUSSIA);
        // ensureMutable runs before the rollout is assigned, and the flag reaches the static field
        // only once fully configured.
        booleanFlag.ensureMutable();
        booleanFlag.rollout = rollout;
        experiment = booleanFlag;
    }

    public static final boolean isEnabled() {
        return experiment.isEnabled();
    }
}
