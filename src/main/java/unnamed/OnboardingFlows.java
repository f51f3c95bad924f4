/*
 * Defines one static BooleanFlag, "welcome_onboarding", set up once at class load with a "license"
 * BoolParam of true; prepare() runs before the handler is attached.
 */
package unnamed;

public abstract class OnboardingFlows {

    public static final BooleanFlag welcomeOnboarding;

    static {
        BooleanFlag configGroup = new BooleanFlag("welcome_onboarding");
        AppUtils2.setEntries(configGroup, new BoolParam("license", true));
        DefaultProvider actionDispatcher = new DefaultProvider((byte) 29);
        configGroup.prepare();
        configGroup.handler = actionDispatcher;
        welcomeOnboarding = configGroup;
    }
}
