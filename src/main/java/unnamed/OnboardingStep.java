package unnamed;

/**
 * The base class that WelcomeState names; no member of it is called in the build yet.
 */
public abstract class OnboardingStep {
}
