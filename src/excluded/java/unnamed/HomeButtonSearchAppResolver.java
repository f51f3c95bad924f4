/*
 * Picks the SearchAppMode for a home-button search launch. Private sessions always get the
 * incognito mode. Otherwise, when the ProviderState in provider.value is present and available,
 * the "morda_screen_restore_mode" enum option decides the mode. When it is missing or unavailable,
 * the "keep_morda_state" flag chooses between two modes.
 */
package unnamed;

public final class HomeButtonSearchAppResolver {
    public final ActionHolder3 provider;

    public HomeButtonSearchAppResolver(ActionHolder3 provider) {
        this.provider = provider;
    }

    public final SearchAppMode resolveSearchAppMode(boolean isPrivate) {
        if (isPrivate) {
            return SearchAppMode.INCOGNITO_HOME_BUTTON_SEARCH_APP;
        }
        // Both helpers read provider.value, so a missing state and an unavailable state take the
        // same flag-based path.
        boolean isFileOpenAvailable = getFileOpenProviderOrDefault() != null &&
                isFileOpenAvailable();

        if (isFileOpenAvailable) {
            return resolveHomeButtonSearchAppMode();
        } else {
            boolean keepMordaState = AppUtils2.getBooleanWithDefault(
                    TooltipParams.FLAG, "keep_morda_state",
                    false);

            return keepMordaState ? SearchAppMode.HOME_BUTTON_SEARCH_APP_KEEP_MORDA_STATE : SearchAppMode.HOME_BUTTON_SEARCH_APP;
        }
    }

    private boolean isFileOpenAvailable() {
        ProviderState state = (ProviderState) this.provider.value;
        return state != null && state.isAvailable();
    }

    private ProviderState getFileOpenProviderOrDefault() {
        return (ProviderState) this.provider.value;
    }

    private SearchAppMode resolveHomeButtonSearchAppMode() {
        // Reads the enum option, with RESET as the default. Ordinals 0, 1 and 2 map to three
        // modes; for example, ordinal 2 gives HOME_BUTTON_SEARCH_APP_KEEP_MORDA_STATE.
        RestoreMode mode = (RestoreMode) AppUtils2.getEnumOption(
                TooltipParams.FLAG,
                "morda_screen_restore_mode", RestoreMode.RESET,
                (Enum[]) RestoreMode.modes.toArray(new RestoreMode[0]));

        SearchAppMode result;
        switch (mode.ordinal()) {
            case 0:
                result = SearchAppMode.HOME_BUTTON_SEARCH_APP;
                break;

            case 1:
                result = SearchAppMode.HOME_BUTTON_SEARCH_APP_KEEP_MORDA_CLEAR_BACKSTACK;
                break;

            case 2:
                result = SearchAppMode.HOME_BUTTON_SEARCH_APP_KEEP_MORDA_STATE;
                break;

            // Any other ordinal is reported and null is returned, so resolveSearchAppMode can
            // return null.
            default:
                ErrorReporter3.report();
                result = null;
        }
        return result;
    }
}
