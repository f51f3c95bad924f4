/*
 * Gathers several unrelated callbacks in one class, with the byte step choosing which preference
 * migration applyMigration runs. Migrations read current values through Prefs and write through
 * the editor passed in. Some migrations also move keys into LocalStatePrefs through a second
 * editor that they apply themselves. finish tears down a PendingJob, and the three static helpers
 * build a message from their arguments and throw. The title, the Void function and the password
 * checkbox handler are small fixed responses.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class SettingsMigrationStep implements VoidFunction, PrefsMigration, PasswordCheckboxListener, FinishCallback, TitleProvider {
    /**
     * Picks the branch in applyMigration. Steps 4 and 13 change nothing, and any byte value below
     * 4 or above 23 falls to the default branch.
     */
    public final byte step;

    public SettingsMigrationStep(FontCertificateLoader fontCertificateLoader, byte b) {
        this.step = b;
    }

    public SettingsMigrationStep(byte b) {
        this.step = b;
    }

    /**
     * The message is str followed by i, obj and i2 with no separators. For example ("range ", 3, "
     * > ", 2) gives "range 3 > 2". The method never returns normally.
     */
    public static void throwIllegalState(int i, int i2, Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(obj);
        sb.append(i2);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The message is obj.toString(), so obj must be non-null, and th is kept as the cause.
     */
    public static void throwWrapped(Object obj, Throwable th) {
        throw new IllegalStateException(obj.toString(), th);
    }

    /**
     * Appends obj, i, obj2, i2 and obj3 after str with no separators, then always throws.
     */
    public static void throwIllegalArgument(String str, Object obj, int i, Object obj2, int i2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(i);
        sb.append(obj2);
        sb.append(i2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public Object apply_2(Object obj) {
        Void ignored = (Void) obj;
        return Results.EMPTY;
    }

    @Override
    public void finish(Object obj) {
        PendingJob job = (PendingJob) obj;
        job.owner.jobs.remove(job);
        job.running = false;
        job.state = 2;
        job.notifyStateChanged();
        job.release();
        FinishAction onFinished = job.onFinished;
        if (onFinished != null) {
            onFinished.run();
            job.onFinished = null;
        }
    }

    @Override
    public void applyMigration(SharedPreferences.Editor editor) {
        // Except for step 5, this method never applies the passed editor, so those edits take
        // effect only when its holder commits them.
        switch (this.step) {
            case 4:
                break;
            case 5:
                // Rewrites a stored theme name as a numeric id. For example "summer" becomes -4,
                // "light" or "white" becomes -3, "default" keeps 0, and any unrecognised name
                // becomes -2. If the stored value is not a string, the ClassCastException leaves
                // the block and the key is left as it was.
                migrateTheme:
                {
                    String theme;
                    try {
                        theme = Prefs.getStringPref("current_theme", null);
                    } catch (ClassCastException e) {
                        // the stored value is not a string
                        break migrateTheme;
                    }
                    editor.remove("current_theme");
                    // A missing theme reads as null here, so the key is only removed and no id is
                    // written.
                    if (theme != null) {
                        long themeId = 0L;
                        switch (theme) {
                            case "forest":
                                themeId = -7L;
                                break;
                            case "summer":
                                themeId = -4L;
                                break;
                            case "winter":
                                themeId = -5L;
                                break;
                            case "city":
                                themeId = -6L;
                                break;
                            case "stub":
                                themeId = -1L;
                                break;
                            case "light":
                            case "white":
                                themeId = -3L;
                                break;
                            case "default":
                                break;
                            default:
                                themeId = -2L;
                                break;
                        }
                        editor.putLong("current_theme", themeId);
                    }
                }
                // This step applies the editor itself, and it does so even when the rewrite was
                // skipped.
                editor.apply();
                break;
            case 6:
                // The boolean flag becomes an int choice: true gives 15, while false or a missing
                // flag gives -1. The old flag is then removed.
                editor.putInt("KEY_DEFAULT_SEARCH_ENGINE", Prefs.getBoolPref("KEY_YANDEX_SEARCH_SELECTED", false) ? 15 : -1);
                editor.remove("KEY_YANDEX_SEARCH_SELECTED");
                return;
            case 7: {
                // Only LocalStatePrefs is changed, through its own editor that is applied here;
                // the passed editor is not touched.
                SharedPreferences.Editor localEditor = LocalStatePrefs.prefs.edit();
                localEditor.remove("KEY_TAB_GROUP_ID");
                localEditor.apply();
                return;
            }
            case 8:
                // This runs only when the zen flag exists. If zen is off and the sentry was never
                // shown, onboarding is turned off and zen is forced on. Otherwise onboarding
                // copies zen's value; for example, zen false and sentry true gives onboarding
                // false with zen unchanged.
                if (Prefs.hasPref("bro_zen_settings_is_enabled")) {
                    boolean zenEnabled = Prefs.getBoolPref("bro_zen_settings_is_enabled", false);
                    boolean sentryShown = Prefs.getBoolPref("zen_sentry_was_shown", false);
                    if (!zenEnabled && !sentryShown) {
                        editor.putBoolean("bro_onboarding_settings_is_enabled", false);
                        editor.putBoolean("bro_zen_settings_is_enabled", true);
                    } else {
                        editor.putBoolean("bro_onboarding_settings_is_enabled", zenEnabled);
                    }
                }
                return;
            case 9: {
                String config = Prefs.getStringPref("MORDA_EXPERIMENTS_CONFIG", null);
                String configVersion = Prefs.getStringPref("MORDA_EXPERIMENTS_CONFIG_VERSION", null);
                // Both values must be present to be copied under the new keys. The old keys are
                // removed either way, so a config without a version, or a version without a
                // config, is dropped.
                if (config != null && configVersion != null) {
                    editor.putString("EXPERIMENTS_CONFIG", config);
                    editor.putString("EXPERIMENTS_CONFIG_VERSION", configVersion);
                }
                editor.remove("MORDA_EXPERIMENTS_CONFIG").remove("MORDA_EXPERIMENTS_CONFIG_VERSION");
                return;
            }
            case 10:
                if (Prefs.hasPref("neutral_wallpaper_preference")) {
                    // The local editor is applied right away, while removing the key from the main
                    // store waits for the passed editor.
                    SharedPreferences.Editor localEditor = LocalStatePrefs.prefs.edit();
                    localEditor.putBoolean("neutral_wallpaper_preference", Prefs.getBoolPref("neutral_wallpaper_preference", false));
                    editor.remove("neutral_wallpaper_preference");
                    localEditor.apply();
                }
                return;
            case 11:
                // Each boolean becomes an int status, but the two use different mappings: secure
                // wifi maps true to 1 and false to 0, while turbo maps true to 1 and false to 2.
                if (Prefs.hasPref("enabled_start_secure_wifi")) {
                    boolean secureWifiEnabled = Prefs.getBoolPref("enabled_start_secure_wifi", false);
                    editor.remove("enabled_start_secure_wifi");
                    editor.putInt("status_start_secure_wifi", secureWifiEnabled ? 1 : 0);
                }
                if (Prefs.hasPref("enabled_start_turbo")) {
                    boolean turboEnabled = Prefs.getBoolPref("enabled_start_turbo", false);
                    editor.remove("enabled_start_turbo");
                    editor.putInt("status_start_turbo", turboEnabled ? 1 : 2);
                }
                return;
            case 12:
                if (Prefs.hasPref("experiment_ids")) {
                    // Copies the ids under the new key and then deletes the old one.
                    editor.putString("MORDA_EXPERIMENTS_TESTIDS", Prefs.getStringOrEmpty("experiment_ids"));
                    editor.remove("experiment_ids");
                }
                return;
            case 13:
                return;
            case 14:
                editor.remove("dashboard_should_reload_defaults");
                return;
            case 15:
                editor.putBoolean("at_least_one_document_loaded_permanent", false);
                editor.remove("flex_palette_optimization_hash");
                return;
            case 16: {
                Set<String> keys;
                // The key set is read inside a scope that closes before the loop. Removals go
                // through the editor rather than the set being iterated.
                try (PrefsReadScope ignored = Prefs.openReadScope()) {
                    keys = MainPrefs.prefs.getAll().keySet();
                }
                // One key can pass several tests, for example "experiments_brolert_covid". It is
                // then removed more than once, and removing a key twice through a
                // SharedPreferences.Editor has the same effect as removing it once.
                for (String key : keys) {
                    if (key.startsWith("experiments_")) {
                        editor.remove(key);
                    }
                    if (key.contains("brolert_covid")) {
                        editor.remove(key);
                    }
                    if (key.startsWith("image_preloader_url_usages") || key.startsWith("image_preloader_usage_url")) {
                        editor.remove(key);
                    }
                }
                // A fixed list of obsolete keys, passed to removeKeys four at a time.
                CollectionHelper.removeKeys(editor, "ecom_split_enabled", "edge_search_dicts_cleared", "edge_search_lib_params", "edge_search_min_free_space");
                CollectionHelper.removeKeys(editor, "edge_searchlib_init_crash_count", "disk_autoupload_feature_enabled", "disk_eviction_feature_enabled", "ru.yandex.searchplugin.key_bottom_omnibox_enabled");
                CollectionHelper.removeKeys(editor, "ru.yandex.searchplugin.key_input_suggest", "ru.yandex.searchplugin.offline-search-enable", "ru.yandex.searchplugin.settings_alice_fab_disabled", "ru.yandex.searchplugin.use_gps");
                CollectionHelper.removeKeys(editor, "big_bender_informers_type", "dialog_fab_x_percent", "dialog_fab_y_percent", "first_vanga_counters_request_performed");
                CollectionHelper.removeKeys(editor, "go_alice_was_launched", "homewidget_disable_one_line", "homewidget_parts", "homewidget_scale");
                CollectionHelper.removeKeys(editor, "homewidget_till_alarm", "launcher_resume_count", "offline_promo_card_was_shown", "shown_popup_counter_zen_subs");
                CollectionHelper.removeKeys(editor, "zen_clicks_counter", "zen_offline_cache", "zen_partner_enabled", "last_assistant_heartbeat_zen_subscriptions_4x2");
                CollectionHelper.removeKeys(editor, "futuris_switcher_mode", "futuris_welcome_shown", "DEEP_SYNC_LAST_USED_TAB", "settings_key_chronological_feed");
                CollectionHelper.removeKeys(editor, "settings_key_show_less_zen_feed", "settings_key_zen_feed", "geochats_feed_permissions_requested", "ads_in_tabswitcher_enabled");
                CollectionHelper.removeKeys(editor, "app_preference_key_chronological_feed", "app_preference_key_collections_show_favorites", "app_preference_key_feeds_show_less_zen", "app_preference_key_n21_alice_fab");
                CollectionHelper.removeKeys(editor, "app_preference_key_omnibox_article_summarization", "app_preference_key_omnibox_image_search", "app_preference_key_omnibox_messenger", "app_preference_key_omnibox_show_bottom_bar");
                CollectionHelper.removeKeys(editor, "app_preference_key_other_error_page_tweak", "app_preference_key_other_interceptor_enabled", "app_preference_key_other_revert_ssdk", "app_preference_key_other_tablist_adds");
                CollectionHelper.removeKeys(editor, "app_preference_key_search_searchinder", "app_preference_key_show_widgets", "tablist_ad_closed_timestamp", "eats_user_id_key");
                CollectionHelper.removeKeys(editor, "pref_taxi_user_id", "KEY_BELL_INFO_URL", "KEY_HAS_BELL_NOTIFICATIONS", "com.yandex.browser.health_stats.SCHEDULED");
                return;
            }
            case 17:
                if (Prefs.hasPref("bro_onboarding_settings_is_enabled")) {
                    // Zen is switched off only if onboarding is false, neither the zen kit nor the
                    // sentry was shown, and zen is currently on. The onboarding key is removed
                    // whenever it exists.
                    if (!Prefs.getBoolPref("bro_onboarding_settings_is_enabled", false) && !Prefs.getBoolPref("zen_kit_was_shown", false) && !Prefs.getBoolPref("zen_sentry_was_shown", false) && Prefs.getBoolPref("bro_zen_settings_is_enabled", false)) {
                        editor.putBoolean("bro_zen_settings_is_enabled", false);
                    }
                    editor.remove("bro_onboarding_settings_is_enabled");
                }
                return;
            case 18:
                // The presence of the token, whatever its value, becomes a plain shown flag set to
                // true.
                if (Prefs.hasPref("SigninPromotionStatus.welcomePopupShownToken")) {
                    editor.remove("SigninPromotionStatus.welcomePopupShownToken");
                    editor.putBoolean("SigninPromotionStatus.welcomePopupShown", true);
                }
                return;
            case 19: {
                // Moves the id generator, the theme pair and the cold-start snapshot from the main
                // store to LocalStatePrefs. The local editor is applied once at the end, even when
                // nothing moved.
                SharedPreferences.Editor localEditor = LocalStatePrefs.prefs.edit();
                if (Prefs.hasPref("CHROMIUM_ID_GENERATOR")) {
                    localEditor.putInt("CHROMIUM_ID_GENERATOR", Prefs.getIntPref("CHROMIUM_ID_GENERATOR", 0));
                    editor.remove("CHROMIUM_ID_GENERATOR");
                }
                if (Prefs.hasPref("current_theme")) {
                    // current_theme was checked just above, so the -10 fallback is not expected to
                    // be used. current_theme_web may still be missing, in which case "undefined"
                    // is written.
                    long currentTheme = Prefs.getLongPref("current_theme", -10L);
                    String currentThemeWeb = Prefs.getStringNonNull("current_theme_web", "undefined");
                    localEditor.putLong("current_theme", currentTheme);
                    localEditor.putString("current_theme_web", currentThemeWeb);
                    editor.remove("current_theme");
                    editor.remove("current_theme_web");
                }
                // The whole cold-start group moves only when the tab count exists. Booleans
                // missing from the old store are written as false, and the search engine id moves
                // only if it is present.
                if (Prefs.hasPref("COLD_START_STATE_KEY_TABS_COUNT")) {
                    localEditor.putString("COLD_START_STATE_KEY_TEXT", Prefs.getStringOrEmpty("COLD_START_STATE_KEY_TEXT"));
                    localEditor.putString("COLD_START_STATE_KEY_URL", Prefs.getStringOrEmpty("COLD_START_STATE_KEY_URL"));
                    localEditor.putBoolean("COLD_START_STATE_KEY_IS_YANDEX_SEARCH", Prefs.getBoolPref("COLD_START_STATE_KEY_IS_YANDEX_SEARCH", false));
                    localEditor.putString("COLD_START_STATE_KEY_EDITABLE_TEXT", Prefs.getStringOrEmpty("COLD_START_STATE_KEY_EDITABLE_TEXT"));
                    localEditor.putBoolean("COLD_START_STATE_KEY_IS_RELOADABLE", Prefs.getBoolPref("COLD_START_STATE_KEY_IS_RELOADABLE", false));
                    localEditor.putBoolean("COLD_START_STATE_KEY_SHOW_SEARCH_BUTTON", Prefs.getBoolPref("COLD_START_STATE_KEY_SHOW_SEARCH_BUTTON", false));
                    localEditor.putBoolean("COLD_START_STATE_KEY_START_PROGRESS", Prefs.getBoolPref("COLD_START_STATE_KEY_START_PROGRESS", false));
                    localEditor.putString("COLD_START_STATE_KEY_DEFAULT_SEARCH_ENGINE_NAME", Prefs.getStringOrEmpty("COLD_START_STATE_KEY_DEFAULT_SEARCH_ENGINE_NAME"));
                    localEditor.putBoolean("COLD_START_STATE_KEY_TURBO_ACTIVATED", Prefs.getBoolPref("COLD_START_STATE_KEY_TURBO_ACTIVATED", false));
                    CollectionHelper.removeKeys(editor, "COLD_START_STATE_KEY_TEXT", "COLD_START_STATE_KEY_URL", "COLD_START_STATE_KEY_IS_YANDEX_SEARCH", "COLD_START_STATE_KEY_EDITABLE_TEXT");
                    CollectionHelper.removeKeys(editor, "COLD_START_STATE_KEY_IS_RELOADABLE", "COLD_START_STATE_KEY_SHOW_SEARCH_BUTTON", "COLD_START_STATE_KEY_START_PROGRESS", "COLD_START_STATE_KEY_DEFAULT_SEARCH_ENGINE_NAME");
                    editor.remove("COLD_START_STATE_KEY_TURBO_ACTIVATED");
                    if (Prefs.hasPref("COLD_START_STATE_KEY_DEFAULT_SEARCH_ENGINE")) {
                        localEditor.putInt("COLD_START_STATE_KEY_DEFAULT_SEARCH_ENGINE", Prefs.getIntPref("COLD_START_STATE_KEY_DEFAULT_SEARCH_ENGINE", 0));
                        editor.remove("COLD_START_STATE_KEY_DEFAULT_SEARCH_ENGINE");
                    }
                    if (Prefs.hasPref("COLD_START_STATE_KEY_TABS_COUNT")) {
                        localEditor.putInt("COLD_START_STATE_KEY_TABS_COUNT", Prefs.getIntPref("COLD_START_STATE_KEY_TABS_COUNT", 0));
                        editor.remove("COLD_START_STATE_KEY_TABS_COUNT");
                    }
                }
                localEditor.apply();
                return;
            }
            case 20:
                if (Prefs.hasPref("fab_enabled")) {
                    // The value is carried over unchanged under the new key name.
                    editor.putBoolean("pip_enabled", Prefs.getBoolPref("fab_enabled", false));
                    editor.remove("fab_enabled");
                }
                return;
            case 21:
                // The presence of UUID_PREF decides whether the whole install-info group moves.
                // Any other key in the group that is missing at that point is written as 0.
                if (Prefs.hasPref("UUID_PREF")) {
                    SharedPreferences.Editor localEditor = LocalStatePrefs.prefs.edit();
                    localEditor.putString("UUID_PREF", Prefs.getStringOrEmpty("UUID_PREF"));
                    editor.remove("UUID_PREF");
                    localEditor.putInt("BUILD_NUMBER_PREF", Prefs.getIntPref("BUILD_NUMBER_PREF", 0));
                    editor.remove("BUILD_NUMBER_PREF");
                    localEditor.putLong("FIRST_INSTALL_PREF", Prefs.getLongPref("FIRST_INSTALL_PREF", 0L));
                    editor.remove("FIRST_INSTALL_PREF");
                    localEditor.putLong("LAST_INSTALL_PREF", Prefs.getLongPref("LAST_INSTALL_PREF", 0L));
                    editor.remove("LAST_INSTALL_PREF");
                    localEditor.putLong("FIRST_UPDATE_PREF", Prefs.getLongPref("FIRST_UPDATE_PREF", 0L));
                    editor.remove("FIRST_UPDATE_PREF");
                    localEditor.putLong("LAST_UPDATE_PREF", Prefs.getLongPref("LAST_UPDATE_PREF", 0L));
                    editor.remove("LAST_UPDATE_PREF");
                    localEditor.apply();
                }
                return;
            case 22:
                // Clears all turbo and secure-wifi keys, including the status_start_* ints that
                // step 11 writes.
                editor.remove("session_finish_turbo").remove("override_turbo").remove("status_start_turbo").remove("session_finish_secure_wifi").remove("override_secure_wifi").remove("status_start_secure_wifi").remove("sec_wifi_force_disabled");
                com.appsflyer.internal.k.k(LocalStatePrefs.prefs, "COLD_START_STATE_KEY_TURBO_ACTIVATED");
                return;
            case 23: {
                // A missing flag reads as false, so only an enabled flag produces dark_theme_state
                // 1. The old key is removed either way.
                boolean darkThemeEnabled = Prefs.getBoolPref("dark_theme_id_enabled", false);
                editor.remove("dark_theme_id_enabled");
                if (darkThemeEnabled) {
                    editor.putInt("dark_theme_state", 1);
                }
                return;
            }
            default:
                // Reached for every step value that has no case of its own. It records
                // dark_theme_was_switched when a dark_theme_state exists.
                if (Prefs.hasPref("dark_theme_state")) {
                    editor.putBoolean("dark_theme_was_switched", true);
                }
                return;
        }
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void onPasswordCheckboxToggled(boolean z) {
        // Reports the tap, with the checkbox's new state as the "action" value.
        PainterRes.reportEvent("settings -> password checkbox tapped", "action", z);
    }
}
