/*
 * Declares one class that serves as a catalog of runtime feature flags, each a public static final
 * field built once, in textual order, when the class initializes. Every flag pairs a key string
 * with a human-readable description and a typed default (boolean, int, long, float or string), and
 * numeric flags also take an optional FlagOptionsByte before a trailing int. Several string
 * defaults pack lists of app package names joined by ';', while one joins language codes with ','.
 * The last field wraps a LazyInitializer through z9s.a, and getConfig reads it and casts the
 * result to FeatureConfig.
 */
package unnamed;

/**
 * The class holds no instance state, so every value lives in static fields. No two flags here
 * share a key string, and short coded keys sit beside long descriptive ones. BooleanFlag takes its
 * trailing int first and its default last. IntFlag, LongFlag and FloatFlag take key, description,
 * default, options, int. StringFlag takes key, description, default, int and has no options slot.
 * In this class each flag given a FlagOptionsByte passes 8 as the trailing int, and each one given
 * null passes 24, or 16 for two story flags.
 */
public final class FeatureFlags4 {
    /**
     * Static fields initialize in textual order, so this instance exists before any flag below is
     * constructed. Nothing in the class reads INSTANCE, and it has no fields of its own to carry.
     */
    public static final FeatureFlags4 INSTANCE = new FeatureFlags4();

    /**
     * First BooleanFlag in the class, showing its argument order: the int comes before the key and
     * the boolean default comes last. Swapping key and description would still compile, because
     * both are strings, so order mistakes surface only at runtime.
     */
    public static final BooleanFlag additionalSuggestionSecondPosition = new BooleanFlag(
            24,
            "a34n",
            "Additional suggestion at second position",
            false
    );

    /**
     * FloatFlag places the FlagOptionsByte after the default. The byte values passed to
     * FlagOptionsByte are all different across this class: 3 through 16 and 19 through 26, with 17
     * and 18 unused.
     */
    public static final FloatFlag additionalSymbolsAlpha = new FloatFlag(
            "additional_symbols_alpha",
            "Override additional symbols color alpha",
            0.8f,
            new FlagOptionsByte((byte) 3),
            8
    );

    /**
     * The default joins 14 package names with ';' and has no leading or trailing separator.
     * Splitting it on ';' therefore gives exactly 14 entries and no empty one. An override with a
     * stray ';' at the end would add an empty entry under String.split semantics only if the
     * trailing-empty rule did not drop it.
     */
    public static final StringFlag aiAppsList = new StringFlag(
            "ai_apps_list",
            "List of AI apps packages, splitted by ';'",
            "com.deepseek.chat;com.openai.chatgpt;ai.mistral.chat;com.anthropic.claude;ai.x.grok;ai.perplexity.app.android;ai.qwenlm.chat.android;com.google.android.apps.bard;ru.chadgpt.android;com.appstation.chatgpt;com.saas.heybro;com.sdkit.search.app;com.moonshot.kimichat;com.yandex.aliceapp",
            24
    );

    public static final BooleanFlag aiAssistantVerticalEnabled = new BooleanFlag(
            24,
            "a9t",
            "Enabled vertical with AI assistant",
            true
    );

    public static final BooleanFlag showDrawImageOption = new BooleanFlag(
            24,
            "a13w",
            "Show Draw Image option in AI assistant",
            false
    );

    public static final BooleanFlag showExtendTextOption = new BooleanFlag(
            24,
            "a29n",
            "Show Extend Text option in AI assistant",
            false
    );

    public static final BooleanFlag showImproveTextButton = new BooleanFlag(
            24,
            "a38r",
            "Show \"Improve text\" button in the Speech Recognizer",
            false
    );

    /**
     * One of the flags keyed by a full descriptive name instead of a short code. Both key styles
     * are used side by side, so a new key only has to avoid colliding with the existing ones.
     */
    public static final BooleanFlag aiAssistantCompactDesign = new BooleanFlag(
            24,
            "ai_assistant_compact_design",
            "Show AI assistant in compact form without increase keyboard height",
            true
    );

    /**
     * The default is 3000L milliseconds, which is 3 seconds. Its description describes it as the
     * wait before the fix promo appears, which matches the delay that aiFixPromoOnInputChanged
     * describes.
     */
    public static final LongFlag aiFixDebounceForPromoMs = new LongFlag(
            "ai_assistant_ai_fix_debounce_for_promo_ms",
            "Debounce after that will be show promo for ai fix in suggest panel",
            3000L,
            new FlagOptionsByte((byte) 5),
            8
    );

    /**
     * Multi-line descriptions are built with "\n" plus string concatenation. Each continuation
     * line keeps the twelve leading spaces written inside the literal, so the stored text is
     * indented. The default 0 selects the "disabled" row of the three listed modes.
     */
    public static final IntFlag aiFixForceMode = new IntFlag(
            "ai_assistant_ai_fix_force_mode",
            "AI fix force mode, apply fix without user action\n" +
                    "            0: disabled\n" +
                    "            1: by backend value\n" +
                    "            2: always",
            0,
            new FlagOptionsByte((byte) 8),
            8
    );

    /**
     * Upper bound of 460 characters, stored as a long. Values such as this one, with a
     * FlagOptionsByte, pass 8 as the final argument.
     */
    public static final LongFlag aiFixMaxLengthForRequest = new LongFlag(
            "ai_assistant_ai_fix_max_length_for_request",
            "Max text length for request for ai fix",
            460L,
            new FlagOptionsByte((byte) 9),
            8
    );

    public static final StringFlag autocorrectModel = new StringFlag(
            "ai_assistant_autocorrect_model",
            "Model name for autocorrect request",
            "candidate_model",
            24
    );

    public static final BooleanFlag congratulateNewYearEnabled = new BooleanFlag(
            24,
            "ai_assistant_congratulate_new_year_enabled",
            "Enabled new year by default in congratulate",
            false
    );

    /**
     * Shares the "default_model" default with rewriteAndEmojifyTabModel, while autocorrectModel
     * above uses a different model name. Changing one default does not affect the others.
     */
    public static final StringFlag fixTabModel = new StringFlag(
            "ai_assistant_fix_tab_model",
            "Model name for AI fix from tab request",
            "default_model",
            24
    );

