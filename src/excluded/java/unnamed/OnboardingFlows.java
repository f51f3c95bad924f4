package unnamed;

public abstract class OnboardingFlows {

    public static final ConfigGroup welcomeOnboarding;

    static {
        ConfigGroup configGroup = new ConfigGroup("welcome_onboarding");
        FeatureFlags3.setEntries(configGroup, new BoolOption("license", true));
        ActionDispatcher actionDispatcher = new ActionDispatcher((byte) 29);
        // The group is prepared before its handler is attached, and is published only after both
        // steps.
        configGroup.prepare();
        configGroup.handler = actionDispatcher;
        welcomeOnboarding = configGroup;
    }
}
