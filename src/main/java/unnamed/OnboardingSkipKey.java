/*
 * Intent extra key constant named "skipOnboardings", exposed as SKIP_ONBOARDINGS.
 */
package unnamed;

public final class OnboardingSkipKey extends IntentExtraKey {
    public static final OnboardingSkipKey SKIP_ONBOARDINGS = new OnboardingSkipKey("skipOnboardings");

    public OnboardingSkipKey(String s) {
        super(s);
    }
}