    /**
     * A ';'-separated blocklist. With three names and no trailing separator, the default splits
     * into three entries.
     */
    public static final StringFlag aiAssistantForSelectionBlacklist = new StringFlag(
            "ai_assistant_for_selection_blacklist",
            "Blacklist for disable ai assistant for selection by package, splitted by ';'",
            "com.yandex.browser;com.yandex.browser.beta;com.yandex.browser.alpha",
            24
    );

    /**
     * The default holds a single package and no ';'. Splitting it gives one entry, so the
     * separator matters only once a second package is added.
     */
    public static final StringFlag aiFixBlacklist = new StringFlag(
            "ai_assistant_fix_blacklist",
            "Blacklist for disable ai fix in suggests by package, splitted by ';'",
            "com.miui.notes",
            24
    );

    public static final BooleanFlag aiFixButtonInSuggestPanel = new BooleanFlag(
            24,
            "ai_assistant_fix_button_in_suggest_panel",
            "Show AI fix button in suggest panel",
            true
    );

    public static final BooleanFlag aiFixPermissionRequestEnabled = new BooleanFlag(
            24,
            "ai_assistant_fix_permission_request_enabled",
            "Show AI fix request permission",
            false
    );

    /**
     * Defaults to true, so the delayed promo is on unless it is overridden. The delay it waits on
     * is given by aiFixDebounceForPromoMs.
     */
    public static final BooleanFlag aiFixPromoOnInputChanged = new BooleanFlag(
            24,
            "ai_assistant_fix_promo_on_input_changed",
            "Show promo for ai fix in suggest by delay after input",
            true
    );

    public static final BooleanFlag aiFixSuggestInSuggestPanel = new BooleanFlag(
            24,
            "ai_assistant_fix_suggest_in_suggest_panel",
            "Show AI fix suggests in suggest panel",
            true
    );

    /**
     * One-entry list with the same ';' convention as the other package lists. The entry also
     * appears in aiAppsList, and the two flags are read independently.
     */
    public static final StringFlag aiFixUnsupportedSplittedCommitList = new StringFlag(
            "ai_assistant_fix_unsupported_splitted_commit_list",
            "List for unsupported splitted commit text apps, splitted by ';'",
            "com.deepseek.chat",
            24
    );

    public static final BooleanFlag showCongratulate = new BooleanFlag(
            24,
            "ai_assistant_show_congratulate",
            "Show AI congratulate option in vertical",
            true
    );

    /**
     * Defaults to false, so tab order stays fixed unless the flag is overridden.
     */
    public static final BooleanFlag tabsSortEnabled = new BooleanFlag(
            24,
            "ai_assistant_tabs_sort_enabled",
            "Sort AI assistant tabs by last usage",
            false
    );

    public static final StringFlag rewriteAndEmojifyTabModel = new StringFlag(
            "ai_assistant_rewrite_and_emojify_tab_model",
            "Model name for rewrite and emojify from tab request",
            "default_model",
            24
    );

    public static final BooleanFlag showCongratulateInSuggestPanel = new BooleanFlag(
            24,
            "ai_assistant_show_congratulate_in_suggest_panel",
            "Show AI congratulate button in suggest panel",
            true
    );

    /**
     * Passes null options and the trailing int 24, unlike the option-bearing int flags above. The
     * default 2 means a request needs two entered words. Its description reserves 0 for not
     * sending the request at all.
     */
    public static final IntFlag aiFixSuggestWordsCount = new IntFlag(
            "ai_assistant_fix_suggest_words_count",
            "Entered words count needed for ai fix suggest request\n" +
                    "            0: disabled send request",
            2,
            null,
            24
    );

    /**
     * Three-way int whose default 0 is the "disabled" row. Values 1 and 2 differ only in whether
     * the chip comes before or after the fix chip.
     */
    public static final IntFlag aliceChatInAiPanel = new IntFlag(
            "alice_chat_in_ai_panel",
            "Alice AI chip placement in AI panel\n" +
                    "            0: disabled\n" +
                    "            1: Alice before Fix\n" +
                    "            2: Alice after Fix",
            0,
            new FlagOptionsByte((byte) 10),
            8
    );

    /**
     * Same 0/1/2 scheme as the flag above, but here it places the button first or second in the
     * verticals panel. Default 0 hides it.
     */
    public static final IntFlag aliceChatInSuggestPanel = new IntFlag(
            "alice_chat_in_suggest_panel",
            "Alice Chat button placement in suggest verticals panel\n" +
                    "            0: disabled\n" +
                    "            1: shown at first position\n" +
                    "            2: shown at second position",
            0,
            new FlagOptionsByte((byte) 11),
            8
    );

    public static final BooleanFlag alicePromoEnabled = new BooleanFlag(
            24,
            "alice_chat_suggest_panel_promo_enabled",
            "Show the black plate promo bubble for the Alice Chat entry in suggest verticals panel",
            false
    );

    public static final BooleanFlag aliceChatTestBackend = new BooleanFlag(
            24,
            "alice_chat_test_backend",
            "Use alice-test backend for Alice Chat API",
            false
    );

    /**
     * Five package names joined by ';'. Two of them also appear in aiAppsList, and each list is
     * its own flag with its own override.
     */
    public static final StringFlag extractedTextMonitorIssueApps = new StringFlag(
            "apps_with_get_extracted_text_monitor_issues",
            "List app packages with get extracted text monitor issues, splitted by ';'",
            "com.samsung.android.app.notes;ai.perplexity.app.android;ai.x.grok;com.openai.chatgpt;com.android.vending",
            24
    );

    public static final BooleanFlag autumnEasterEgg = new BooleanFlag(
            24,
            "autumn_easter_egg",
            "Show autumn easter egg",
            false
    );

    /**
     * One of several "on top" theme flags: autumn, New Year, snowy and style. Only
     * styleThemesOnTop defaults to true. Their descriptions do not say which wins if several are
     * enabled.
     */
    public static final BooleanFlag autumnThemesOnTop = new BooleanFlag(
            24,
            "autumn_themes_on_top",
            "Moves Autumn themes to the top",
            false
    );

