/*
 * Singleton onboarding step printed as Welcome; any two WelcomeState objects compare equal and
 * share one fixed hash code.
 */
package unnamed;

public final class WelcomeState extends OnboardingStep {
    public static final WelcomeState INSTANCE = new WelcomeState();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WelcomeState);
    }

    public final int hashCode() {
        return 1127447790;
    }

    public final String toString() {
        return "Welcome";
    }
}
