package unnamed;

import java.util.Locale;

/**
 * Where a feature flag is rolled out. This build is none of the named apps, channels or device
 * classes, so only the states that name no such thing can turn a flag on here: ENABLED, and the
 * two that depend on the country of the default locale.
 */
public enum FeatureState2 implements Rollout {
    DISABLED,
    DISABLED_IN_CORP,
    ENABLED,
    ENABLED_EVERYWHERE_EXCEPT_TURKEY,
    ENABLED_IN_RUSSIA,
    ENABLED_IN_ABRO,
    ENABLED_IN_ABRO_ALPHA,
    ENABLED_IN_ABRO_CANARY,
    ENABLED_IN_ABRO_CANARY_BROTEAM,
    ENABLED_IN_BETA,
    ENABLED_IN_CANARY,
    ENABLED_IN_CANARY_BROTEAM,
    ENABLED_IN_SEARCH_APP,
    ENABLED_IN_SEARCH_APP_CANARY,
    ENABLED_IN_SEARCH_APP_CANARY_NIGHTLY,
    ENABLED_IN_START_APP,
    ENABLED_IN_START_APP_CANARY,
    ENABLED_IN_START_APP_CANARY_NIGHTLY,
    ENABLED_IN_YAZEKA_APP,
    ENABLED_IN_NON_YAZEKA_APP,
    ENABLED_ON_PHONES_ONLY,
    ENABLED_ON_TABLETS_ONLY,
    ENABLED_ON_PHONES_IN_CANARY_BROTEAM;

    /** Whether this state turns a flag on in this build. */
    @Override
    public boolean appliesHere() {
        String country = Locale.getDefault().getCountry();
        switch (this) {
            case ENABLED:
                return true;
            case ENABLED_EVERYWHERE_EXCEPT_TURKEY:
                return !"TR".equals(country);
            case ENABLED_IN_RUSSIA:
                return "RU".equals(country);
            default:
                return false;
        }
    }
}
