/*
 * Defines one boolean feature flag; when the class loads, it registers the flag and only then
 * assigns its value provider.
 */
package unnamed;

public abstract class OmniboxOnboardingFlags {
   public static final BooleanFlag onboardingFeature = new BooleanFlag("yazeka_omnibox_onboarding");

   static {
      Context2 context = new Context2((byte)24);
      onboardingFeature.register();
      onboardingFeature.valueProvider = context;
   }
}
