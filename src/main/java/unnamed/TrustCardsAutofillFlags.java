/*
 * Registers the "trust_cards_autofill" flag once, in the static initializer, with its default
 * parameters, feature name and rollout policy. The flag is shared through config, and isEnabled
 * only asks that flag.
 */
package unnamed;

public abstract class TrustCardsAutofillFlags {
    public static final BooleanFlag config;

    static {
        BooleanFlag flag = new BooleanFlag("trust_cards_autofill");
        // Defaults include a URL chain limit of 10, card saving on, an empty unmask path, and 20
        // incomplete retries at a delay of 1.
        AppUtils2.setEntries(flag,
                new IntParam("url_chain_limit", 10),
                new BoolParam("save_card", true),
                new FlagParam("unmask_path", ""),
                new IntParam("incomplete_retries_limit", 20),
                new IntParam("incomplete_retry_delay", 1));
        flag.setFeatureName("TrustCardsAutofill");
        // The rollout combines three feature states, and it is assigned only after ensureMutable
        // is called on the flag.
        RolloutSet policy = RolloutFactory.of(FeatureState2.DISABLED_IN_CORP,
                FeatureState2.ENABLED_ON_PHONES_ONLY,
                FeatureState2.ENABLED_EVERYWHERE_EXCEPT_TURKEY);
        flag.ensureMutable();
        flag.rollout = policy;
        config = flag;
    }

    public static final boolean isEnabled() {
        return config.isEnabled();
    }
}