    public static final BooleanFlag backgroundGenerationButton = new BooleanFlag(
            24,
            "b18n",
            "Added a button for the background generation on the themes screen",
            true
    );

    public static final BooleanFlag reportBugEnabled = new BooleanFlag(
            24,
            "report_bug_enabled",
            "Enable bug reporter",
            false
    );

    public static final BooleanFlag themesEditorPaletteFromBitmap = new BooleanFlag(
            24,
            "c20p",
            "Using the color palette from the bitmap in the themes editor",
            true
    );

    public static final StringFlag dictionaryConfigVersion = new StringFlag(
            "c11n",
            "Config version for dictionary",
            "",
            24
    );

    public static final BooleanFlag clipboardCancelDeleteEnabled = new BooleanFlag(
            24,
            "clipboard_cancel_delete_enabled",
            "Flag enables cancellation of deletion of snackbar item",
            true
    );

    public static final BooleanFlag clipboardCloseAfterPasteDefault = new BooleanFlag(
            24,
            "clipboard_close_after_paste_default",
            "Default value for setting \"Close clipboard after insert\"",
            false
    );

    /**
     * Double negative: setting true disables the move. The default false keeps the move-to-start
     * behavior.
     */
    public static final BooleanFlag clipboardDisableMoveRecentToStart = new BooleanFlag(
            24,
            "c29e",
            "Disable moving recent item to list start after paste",
            false
    );

    public static final BooleanFlag clipboardImageSupported = new BooleanFlag(
            24,
            "clipboard_image_supported",
            "Support images in clipboard",
            true
    );

    public static final BooleanFlag clipboardOneColumn = new BooleanFlag(
            24,
            "c25n",
            "One column for new clipboard design",
            false
    );

    public static final BooleanFlag emojiBiggerSizeEnabled = new BooleanFlag(
            24,
            "emoji_bigger_size_enabled",
            "Enable bigger size emoji in emoji vertical",
            true
    );

    public static final BooleanFlag emojiHideCategoriesInScroll = new BooleanFlag(
            24,
            "emoji_hide_categories_in_scroll_enabled",
            "Enable hidining emoji categories when scroll",
            false
    );

    public static final BooleanFlag emojiSuggestsGrouping = new BooleanFlag(
            24,
            "e19g",
            "Emoji suggests grouping",
            false
    );

    /**
     * Defaults to 3. Its description does not list the valid values, unlike the other multi-valued
     * int flags.
     */
    public static final IntFlag cachedValueInsteadOfIpc = new IntFlag(
            "e21g",
            "Use cached value instead of IPC call",
            3,
            new FlagOptionsByte((byte) 12),
            8
    );

    /**
     * Read together with degradationSetAutocorrectThreshold, whose description names this key as
     * its source. With both at their defaults (0.0f and false), the description says this value is
     * not applied.
     */
    public static final FloatFlag degradationAutocorrectThreshold = new FloatFlag(
            "d10nAut",
            "(Degradation) autocorrect threshold",
            0.0f,
            null,
            24
    );

    /**
     * When true, swaps suggestions 2 and 4 according to its description. With suggestions A, B, C,
     * D in order, the result would be A, D, C, B.
     */
    public static final BooleanFlag degradationDisplaceSuggestions = new BooleanFlag(
            24,
            "d10nDis",
            "(Degradation) displace suggestions\n" +
                    "            Swaps 2 and 4 suggests",
            false
    );

    public static final IntFlag degradationIgnoreTopSuggestions = new IntFlag(
            "d10nTop",
            "(Degradation) ignore top suggestions",
            0,
            null,
            24
    );

    public static final BooleanFlag degradationLowercaseHints = new BooleanFlag(
            24,
            "d10nLow",
            "(Degradation) all hints are reduced to lowercase",
            false
    );

    public static final IntFlag degradationPruningLogFrequency = new IntFlag(
            "d10nPru",
            "(Degradation) pruning log frequency",
            0,
            null,
            24
    );

    /**
     * Gate for the threshold above. Only when this is true does its description say the d10nAut
     * value is taken.
     */
    public static final BooleanFlag degradationSetAutocorrectThreshold = new BooleanFlag(
            24,
            "d10nSetAut",
            "(Degradation) set autocorrect threshold\n" +
                    "            If true, the value is taken from d10nAut",
            false
    );

    /**
     * Negative-sense flag: true turns the blocker off. The default false leaves the blocker
     * active.
     */
    public static final BooleanFlag autocorrectBlockerDisabled = new BooleanFlag(
            24,
            "d14aBlOff",
            "Disable autocorrect blocker",
            false
    );

    public static final BooleanFlag speechRecognitionCloseAfterSent = new BooleanFlag(
            24,
            "disable_speech_recognition_close_after_sent",
            "",
            false
    );

    public static final BooleanFlag personalizationEnabled = new BooleanFlag(
            24,
            "p13nOn",
            "Enables personalization",
            true
    );

    /**
     * A boolean whose description lists modes 1 and 0, read as true and false. The default false
     * gives the online-when-connected, offline-otherwise behavior.
     */
    public static final BooleanFlag forceOfflineRecognizer = new BooleanFlag(
            24,
            "s38r",
            "Force offline recognizer\n" +
                    "            1: offline voice input if the package is downloaded, otherwise platform\n" +
                    "            0: online with Internet, offline without Internet",
            false
    );

    /**
     * Negative-sense flag with default true, so GIFs in the emoji view are off unless it is
     * overridden to false.
     */
    public static final BooleanFlag gifInEmojiDisabled = new BooleanFlag(
            24,
            "gif_in_emoji_disabled",
            "Disable gif in emoji",
            true
    );

    public static final BooleanFlag hardwareKeyboardSupported = new BooleanFlag(
            24,
            "hardware_keyboard_supported",
            "Use IME handling for hardware keyboard events",
            false
    );

    public static final BooleanFlag defaultKeyboardHeightNewFormFactors = new BooleanFlag(
            24,
            "h38t",
            "Use new default height for different device screen form factors",
            true
    );

