/*
 * Lists three privacy levels in order, so NONE, INTEGRITY and PRIVACY_AND_INTEGRITY have ordinals
 * 0, 1 and 2.
 */
package unnamed;

public enum PrivacyLevel {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY;
    PrivacyLevel() {
    }
}
