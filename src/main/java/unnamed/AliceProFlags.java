/*
 * Declares the alice_pro flag with an integer request timeout, an API URL and a promo switch
 * defaulting to true, and registers it once at class load.
 */
package unnamed;

public abstract class AliceProFlags {

    public static final BooleanFlag ALICE_PRO_FLAGS;

    static {
        BooleanFlag registry = new BooleanFlag("alice_pro");
        AppUtils2.setEntries(
                registry,
                new IntParam("requests_timeouts", 86_400_000),
                new FlagParam("alice_pro_api_url", "https://rpc.assistant.example/get_alice_state"),
                new BoolParam("support_alice_pro_promo", true)
        );
        registry.register();
        registry.state = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        ALICE_PRO_FLAGS = registry;
    }
}