    public static final BooleanFlag hybridPunctuationVoiceRecognition = new BooleanFlag(
            24,
            "hybrid_punctuation_voice_recognition",
            "Enable hybrid mode of punctuation in voice recognition. Punctuation can be placed by user (by saying it) either by recognizer",
            false
    );

    public static final BooleanFlag insetsFixerEnabled = new BooleanFlag(
            24,
            "insets_fixer",
            "Activate keyboard insets fixer",
            true
    );

    public static final BooleanFlag libSslEnabled = new BooleanFlag(
            24,
            "lib_ssl_enabled",
            "Enable LibSSL with YandexInternalRootCA and NUC certificates",
            false
    );

    /**
     * Emoji strip cap of 8 entries, carried as an int with FlagOptionsByte 14.
     */
    public static final IntFlag maxEmojisInStrip = new IntFlag(
            "m15s",
            "Maximum number of emojis to present im emoji strip",
            8,
            new FlagOptionsByte((byte) 14),
            8
    );

    /**
     * The interval flag declared next gets its default from TimeSpan at class initialization: 5
     * minutes × 60 gives 300 seconds.
     */
    public static final BooleanFlag appMetricaSocketAttributeWriting = new BooleanFlag(
            24,
            "m27g",
            "Enable AppMetrica socket attribute writing",
            true
    );

    // 5 minutes, expressed in seconds
    public static final LongFlag appMetricaSocketWritingIntervalSeconds = new LongFlag(
            "m38c",
            "AppMetrica socket attribute writing interval in seconds",
            TimeSpan.toLong(Coroutines.toTimeSpan(5, TimeSpanUnit.MINUTES), TimeSpanUnit.SECONDS),
            new FlagOptionsByte((byte) 15),
            8
    );

    public static final BooleanFlag modifiedDeletedWordsCalculatorEnabled = new BooleanFlag(
            24,
            "modified_deleted_words_calculator_enabled",
            "Enable calculating modified and deleted words count",
            false
    );

    public static final StringFlag newFeatureStoryLink = new StringFlag(
            "new_feature_story_link",
            "Deeplink for new new feature story",
            "",
            24
    );

    public static final BooleanFlag newVerticalsIcon = new BooleanFlag(
            24,
            "new_verticals_icon",
            "Use new left button default icon",
            false
    );

    public static final BooleanFlag newSessionEndVerticalsLoggingEnabled = new BooleanFlag(
            24,
            "new_session_end_verticals_logging_enabled",
            "New session end logging for verticals",
            false
    );

    public static final BooleanFlag newYearThemesOnTop = new BooleanFlag(
            24,
            "n17r",
            "Moves New Year's themes to the top",
            false
    );

    /**
     * Sizes for the local model: a context of 256, and at least 2 threads in the flag below. Both
     * pass null options and 24.
     */
    public static final IntFlag neurocorrectLocalContextSize = new IntFlag(
            "neurocorrect_local_context_size",
            "Context size for local neurocorrect model",
            256,
            null,
            24
    );

    public static final BooleanFlag neurocorrectLocalDisableKvCacheQuantization = new BooleanFlag(
            24,
            "neurocorrect_local_disable_kv_cache_quantization",
            "Disable using kv cache quantization for local neurocorrect model",
            false
    );

    public static final IntFlag neurocorrectLocalMinThreads = new IntFlag(
            "neurocorrect_local_min_threads",
            "Minimum number of threads for local neurocorrect model",
            2,
            null,
            24
    );

    /**
     * Default mode 3 selects the fixed count from neurocorrectLocalThreadsFixed. Its description's
     * formulas on an 8-core device: mode 0 gives max(1, min(8, 6)) = 6, mode 1 gives min(8, max(1,
     * 4)) = 4, mode 2 gives min(8, max(1, 2)) = 2, and mode 3 gives the fixed 2 clamped to 8 − 2 =
     * 6, so 2.
     */
    public static final IntFlag neurocorrectLocalThreadMode = new IntFlag(
            "neurocorrect_local_thread_mode",
            "llama.cpp thread policy:\n" +
                    "                0: legacy max(1,min(8,nproc-2))\n" +
                    "                1: half min(nproc,max(1,nproc/2))\n" +
                    "                2: third min(nproc,max(1,nproc/3))\n" +
                    "                3: fixed from neurocorrect_local_llama_threads_fixed clamped by nproc-2",
            3,
            new FlagOptionsByte((byte) 16),
            8
    );

    /**
     * Takes effect only under mode 3 of the thread policy. Its default of 2 matches
     * neurocorrectLocalMinThreads.
     */
    public static final IntFlag neurocorrectLocalThreadsFixed = new IntFlag(
            "neurocorrect_local_threads_fixed",
            "Desired thread count for llama.cpp when neurocorrect_local_thread_mode=3",
            2,
            new FlagOptionsByte((byte) 13),
            8
    );

    /**
     * Device gates for the local model: 2048 MB (2 GiB) of RAM and 500 MB of free storage by
     * default. The numbers are megabytes, not bytes.
     */
    public static final IntFlag neurocorrectMinRamForLocalMb = new IntFlag(
            "neurocorrect_min_ram_for_local_mb",
            "Min ram size for use local neurocorrect model in MB",
            2048,
            null,
            24
    );

    public static final IntFlag neurocorrectMinStorageForLocalMb = new IntFlag(
            "neurocorrect_min_storage_for_local_mb",
            "Min storage free space for use local neurocorrect model in MB",
            500,
            null,
            24
    );

    public static final BooleanFlag neurocorrectPunctuationSupported = new BooleanFlag(
            24,
            "neurocorrect_punctuation_supported",
            "Add support punctuation for neurocorrect",
            true
    );

    public static final BooleanFlag neurocorrectUseLocalModel = new BooleanFlag(
            24,
            "neurocorrect_use_local_model",
            "Use local model for neurocorrect",
            true
    );

