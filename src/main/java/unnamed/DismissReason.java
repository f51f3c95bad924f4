package unnamed;

/**
 * Why a shown sheet or ad was dismissed, as the dismiss handlers and events report it.
 */
public enum DismissReason {
    MISSCLICK,
    VOICE_BUTTON_TAP,
    SWIPE,
}
