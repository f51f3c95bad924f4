package unnamed;

/**
 * The type that OnboardingPage names: OnboardingPage holds one. It has no member, as none is called so far.
 */
public class WidgetSpec {
}