    /**
     * The value packs three ':'-separated parts: model key, minimum token probability and force
     * probability. Splitting the default gives key "neurocorrect", 0.387 and 0.929. An override
     * must keep all three parts in this order.
     */
    public static final StringFlag neurocorrectLocalModel = new StringFlag(
            "neurocorrect_local_model",
            "Local neurocorrect dictionary name and thresholds: modelKey:minTokenProb:forceProb\n" +
                    "                    there modelKey is neurocorrect or neurocorrect_2",
            "neurocorrect:0.387:0.929",
            24
    );

    public static final BooleanFlag newTextComposing = new BooleanFlag(
            24,
            "new_text_composing",
            "New text composing",
            false
    );

    public static final BooleanFlag nGramDistributionTracking = new BooleanFlag(
            24,
            "n23g",
            "Enables n-gram distribution tracking",
            true
    );

    /**
     * The 400dp screen-width bound lives only in the description. The pruning interval flag
     * declared next computes its default from TimeSpan: 30 days × 86,400 gives 2,592,000 seconds.
     */
    public static final BooleanFlag numberRowByDefault = new BooleanFlag(
            24,
            "n40n",
            "Enable number row setting by default on devices with sw >= 400dp",
            true
    );

    // 30 days, expressed in seconds
    public static final LongFlag personalDictionaryPruningInterval = new LongFlag(
            "p5gInterval",
            "Personal dictionary pruning interval",
            TimeSpan.toLong(Coroutines.toTimeSpan(30, TimeSpanUnit.DAYS), TimeSpanUnit.SECONDS),
            null,
            24
    );

    /**
     * A delay of 0 seconds by default. It has a FlagOptionsByte (19), unlike the pruning interval
     * just above.
     */
    public static final IntFlag periodicAbtDelaySeconds = new IntFlag(
            "p23s",
            "Periodic abt delay in seconds",
            0,
            new FlagOptionsByte((byte) 19),
            8
    );

    public static final BooleanFlag periodMoreKeysNewLogic = new BooleanFlag(
            24,
            "period_more_keys_new_logic",
            "Show '?' icon near '.' key and swap '?' and ',' in additional symbols if separated comma is enabled",
            false
    );

    /**
     * Default strength of 0.05, held as a float with options byte 20. personalizationEnabled
     * above, default true, is the separate on/off switch.
     */
    public static final FloatFlag personalizationEffect = new FloatFlag(
            "p14n",
            "Personalization effect\n" +
                    "            Adjusts the strength of the autocorrect",
            0.05f,
            new FlagOptionsByte((byte) 20),
            8
    );

    public static final BooleanFlag preferHybridAsrRecognizer = new BooleanFlag(
            24,
            "prefer_hybrid_asr_recognizer",
            "Enables hybrid asr recognizer",
            false
    );

    public static final BooleanFlag quickPhotoThemesButton = new BooleanFlag(
            24,
            "q24s",
            "Added a button to quickly create photo themes on the themes screen",
            true
    );

    /**
     * The description starts with a newline and ends with a newline and spaces, so the stored text
     * has blank edges around its two numbered items.
     */
    public static final BooleanFlag replaceEmojiKeyboardIcon = new BooleanFlag(
            24,
            "replace_emoji_keyboard_icon",
            "\n" +
                    "                1. Removes keyboard icon from categories\n" +
                    "                2. Replaces cross icon on close button to keyboard icon\n" +
                    "            ",
            false
    );

    /**
     * Default false keeps saving postponed. Setting true saves as soon as input finishes.
     */
    public static final BooleanFlag forceSaveDictOnFinish = new BooleanFlag(
            24,
            "s33t",
            "Force save dict on finish input, otherwise postpone saving",
            false
    );

    /**
     * Base protection is on by default. The "additional" flag below is a separate switch that
     * defaults off, so either can change without the other.
     */
    public static final BooleanFlag serviceDegradationProtection = new BooleanFlag(
            24,
            "service_degradation_protection",
            "Limits requests and enables ASR fallbacks during service failures",
            true
    );

    public static final BooleanFlag serviceDegradationProtectionAdditional = new BooleanFlag(
            24,
            "service_degradation_protection_additional",
            "Enables manual translation, AI session limits and hides network promos",
            false
    );

    public static final BooleanFlag logoInSettingsTitle = new BooleanFlag(
            24,
            "s22e",
            "Show logo instead title in settings screen and new logic for back button",
            true
    );

    public static final BooleanFlag settingsSearchEnabled = new BooleanFlag(
            24,
            "settings_search_enabled",
            "Enable settings search",
            false
    );

    public static final BooleanFlag sessionHistoryTrackingEnabled = new BooleanFlag(
            24,
            "session_history_tracking_enabled",
            "Enables session tracking",
            false
    );

    public static final BooleanFlag emojiPrefixSuggest = new BooleanFlag(
            24,
            "s21t",
            "Emoji prefix suggest\n" +
                    "            Enables emoji hints as you type without entering a space",
            false
    );

    public static final BooleanFlag termsDialogForNewUsers = new BooleanFlag(
            24,
            "s26g",
            "Showing the terms and conditions dialog for new users without wizard",
            false
    );

    public static final BooleanFlag termsInWizard = new BooleanFlag(
            24,
            "s28d",
            "Showing the terms and conditions in wizard",
            false
    );

    public static final BooleanFlag speechRecognitionFeedbackDialog = new BooleanFlag(
            24,
            "show_speech_recognition_feedback_dialog",
            "Showing the speech recognition dialog feedback",
            false
    );

    /**
     * Together with updateDialogShown, both default to true, so banner and dialog are both shown
     * unless overridden.
     */
    public static final BooleanFlag updateBannerInSettings = new BooleanFlag(
            24,
            "s14r",
            "Showing the update banner in settings",
            true
    );

    public static final BooleanFlag updateDialogShown = new BooleanFlag(
            24,
            "s14g",
            "Showing the update dialog",
            true
    );

    public static final BooleanFlag snowyThemesOnTop = new BooleanFlag(
            24,
            "sn13r",
            "Moves Snowy themes to the top",
            false
    );

    public static final BooleanFlag speechRecognizerSuggestServiceEnabled = new BooleanFlag(
            24,
            "speech_recognizer_suggest_service_enable",
            "Enables speech recognition in suggests",
            false
    );

