package com.yandex.auth.browser.utils

/**
 * Constants for passport loginSource param
 * The rules for adding new loginSource values:
 * * Use [makeLoginSource] to build your custom loginSource value
 * * PREFIX should be used in new loginSource values
 * * Add new loginSource value to this file and name it the same
 */
object PassportLoginSource {

    /**
     * Every constant built from this prefix, and every value from makeLoginSource, starts with it,
     * so changing it changes all of them at once.
     */
    private const val PREFIX = "browser_android_login_"

    /**
     * New loginSource value has to start with PREFIX.
     * For example "Hello world" loginSource will be transformed into PREFIX + "Hello_world".
     */
    @JvmStatic
    fun makeLoginSource(suffix: String): String = PREFIX + suffix.replace(' ', '_')

    /**
     * Source of login from sync promo in Settings on first screen
     */
    const val FIRST_SCREEN = PREFIX + "first_screen"

    /**
     * Source when passport intent is handled
     */
    const val INTENT = PREFIX + "intent"

    /**
     * Resolves at compile time to "browser_android_login_sync_popup_onboarding".
     */
    const val SYNC_POPUP_ONBOARDING = PREFIX + "sync_popup_onboarding"

    /**
     * Source for signing in from welcome-screen
     */
    const val SIGNIN_PROMO_WELCOME = PREFIX + "from_signin_promo_welcome"

    /**
     * Source when passport auth hipst is launched from browser menu
     */
    const val MENU = PREFIX + "menu"

    /**
     * Source when passport auth is launched from Web to Am action
     */
    const val WEB_TO_AM = PREFIX + "web_to_am"

    /**
     * These three values are used as they are, without PREFIX, so makeLoginSource can never
     * produce them.
     */
    const val SEARCH_APP_TEASER = "searchappTeaser"
    const val SEARCH_APP_MUSIC = "searchappMusic"
    const val SEARCH_APP_DEFAULT = "searchapp"

    /**
     * Source when passport auth is launched from avatar on NTP
     */
    const val NTP_AVATAR = PREFIX + "ntp_avatar"

    /**
     * When we reset master password, so we get new OAuth uid and token from AM
     * And use it for sync and auth in services
     */
    const val RESET_MASTER_PASSWORD = PREFIX + "reset_master_password"

    /**
     * Source when user get new token from Yandex.Pay (plugin), but uid of this token is not authenticated in Yandex Account
     */
    const val PAY_TOKEN = PREFIX + "yandex_pay_token"

    /**
     * Resolves to "browser_android_login_new_token", the same form as every other PREFIX + suffix
     * constant.
     */
    const val NEW_TOKEN = PREFIX + "new_token"

    const val PLUS_PAY = PREFIX + "plus_pay"

    const val WEB_ALICE_TOOLTIP = PREFIX + "web_alice_tooltip"

    /**
     * AliceKit Source
     */
    const val ALICEKIT = PREFIX + "alicekit"

    /**
     * AutofillSuggestion
     */
    const val AUTOFILL_SUGGESTION = PREFIX + "autofill_suggestion"

    /**
     * Source of login from turboapp authorisation
     */
    const val TURBOAPP_AUTH_REQUEST = PREFIX + "turboapp_auth_request"

    /**
     * Source of login from "Neophonish" fast auth
     */
    const val FAST_NEOPHONISH_POPUP = PREFIX + "fast_neophonish_popup"

    /**
     * Source of login from onboarding screen in Yandex IoT frontend
     */
    const val IOT = PREFIX + "iot"

    /**
     * Source of login from ECOM
     */
    const val ECOM = PREFIX + "ecom"

    /**
     * Source of login from smart camera
     */
    const val SMART_CAMERA = PREFIX + "smart_camera"

    const val VIDEO_TRANSLATE_CLONING = PREFIX + "video_translate_cloning"

    /**
     * Source of login from Promo in "Personal data" section
     */
    const val PERSONAL_DATA = PREFIX + "personal_data"

    /**
     * Source, when migration for Yandex.Plus API is happened and session has been dropped
     * or session without plus was migrated
     */
    const val PROFILE_LOGIN_MIGRATION = PREFIX + "profile_login_migration"

    /**
     * Source, when auth screen was showed because of missing/deleted session
     */
    const val PROFILE_LOGIN_AUTH = PREFIX + "profile_login_auth"

    /**
     * Source of migration between accounts on "Manage accounts" screen
     */
    const val PROFILE_LOGIN_MANAGE_ACCOUNTS = PREFIX + "profile_login_manage_accounts"

    /**
     * Source of login from CardMan auth screen
     */
    const val CARDMAN = PREFIX + "card"

    /**
     * Source of login from cards list in CardMan
     */
    const val CARDMAN_CARDS_LIST = PREFIX + "cardman_cards_list"
}
