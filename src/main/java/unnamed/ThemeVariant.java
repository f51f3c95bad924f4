/*
 * Lists theme variants; declaration order fixes each constant's ordinal, so reordering changes
 * ordinals.
 */
package unnamed;

public enum ThemeVariant {
    ALICE_TAB,
    ALICE_WEB_UI,
    INCOGNITO,
    SEARCH_APP_DARK_SERP,
    STUB,
    CUSTOM,
    TWEAK_SEARCHAPP_CONTROLS_GRAY_BOTTOM_CONTROLS,
    PROMPT,
    DARK_MODE,
    POWER_SAVING,
    NATIVE_PRETENDING,
    Dark,
    Default;

    ThemeVariant() {
    }
}