    public static final BooleanFlag speechRecognitionLanguageChange = new BooleanFlag(
            24,
            "speech_recognition_enable_language_change",
            "Enables language change button is speech recognition",
            false
    );

    public static final BooleanFlag speechRecognitionInsteadOfSearch = new BooleanFlag(
            24,
            "speech_recognition_instead_of_search",
            "Showing the voice input button in the digest instead of search button",
            false
    );

    public static final BooleanFlag speechRecognitionInSuggestBar = new BooleanFlag(
            24,
            "speech_recognition_in_suggest_bar_enabled",
            "Showing the voice input button in the digest",
            false
    );

    /**
     * Start of the agentic voice input group. Only the dictation-in-keyboard and
     * close-on-cursor-move flags default to true, while V3, onboarding and the help button default
     * to false.
     */
    public static final BooleanFlag agenticVoiceInputV3 = new BooleanFlag(
            24,
            "speech_recognizer_agentic_voice_input_v3",
            "Enable agentic voice input V3",
            false
    );

    public static final BooleanFlag agenticVoiceInputOnboarding = new BooleanFlag(
            24,
            "speech_recognizer_agentic_voice_input_onboarding",
            "Show onboarding on the first agentic voice input opening",
            false
    );

    public static final BooleanFlag agenticVoiceInputOnboardingHelpButton = new BooleanFlag(
            24,
            "speech_recognizer_agentic_voice_input_onboarding_help_button",
            "Show the onboarding help button in agentic voice input",
            false
    );

    public static final BooleanFlag agenticVoiceInputDictationInKeyboard = new BooleanFlag(
            24,
            "speech_recognizer_agentic_voice_input_dictation_in_keyboard",
            "Show agentic voice input dictation in the keyboard",
            true
    );

    /**
     * With its default true, cursor moves close the input except in the packages of the exempt
     * list below. That list holds one package by default, ';'-separated.
     */
    public static final BooleanFlag agenticVoiceInputCloseOnCursorMove = new BooleanFlag(
            24,
            "speech_recognizer_agentic_voice_input_close_on_cursor_move",
            "Close agentic voice input when the user moves the cursor",
            true
    );

    public static final StringFlag agenticVoiceInputCursorMoveExemptApps = new StringFlag(
            "speech_recognizer_agentic_voice_input_cursor_move_exempt_apps",
            "App package names where cursor movement does not close agentic voice input, separated by ';'",
            "com.miui.notes",
            24
    );

    /**
     * Timing for agentic voice input, all in milliseconds: no delay after Final (0), content shown
     * at least 400, diff hidden after 3000, and a no-speech timeout of 30000, which is 30 s. Per
     * the descriptions, 0 turns off the delay, the minimum or the auto-hide.
     */
    public static final LongFlag agenticVoiceInputFinalDelayMs = new LongFlag(
            "speech_recognizer_agentic_voice_input_final_delay_ms",
            "LLM request delay after Final in agentic voice input, ms; 0 - no delay",
            0L,
            new FlagOptionsByte((byte) 21),
            8
    );

    public static final LongFlag agenticVoiceContentMinDisplayMs = new LongFlag(
            "speech_recognizer_agentic_voice_content_min_display_ms",
            "Minimum agentic voice input content display duration, ms; 0 - no minimum",
            400L,
            new FlagOptionsByte((byte) 22),
            8
    );

    public static final LongFlag agenticVoiceInputDiffDisplayMs = new LongFlag(
            "speech_recognizer_agentic_voice_input_diff_display_ms",
            "Agentic voice input diff display duration, ms; 0 - no automatic hiding",
            3000L,
            new FlagOptionsByte((byte) 23),
            8
    );

    /**
     * Unlike the package lists, this list uses ',' as its separator. The default splits into three
     * codes.
     */
    public static final StringFlag agenticVoiceInputAllowedLanguages = new StringFlag(
            "speech_recognizer_agentic_voice_input_allowed_languages",
            "Comma-separated language codes supported by agentic voice input",
            "ru,en,unklat",
            24
    );

    public static final LongFlag agenticVoiceInputNoSpeechTimeoutMs = new LongFlag(
            "speech_recognizer_agentic_voice_input_no_speech_timeout_ms",
            "No speech timeout for agentic voice input, ms",
            30000L,
            new FlagOptionsByte((byte) 24),
            8
    );

    /**
     * Two packages joined by ';', so the default blocklist has two entries.
     */
    public static final StringFlag speechRecognizerLlmAppsBlacklist = new StringFlag(
            "speech_recognizer_llm_apps_blacklist",
            "Apps blacklist splitted by ; for llm postprocessing in speech recognizer",
            "com.hihonor.notepad;com.huawei.notepad",
            24
    );

    public static final BooleanFlag speechRecognizerLlmPostprocessingDefault = new BooleanFlag(
            24,
            "speech_recognizer_llm_postprocessing_default_value",
            "Default value for llm toggle, requires speech_recognizer_llm_postprocessing",
            true
    );

    public static final BooleanFlag speechRecognitionOnSpaceEnabled = new BooleanFlag(
            24,
            "speech_recognition_on_space_enabled",
            "Showing the voice input button on the space",
            true
    );

    public static final BooleanFlag speechRecognizerDisableRuPostprocessor = new BooleanFlag(
            24,
            "speech_recognizer_disable_ru_postprocessor",
            "Disables voice input ru postprocessor",
            false
    );

    public static final BooleanFlag speechRecognizerBilingualModelForRu = new BooleanFlag(
            24,
            "speech_recognizer_use_bilingual_model_for_ru",
            "Enables the RU-EN bilingual ASR model for Russian voice input",
            false
    );

    /**
     * Long timeout defaulting to 0L with null options and 24, unlike the millisecond flags above
     * that carry a FlagOptionsByte.
     */
    public static final LongFlag speechDetectionTimeout = new LongFlag(
            "s31s",
            "Speech detection timeout",
            0L,
            null,
            24
    );

