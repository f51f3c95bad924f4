/*
 * Onboarding page data whose toString prints every field by name, printing a null description as
 * null.
 */
package unnamed

public data class OnboardingPage(
    public var media: WidgetSpec,
    public var title: String,
    public var description: String? = null,
) {
    override fun toString(): String =
        "OnboardingPage(" +
            "media=" + media +
            ", title=" + title +
            ", description=" + description +
            ")"
}
