/*
 * Fills two int arrays at class load so that code can turn an enum constant into a small case
 * number starting at 1 by indexing the array. The backend array is filled at fixed positions,
 * while the account-type array is indexed by each constant's ordinal(). Slots never written stay
 * 0.
 */
package unnamed;

import com.yandex.auth.browser.api.account.AccountEnvironment;
import com.yandex.auth.browser.api.account.PassportAccountInfoType;

// Ordinal lookup tables used by switch statements over enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$BackendEnvironment;
    public static final int[] $SwitchMap$com$yandex$auth$browser$api$account$PassportAccountInfoType;

    static {
        // Sized to the enum's constant count; a slot left at 0 matches no case.
        int[] environmentMap = new int[BackendEnvironment.values().length];
        try {
            // Positions 2, 3, 0, 1 and 4 receive case numbers 1 through 5 in that order, so the
            // constant at position 3 maps to 2.
            environmentMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BackendEnvironment environment = BackendEnvironment.PRODUCTION;
            environmentMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BackendEnvironment environment = BackendEnvironment.PRODUCTION;
            environmentMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BackendEnvironment environment = BackendEnvironment.PRODUCTION;
            environmentMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BackendEnvironment environment = BackendEnvironment.PRODUCTION;
            environmentMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] accountEnvironmentMap = new int[AccountEnvironment.values().length];
        // An empty catch lets a constant missing from the enum at run time leave its slot at 0
        // instead of failing class initialization.
        try {
            accountEnvironmentMap[AccountEnvironment.PRODUCTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountEnvironmentMap[AccountEnvironment.TESTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BackendEnvironment = environmentMap;
        int[] accountTypeMap = new int[PassportAccountInfoType.values().length];
        try {
            // Each account type gets its list position as case number, MUSIC_PHONISH 1 through
            // UNDEFINED 9, so reading the array at PDD.ordinal() gives 5.
            accountTypeMap[PassportAccountInfoType.MUSIC_PHONISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMap[PassportAccountInfoType.CHILDISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMap[PassportAccountInfoType.LITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMap[PassportAccountInfoType.MAILISH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMap[PassportAccountInfoType.PDD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMap[PassportAccountInfoType.PHONISH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMap[PassportAccountInfoType.PORTAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMap[PassportAccountInfoType.SOCIAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMap[PassportAccountInfoType.UNDEFINED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yandex$auth$browser$api$account$PassportAccountInfoType = accountTypeMap;
    }
}