    /**
     * Eleven per-language enable flags follow, from ab to udm. Six default to true (ba, cv, kk,
     * mhr, tr, tt) and five to false (ab, bua, kbd, sah, udm). Each pairs with a topic flag
     * further down.
     */
    public static final BooleanFlag speechRecognizerEnableAb = new BooleanFlag(
            24,
            "speech_recognizer_enable_ab",
            "Enable abkhazian voice input",
            false
    );

    public static final BooleanFlag speechRecognizerEnableBa = new BooleanFlag(
            24,
            "speech_recognizer_enable_ba",
            "Enable bashkir voice input",
            true
    );

    public static final BooleanFlag speechRecognizerEnableBua = new BooleanFlag(
            24,
            "speech_recognizer_enable_bua",
            "Enable buryat voice input",
            false
    );

    public static final BooleanFlag speechRecognizerEnableCv = new BooleanFlag(
            24,
            "speech_recognizer_enable_cv",
            "Enable chuvash voice input",
            true
    );

    public static final BooleanFlag speechRecognizerEnableKbd = new BooleanFlag(
            24,
            "speech_recognizer_enable_kbd",
            "Enable kabardian voice input",
            false
    );

    public static final BooleanFlag speechRecognizerEnableKk = new BooleanFlag(
            24,
            "speech_recognizer_enable_kk",
            "Enable kazakh voice input",
            true
    );

    public static final BooleanFlag speechRecognizerEnableMhr = new BooleanFlag(
            24,
            "speech_recognizer_enable_mhr",
            "Enable Hill Mari voice input",
            true
    );

    public static final BooleanFlag speechRecognizerEnableSah = new BooleanFlag(
            24,
            "speech_recognizer_enable_sah",
            "Enable yakut voice input",
            false
    );

    public static final BooleanFlag speechRecognizerEnableTr = new BooleanFlag(
            24,
            "speech_recognizer_enable_tr",
            "Enable turkish voice input",
            true
    );

    public static final BooleanFlag speechRecognizerEnableTt = new BooleanFlag(
            24,
            "speech_recognizer_enable_tt",
            "Enable tatar voice input",
            true
    );

    public static final BooleanFlag speechRecognizerEnableUdm = new BooleanFlag(
            24,
            "speech_recognizer_enable_udm",
            "Enable udmurt voice input",
            false
    );

