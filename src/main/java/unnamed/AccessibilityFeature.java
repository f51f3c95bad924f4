package unnamed;

/**
 * Accessibility features whose values a FeatureStore holds.
 */
public enum AccessibilityFeature {
    ANIMATIONS
}