    /**
     * Most topic flags share this three-way reading: "messenger-gpu" gives ru recognition, "chats"
     * gives the language's own recognition, and any other value falls back to platform
     * recognition. The default "chats" picks the language's own recognition.
     */
    public static final StringFlag speechRecognizerAbTopic = new StringFlag(
            "speech_recognizer_ab_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: ab recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerBaTopic = new StringFlag(
            "speech_recognizer_ba_topic",
            "ASR topic for Bashkir queries",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerBuaTopic = new StringFlag(
            "speech_recognizer_bua_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: bua recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerCvTopic = new StringFlag(
            "speech_recognizer_cv_topic",
            "ASR topic for Chuvash queries",
            "chats",
            24
    );

    /**
     * The English topic is split by whether the user has a RU keyboard. Without one, the default
     * is "chats". With one, the next flag defaults to "messenger-gpu".
     */
    public static final StringFlag speechRecognizerEnTopic = new StringFlag(
            "speech_recognizer_en_topic",
            "ASR topic for English queries from users\n" +
                    "            that DO NOT have RU keyboard",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerEnRuTopic = new StringFlag(
            "speech_recognizer_en_ru_topic",
            "ASR topic for English queries from users\n" +
                    "            that have RU keyboard",
            "messenger-gpu",
            24
    );

    public static final StringFlag speechRecognizerEsTopic = new StringFlag(
            "speech_recognizer_es_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: es recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerKbdTopic = new StringFlag(
            "speech_recognizer_kbd_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: kbd recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerKkTopic = new StringFlag(
            "speech_recognizer_kk_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: kk recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerMhrTopic = new StringFlag(
            "speech_recognizer_mhr_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: mhr recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerPtTopic = new StringFlag(
            "speech_recognizer_pt_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: ru recognition for pt layout\n" +
                    "            other value: platform recognition",
            "",
            24
    );

    public static final StringFlag speechRecognizerRuTopic = new StringFlag(
            "speech_recognizer_ru_topic",
            "messenger-gpu: punctuation may be missing\n" +
                    "            other value: default behavior",
            "",
            24
    );

    public static final StringFlag speechRecognizerSahTopic = new StringFlag(
            "speech_recognizer_sah_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: sah recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerTrTopic = new StringFlag(
            "speech_recognizer_tr_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: tr recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerTtTopic = new StringFlag(
            "speech_recognizer_tt_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: tt recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final StringFlag speechRecognizerUdmTopic = new StringFlag(
            "speech_recognizer_udm_topic",
            "messenger-gpu: ru recognition\n" +
                    "            chats: udm recognition\n" +
                    "            other value: platform recognition",
            "chats",
            24
    );

    public static final BooleanFlag showStoriesInSettings = new BooleanFlag(
            24,
            "s15s",
            "Show stories in settings",
            true
    );

    /**
     * The story flags s23t, the update interval and the force version pass 16 where the rest of
     * the class passes 24. s15s above still uses 24.
     */
    public static final BooleanFlag storiesFromTest = new BooleanFlag(
            16,
            "s23t",
            "Get stories for settings from test",
            false
    );

    /**
     * 43200 seconds is 12 hours (43200 ÷ 3600).
     */
    public static final IntFlag storiesUpdateIntervalSec = new IntFlag(
            "stories_in_settings_update_interval_sec",
            "Update interval for stories in settings in seconds",
            43200,
            null,
            16
    );

    public static final StringFlag storiesForceVersion = new StringFlag(
            "stories_in_settings_force_version",
            "Special app version for stories in settings is empty will be used current app version",
            "",
            16
    );

    public static final FloatFlag suggestDistance = new FloatFlag(
            "s5tMD",
            "Distance for suggests",
            30.0f,
            new FlagOptionsByte((byte) 25),
            8
    );

    /**
     * Suggest max gap defaults to 0.5, while swipeMaxGap defaults to 1000.0. The two gaps are
     * separate and are tuned on very different scales.
     */
    public static final FloatFlag suggestMaxGap = new FloatFlag(
            "s5tMG",
            "Suggest max gap\n" +
                    "            Hints that are much worse than the best should disappear",
            0.5f,
            new FlagOptionsByte((byte) 26),
            8
    );

    public static final IntFlag suggestPanelLeftButtonIconType = new IntFlag(
            "s28e",
            "Suggest panel left button icon type\n" +
                    "            0: default\n" +
                    "            1: New Year",
            0,
            null,
            24
    );

    public static final BooleanFlag suggestPanelNotManualEventsLoggingEnabled = new BooleanFlag(
            24,
            "suggest_panel_not_manual_events_logging_enabled",
            "Send suggest_panel event if manual flag is false",
            false
    );

    /**
     * Default 1 turns the scrollable panel on, and 0 turns it off.
     */
    public static final IntFlag suggestPanelType = new IntFlag(
            "s18r",
            "Suggest panel type\n" +
                    "            1: scrollable suggest panel on\n" +
                    "            0: scrollable suggest panel off",
            1,
            null,
            24
    );

    public static final FloatFlag swipeMaxGap = new FloatFlag(
            "s3eMG",
            "Swipe max gap\n" +
                    "            Hints that are much worse than the best should disappear",
            1000.0f,
            new FlagOptionsByte((byte) 4),
            8
    );

    public static final BooleanFlag swipeReporter = new BooleanFlag(
            24,
            "swipe_reporter",
            "Enable swipe reporter",
            false
    );

    public static final BooleanFlag swipeTrainerAfterWizard = new BooleanFlag(
            24,
            "s26d",
            "Show swipe trainer after wizard",
            false
    );

    public static final BooleanFlag tabletLayoutEnabled = new BooleanFlag(
            24,
            "tablet_layout_enabled",
            "Flag enables new adapted for tablets keyboard layout",
            false
    );

    public static final StringFlag dynamicGridType = new StringFlag(
            "t1pb",
            "Adjusts the types of dynamic grid\n" +
                    "            interpolated: with interpolation\n" +
                    "            trained: the grid is trained by tolokers",
            "",
            24
    );

    /**
     * Default -1.0f is the only negative default in the class. Its options byte is 6.
     */
    public static final FloatFlag dynamicGridEffect = new FloatFlag(
            "t1p",
            "Adjusts the dynamic grid effect",
            -1.0f,
            new FlagOptionsByte((byte) 6),
            8
    );

    /**
     * Default 0 keeps the model to the letters area. Values 1 and 2 choose whether the space bar
     * or the keys are predicted when the two overlap, and 3 enables both. The description labels
     * values above 3 experimental.
     */
    public static final IntFlag tapModelPredictFlags = new IntFlag(
            "t22e",
            "Tap model predict flags\n" +
                    "            0: works in the letters area, disabled in the space bar\n" +
                    "            1: predicts the space bar instead of the keys, the model covers the space bar, the space bar covers the letters\n" +
                    "            2: predicts the keys instead of the space bar, the space bar covers the letters, the letters do not cover the space bar\n" +
                    "            3: both options with a space and letters are included\n" +
                    "            other values: experimental",
            0,
            new FlagOptionsByte((byte) 7),
            8
    );

    public static final BooleanFlag themeCreationBeautifulButtons = new BooleanFlag(
            24,
            "theme_creation_beautiful_buttons",
            "Use beautiful buttons in Themes List",
            true
    );

    public static final BooleanFlag themeEditorKeyAppearance = new BooleanFlag(
            24,
            "theme_editor_key_appearance",
            "Show key appearance settings in Theme Editor: images, shape and outlines",
            true
    );

    /**
     * Negative-sense flag: true turns sharing off. The default false leaves it on.
     */
    public static final BooleanFlag themeSharingDisabled = new BooleanFlag(
            24,
            "theme_sharing_disabled",
            "Disable theme sharing feature",
            false
    );

    public static final BooleanFlag styleThemesEnabled = new BooleanFlag(
            24,
            "style_themes_enabled",
            "Show Style themes group",
            true
    );

    /**
     * Together with styleThemesEnabled, both default to true. It is the only "on top" theme flag
     * that is on by default.
     */
    public static final BooleanFlag styleThemesOnTop = new BooleanFlag(
            24,
            "style_themes_on_top",
            "Moves Style themes to the top",
            true
    );

    public static final BooleanFlag themesScreenAfterOnboarding = new BooleanFlag(
            24,
            "t19g",
            "Open the themes screen after onboarding",
            false
    );

    public static final BooleanFlag suggestPanelTranslationErrorDisplay = new BooleanFlag(
            24,
            "t23n",
            "Enables error display on the suggest panel in case of a translation error",
            false
    );

    public static final BooleanFlag translateVoiceButton = new BooleanFlag(
            24,
            "translate_voice_button",
            "Show open voice button in translate",
            false
    );

    public static final BooleanFlag navigationBarKeyboardColorDefault = new BooleanFlag(
            24,
            "t28t",
            "Sets the default for setting \"Use the keyboard color for the navigation bar\" to false for certain vendors",
            false
    );

    public static final BooleanFlag voiceTrainerEnabled = new BooleanFlag(
            24,
            "voice_trainer_enabled",
            "Enable voice trainer",
            true
    );

    public static final BooleanFlag zoomAndCropBackgroundImage = new BooleanFlag(
            24,
            "z38d",
            "Zoom and crop image from ImagePicker for keyboard background",
            true
    );

    /**
     * Declared last, so class initialization builds every flag above before it. z9s.a receives a
     * LazyInitializer built with byte 19, and the result is held as a Lazy2.
     */
    public static final Lazy2 lazyFeatures = z9s.a(new LazyInitializer((byte) 19));

    /**
     * Reads lazyFeatures.getValue() and casts to FeatureConfig; a value of any other type throws
     * ClassCastException. Calling this method from outside first triggers the full static
     * initialization of the class.
     */
    public static FeatureConfig getConfig() {
        return (FeatureConfig) lazyFeatures.getValue();
    }
}
