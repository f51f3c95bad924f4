/*
 * Builds the ordered, frozen list of items for an on-screen keyboard's settings screen. The list
 * holds top-level categories, action rows, switches, sliders, choices, permission switches, and
 * grouped panels for keyboard size, correction, vibration and sound. createItems reads the
 * settings groups from the public fields and takes the current state objects from them. Each state
 * is paired with a setter or reset, wrapped by createToggleAction, createResetAction or by hand,
 * and these wrappers keep this builder as owner along with the item key. Items that depend on
 * another setting get that setting's state plus a PreferenceKey2 naming the controlling item's
 * key, and a run with neurocorrect off also writes FALSE into globalFlags.secondary.
 */
package unnamed;

import android.os.Build;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the list of settings items together with their states and actions.
 */
public final class SettingsBuilder3 {
    /**
     * The settings groups used by createItems are dereferenced without null checks, so assign them
     * before calling it or it throws NullPointerException.
     */
    public EditorSettings editorSettings;
    /**
     * Supplies the three neurocorrect states and setters, the punctuation, clipboard, screenshot
     * and backspace switches, the capitalization state, and the long-tap duration slider with its
     * suspend setter and suspend reset.
     */
    public CorrectionSettings correctionSettings;
    /**
     * Read by createItems for the suggestion group and also by addSuggestToggle. addSuggestToggle
     * takes showSuggestions from this field when it is called rather than from the local copy
     * createItems made.
     */
    public SuggestSettings suggestSettings;
    /**
     * Provides heightConfig, the portrait and landscape size and padding states, one-hand mode,
     * gesture trail, gestureInput, navigation-bar background and text scale, together with the
     * setters and resets those items call.
     */
    public KeyboardSettings keyboardSettings;
    public GeneralSettings generalSettings;
    /**
     * Source of the personalized-dictionary, offensive-word, user-data and cloud-suggestion-type
     * items, each with a SettingToggleReference setter.
     */
    public PersonalizationSettings personalizationSettings;
    /**
     * Holds both the vibration and the sound states and setters. The sound group is also built
     * from this object, since no separate sound settings field exists.
     */
    public VibrationSettings vibrationSettings;
    /**
     * Feeds the voice, swipe subtype change, gesture handling, backspace select-delete and voice
     * punctuation type items, including the suspend punctuation setter.
     */
    public VoiceSettings voiceSettings;

    public ReadOnlyStateFlow stateHolder;
    /**
     * Handed to the correction item when neurocorrect is on; its secondary flag is set to FALSE
     * when it is off.
     */
    public ConfigHolder29 globalFlags;

    /**
     * Adds a suggestion switch that depends on the "show_suggestions" setting.
     */
    public final void addSuggestToggle(ItemList5 items, String key, int titleRes, ReadOnlyStateFlow state,
                                       Function1 action) {
        // The card has no subtitle and follows suggestSettings.showSuggestions, reported under the
        // show_suggestions key. Its action is wrapped with the card's own key.
        items.add(new CardItem(key, titleRes, null, state, createToggleAction(key, action),
                StateHolders.toStateHolder(suggestSettings.showSuggestions), new PreferenceKey2("show_suggestions")));
    }

    /**
     * Creates the list of settings items.
     */
    public final ItemList5 createItems(SettingsContext context, boolean isScreenshotsPermissionEnable) {
        // Each settings group is read into a local once at the start, and the items built below
        // take their state objects from these locals.
        PersonalizationSettings personalizationSettings = this.personalizationSettings;
        VoiceSettings voiceSettings = this.voiceSettings;
        EditorSettings editorSettings = this.editorSettings;
        SuggestSettings suggestSettings = this.suggestSettings;
        ConfigHolder29 globalFlags = this.globalFlags;
        CorrectionSettings correctionSettings = this.correctionSettings;
        // Read before any item is built, this one flag decides whether the correction group is
        // added and whether globalFlags is written.
        boolean neurocorrectEnabled = context.neurocorrectEnabled;
        KeyboardSettings keyboardSettings = this.keyboardSettings;
        // Every item is appended here in the order it is added, and all top-level keys in this
        // method are distinct.
        ItemList5 mutables = ListFactory.newList();

        // Category items come first, one per SectionId. Help and about use the SECONDARY icon
        // style, and the rest use PRIMARY.
        mutables.add(new CategoryItem("account", 2132088795,
                2132088794, SectionId.ACCOUNT, new IconResource(2131235048,
                IconStyle.PRIMARY)));
        // The third argument is null for the languages, themes, sound_and_vibration and about
        // categories. The other eight categories pass a second string resource there.
        mutables.add(new CategoryItem("languages", 2132088890,
                null, SectionId.LANGUAGES, new IconResource(2131236637, IconStyle.PRIMARY)));
        mutables.add(new CategoryItem("themes", 2132088934, null,
                SectionId.THEMES, new IconResource(2131236643, IconStyle.PRIMARY)));
        mutables.add(new CategoryItem("appearance", 2132088803,
                2132088802, SectionId.APPEARANCE, new IconResource(
                2131236628, IconStyle.PRIMARY)));
        mutables.add(new CategoryItem("sound_and_vibration", 2132088875,
                null, SectionId.SOUND_AND_VIBRATION, new IconResource(2131236639,
                IconStyle.PRIMARY)));
        mutables.add(new CategoryItem("keys", 2132088886,
                2132088885, SectionId.KEYS, new IconResource(2131236636,
                IconStyle.PRIMARY)));
        mutables.add(new CategoryItem("input", 2132088874,
                2132088873, SectionId.INPUT, new IconResource(2131236635,
                IconStyle.PRIMARY)));
        mutables.add(new CategoryItem("gestures_and_voice", 2132088864,
                2132088863, SectionId.GESTURES_AND_VOICE,
                new IconResource(2131236632, IconStyle.PRIMARY)));
        mutables.add(new CategoryItem("top_panel", 2132088966,
                2132088965, SectionId.TOP_PANEL, new IconResource(
                2131236641, IconStyle.PRIMARY)));
        mutables.add(new CategoryItem("personalization", 2132088922,
                2132088921, SectionId.PERSONALIZATION,
                new IconResource(2131236638, IconStyle.PRIMARY)));
        mutables.add(new CategoryItem("help", 2132088872,
                2132088871, SectionId.HELP, new IconResource(2131236634,
                IconStyle.SECONDARY)));
        mutables.add(new CategoryItem("about", 2132088928, null,
                SectionId.ABOUT, new IconResource(2131236623, IconStyle.SECONDARY)));

        // Account section
        mutables.add(new ActionItem2("account_save_settings", 2132089112, ActionType.ACCOUNT_SAVE_SETTINGS, new IconResource(2131236626, IconStyle.PRIMARY), 48));
        // Account actions pass an icon and the value 48. The action rows without an icon further
        // down pass null and 56.
        mutables.add(new ActionItem2("account_apply_settings", 2132089106, ActionType.ACCOUNT_APPLY_SETTINGS, new IconResource(2131236624, IconStyle.PRIMARY), 48));
        // Logout is the only account action whose icon uses the SECONDARY style.
        mutables.add(new ActionItem2("account_logout", 2132089110, ActionType.ACCOUNT_LOGOUT, new IconResource(2131236627, IconStyle.SECONDARY), 48));

        // Portrait
        String portraitHeightKey = PortraitKeyboardItem.portraitHeightKey;
        // Height scale (int) and height multiplier (float) are both keyed by portraitHeightKey. So
        // one height entry stands for two setters and, below, two resets.
        MultiStepLambda portraitChangeHeightScale = createToggleAction(portraitHeightKey,
                new KeyboardFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeKeyboardHeightScalePortrait", "changeKeyboardHeightScalePortrait(I)V",
                0, (byte) 28));
        // The multiplier setter takes a float per its (F)V descriptor, unlike the int height
        // scale, yet it is wrapped with the same portraitHeightKey.
        MultiStepLambda portraitChangeHeightMultiplier = createToggleAction(portraitHeightKey,
                new SettingFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeKeyboardHeightMultiplierPortrait",
                "changeKeyboardHeightMultiplierPortrait(F)V", 0, (byte) 3));
        // Each key is read from a static field of PortraitKeyboardItem and used for both the
        // action here and the matching entry further down, so changing a key there moves both
        // together.
        String portraitSystemPaddingsKey = PortraitKeyboardItem.portraitSystemPaddingsKey;
        // The (Z)V descriptor marks a setter taking one boolean, so this switch stores true or
        // false.
        MultiStepLambda portraitChangeSystemPaddings = createToggleAction(portraitSystemPaddingsKey,
                new SettingFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeSystemPaddingsPortrait", "changeSystemPaddingsPortrait(Z)V", 0,
                (byte) 4));
        String portraitRelativePaddingKey = PortraitKeyboardItem.portraitRelativePaddingKey;
        // The relative padding setter takes an int, per its (I)V descriptor.
        MultiStepLambda portraitChangeRelativePadding = createToggleAction(portraitRelativePaddingKey,
                new SettingFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeKeyboardRelativePaddingPortrait",
                "changeKeyboardRelativePaddingPortrait(I)V", 0, (byte) 5));
        String portraitRelativePaddingBottomKey = PortraitKeyboardItem.portraitRelativePaddingBottomKey;
        // The bottom padding also takes an int and has its own key, separate from the general
        // relative padding.
        MultiStepLambda portraitChangeRelativePaddingBottom = createToggleAction(portraitRelativePaddingBottomKey,
                new SettingFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeKeyboardRelativePaddingBottomPortrait",
                "changeKeyboardRelativePaddingBottomPortrait(I)V", 0, (byte) 6));
        String portraitFloatingModeKey = PortraitKeyboardItem.portraitFloatingModeKey;
        // The floating-mode setter is boolean and, like system paddings, gets no reset below.
        MultiStepLambda portraitChangeFloatingMode = createToggleAction(portraitFloatingModeKey,
                new SettingFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeIsPortraitFloatingModeActive",
                "changeIsPortraitFloatingModeActive(Z)V", 0, (byte) 7));
        // Resets are created only for the height and relative padding values. The boolean
        // system-paddings and floating-mode switches get none.
        MultiTaskFunction0 portraitResetHeightScale = createResetAction(portraitHeightKey,
                new ResetFunctionReference(0, keyboardSettings, KeyboardSettings.class, "resetKeyboardHeightScalePortrait", "resetKeyboardHeightScalePortrait()V", 0,
                (byte) 7));
        // This second reset also uses portraitHeightKey, so the height entry ends up with two
        // reset wrappers as well as two setters.
        MultiTaskFunction0 portraitResetHeightMultiplier = createResetAction(portraitHeightKey,
                new ResetFunctionReference(0, keyboardSettings, KeyboardSettings.class, "resetKeyboardHeightMultiplierPortrait",
                "resetKeyboardHeightMultiplierPortrait()V", 0, (byte) 8));
        // The relative padding reset shares its key with the relative padding setter above.
        MultiTaskFunction0 portraitResetRelativePadding = createResetAction(portraitRelativePaddingKey,
                new ResetFunctionReference(0, keyboardSettings, KeyboardSettings.class, "resetKeyboardRelativePaddingPortrait",
                "resetKeyboardRelativePaddingPortrait()V", 0, (byte) 9));
        // The bottom padding reset completes the four portrait resets: height scale, height
        // multiplier and the two relative paddings.
        MultiTaskFunction0 portraitResetRelativePaddingBottom = createResetAction(portraitRelativePaddingBottomKey,
                new ResetFunctionReference(0, keyboardSettings, KeyboardSettings.class, "resetKeyboardRelativePaddingBottomPortrait",
                "resetKeyboardRelativePaddingBottomPortrait()V", 0, (byte) 1));
        // The group is assembled by field assignment instead of a constructor, and its states and
        // actions are set one by one below before the init hook runs.
        PortraitKeyboardItem portraitItem = new PortraitKeyboardItem();
        // The same heightConfig object feeds both the portrait and the landscape items.
        portraitItem.heightConfig = keyboardSettings.heightConfig;
        // The six state fields from here down come from the portrait-prefixed states on
        // keyboardSettings. heightConfig above is the value the portrait and landscape groups
        // share.
        portraitItem.heightMultiplier = keyboardSettings.portraitHeightMultiplier;
        portraitItem.systemPaddings = keyboardSettings.portraitSystemPaddings;
        portraitItem.relativePadding = keyboardSettings.portraitRelativePadding;
        portraitItem.relativePaddingBottom = keyboardSettings.portraitRelativePaddingBottom;
        portraitItem.floatingModeActive = keyboardSettings.portraitFloatingModeActive;
        // additionalOption gets a state and an entry below, but this method assigns it no change
        // or reset action.
        portraitItem.additionalOption = keyboardSettings.portraitAdditionalOption;
        // The six change wrappers are attached in the order they were created, each already bound
        // to its key.
        portraitItem.changeHeightScale = portraitChangeHeightScale;
        portraitItem.changeHeightMultiplier = portraitChangeHeightMultiplier;
        portraitItem.changeSystemPaddings = portraitChangeSystemPaddings;
        portraitItem.changeRelativePadding = portraitChangeRelativePadding;
        portraitItem.changeRelativePaddingBottom = portraitChangeRelativePaddingBottom;
        portraitItem.changeFloatingMode = portraitChangeFloatingMode;
        // Only four reset slots are filled, matching the four resets created above.
        portraitItem.resetHeightScale = portraitResetHeightScale;
        portraitItem.resetHeightMultiplier = portraitResetHeightMultiplier;
        portraitItem.resetRelativePadding = portraitResetRelativePadding;
        portraitItem.resetRelativePaddingBottom = portraitResetRelativePaddingBottom;
        // The item's own rows: a title row followed by one entry per key, in the order added here.
        ItemList5 portraitEntries = ListFactory.newList();
        // The entry keys are the same keys the change and reset actions were created with above,
        // so each entry and its actions share one key.
        portraitEntries.add(new TitleItem("title", 2132088925));
        String portraitAdditionalOptionKey = PortraitKeyboardItem.portraitAdditionalOptionKey;
        // This height label resource is reused for the landscape height entry, as are the five
        // labels after it.
        SettingsItems.addEntry(portraitEntries, portraitHeightKey, 2132088879);
        SettingsItems.addEntry(portraitEntries, portraitSystemPaddingsKey, 2132088963);
        SettingsItems.addEntry(portraitEntries, portraitRelativePaddingKey, 2132088918);
        SettingsItems.addEntry(portraitEntries, portraitRelativePaddingBottomKey, 2132088917);
        SettingsItems.addEntry(portraitEntries, portraitFloatingModeKey, 2132088935);
        // The additional option's key is read from PortraitKeyboardItem here, just before its
        // entry is added.
        SettingsItems.addEntry(portraitEntries, portraitAdditionalOptionKey, 2132088860);
        // The entries are frozen before being stored, and nothing is added to portraitEntries
        // after this point.
        portraitItem.entries = ListFactory.freeze(portraitEntries);
        // The chained assignment keeps the DEFAULT_EXTRAS instance in defaultExtras, and the
        // landscape and correction items reuse it.
        ItemExtras defaultExtras = portraitItem.extras = StateHolders.DEFAULT_EXTRAS;
        // Each hand-assembled object is followed by this call once all its fields are set. New
        // field assignments go above it.
        RuntimeHooks.onObjectInitialized();
        // The portrait group follows the twelve categories and three account actions in the main
        // list.
        mutables.add(portraitItem);

        // Landscape
        String landscapeHeightKey = LandscapeKeyboardItem.landscapeHeightKey;
        // All six landscape setters use KeyboardFunctionReference, while the portrait ones mix it
        // with SettingFunctionReference.
        MultiStepLambda landscapeChangeHeightScale = createToggleAction(landscapeHeightKey,
                new KeyboardFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeKeyboardHeightScaleLandscape",
                "changeKeyboardHeightScaleLandscape(I)V", 0, (byte) 22));
        // The float multiplier again shares the height key with the int scale setter.
        MultiStepLambda landscapeChangeHeightMultiplier = createToggleAction(landscapeHeightKey,
                new KeyboardFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeKeyboardHeightMultiplierLandscape",
                "changeKeyboardHeightMultiplierLandscape(F)V", 0, (byte) 23));
        // The landscape keys come from static fields of LandscapeKeyboardItem, keeping them apart
        // from the portrait keys.
        String landscapeSystemPaddingsKey = LandscapeKeyboardItem.landscapeSystemPaddingsKey;
        MultiStepLambda landscapeChangeSystemPaddings = createToggleAction(landscapeSystemPaddingsKey,
                new KeyboardFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeSystemPaddingsLandscape", "changeSystemPaddingsLandscape(Z)V", 0,
                (byte) 24));
        String landscapeRelativePaddingKey = LandscapeKeyboardItem.landscapeRelativePaddingKey;
        MultiStepLambda landscapeChangeRelativePadding = createToggleAction(landscapeRelativePaddingKey,
                new KeyboardFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeKeyboardRelativePaddingLandscape",
                "changeKeyboardRelativePaddingLandscape(I)V", 0, (byte) 25));
        String landscapeRelativePaddingBottomKey = LandscapeKeyboardItem.landscapeRelativePaddingBottomKey;
        MultiStepLambda landscapeChangeRelativePaddingBottom = createToggleAction(landscapeRelativePaddingBottomKey,
                new KeyboardFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeKeyboardRelativePaddingBottomLandscape",
                "changeKeyboardRelativePaddingBottomLandscape(I)V", 0, (byte) 26));
        String landscapeFloatingModeKey = LandscapeKeyboardItem.landscapeFloatingModeKey;
        // The floating-mode setter is boolean with no reset, as in portrait.
        MultiStepLambda landscapeChangeFloatingMode = createToggleAction(landscapeFloatingModeKey,
                new KeyboardFunctionReference(1, keyboardSettings, KeyboardSettings.class, "changeIsLandscapeFloatingModeActive",
                "changeIsLandscapeFloatingModeActive(Z)V", 0, (byte) 27));
        // As for portrait, there are four resets: height scale, height multiplier and both
        // relative paddings.
        MultiTaskFunction0 landscapeResetHeightScale = createResetAction(landscapeHeightKey,
                new ResetFunctionReference(0, keyboardSettings, KeyboardSettings.class, "resetKeyboardHeightScaleLandscape", "resetKeyboardHeightScaleLandscape()V",
                0, (byte) 2));
        MultiTaskFunction0 landscapeResetHeightMultiplier = createResetAction(landscapeHeightKey,
                new ResetFunctionReference(0, keyboardSettings, KeyboardSettings.class, "resetKeyboardHeightMultiplierLandscape",
                "resetKeyboardHeightMultiplierLandscape()V", 0, (byte) 3));
        MultiTaskFunction0 landscapeResetRelativePadding = createResetAction(landscapeRelativePaddingKey,
                new ResetFunctionReference(0, keyboardSettings, KeyboardSettings.class, "resetKeyboardRelativePaddingLandscape",
                "resetKeyboardRelativePaddingLandscape()V", 0, (byte) 4));
        MultiTaskFunction0 landscapeResetRelativePaddingBottom = createResetAction(landscapeRelativePaddingBottomKey,
                new ResetFunctionReference(0, keyboardSettings, KeyboardSettings.class, "resetKeyboardRelativePaddingBottomLandscape",
                "resetKeyboardRelativePaddingBottomLandscape()V", 0, (byte) 5));
        // Built by field assignment in the same shape as the portrait group, with
        // landscape-prefixed states.
        LandscapeKeyboardItem landscapeItem = new LandscapeKeyboardItem();
        landscapeItem.heightConfig = keyboardSettings.heightConfig;
        landscapeItem.heightMultiplier = keyboardSettings.landscapeHeightMultiplier;
        landscapeItem.systemPaddings = keyboardSettings.landscapeSystemPaddings;
        landscapeItem.relativePadding = keyboardSettings.landscapeRelativePadding;
        landscapeItem.relativePaddingBottom = keyboardSettings.landscapeRelativePaddingBottom;
        landscapeItem.floatingModeActive = keyboardSettings.landscapeFloatingModeActive;
        // additionalOption again has a state and an entry but no action of its own.
        landscapeItem.additionalOption = keyboardSettings.landscapeAdditionalOption;
        landscapeItem.changeHeightScale = landscapeChangeHeightScale;
        landscapeItem.changeHeightMultiplier = landscapeChangeHeightMultiplier;
        landscapeItem.changeSystemPaddings = landscapeChangeSystemPaddings;
        landscapeItem.changeRelativePadding = landscapeChangeRelativePadding;
        landscapeItem.changeRelativePaddingBottom = landscapeChangeRelativePaddingBottom;
        landscapeItem.changeFloatingMode = landscapeChangeFloatingMode;
        landscapeItem.resetHeightScale = landscapeResetHeightScale;
        landscapeItem.resetHeightMultiplier = landscapeResetHeightMultiplier;
        landscapeItem.resetRelativePadding = landscapeResetRelativePadding;
        landscapeItem.resetRelativePaddingBottom = landscapeResetRelativePaddingBottom;
        // A separate entries list, so the two groups never share a mutable list.
        ItemList5 landscapeEntries = ListFactory.newList();
        // Apart from this title resource, the landscape entries reuse the portrait entry label
        // resources one for one.
        landscapeEntries.add(new TitleItem("title", 2132088887));
        String landscapeAdditionalOptionKey = LandscapeKeyboardItem.landscapeAdditionalOptionKey;
        SettingsItems.addEntry(landscapeEntries, landscapeHeightKey, 2132088879);
        SettingsItems.addEntry(landscapeEntries, landscapeSystemPaddingsKey, 2132088963);
        SettingsItems.addEntry(landscapeEntries, landscapeRelativePaddingKey, 2132088918);
        SettingsItems.addEntry(landscapeEntries, landscapeRelativePaddingBottomKey, 2132088917);
        SettingsItems.addEntry(landscapeEntries, landscapeFloatingModeKey, 2132088935);
        SettingsItems.addEntry(landscapeEntries, landscapeAdditionalOptionKey, 2132088860);
        // Frozen before assignment, like the portrait entries.
        landscapeItem.entries = ListFactory.freeze(landscapeEntries);
        landscapeItem.extras = defaultExtras;
        // The hook runs only after entries and extras are set, matching the portrait order.
        RuntimeHooks.onObjectInitialized();
        // Landscape comes directly after portrait in the main list.
        mutables.add(landscapeItem);

        // This short card form takes key, title, second resource, state and change action, with no
        // dependency state or key.
        mutables.add(new CardItem("one_hand_mode",
            2132088938,
            2132088916,
            keyboardSettings.oneHandMode,
            createToggleAction("one_hand_mode", new KeyboardFunctionReference(1, keyboardSettings, KeyboardSettings.class,
                "changeOneHandModeEnabled", "changeOneHandModeEnabled(Z)V", 0, (byte) 29))
        ));
        // gesture_preview_trail follows keyboardSettings.gestureInput under the
        // gesture_input_enabled key.
        mutables.add(new CardItem("gesture_preview_trail",
            2132088862,
            null,
            keyboardSettings.gesturePreviewTrail,
            createToggleAction("gesture_preview_trail", new SettingFunctionReference(1, keyboardSettings, KeyboardSettings.class,
                "changeGesturePreviewTrailEnabled", "changeGesturePreviewTrailEnabled(Z)V", 0, (byte) 0)),
            StateHolders.toStateHolder(keyboardSettings.gestureInput),
            new PreferenceKey2("gesture_input_enabled")
        ));

        // Navigation bar background setting is offered only below API 35
        if (Build.VERSION.SDK_INT < 35) {
            // On API 35 and above this item is absent from the list, so code looking up
            // "navigation_bar_background" has to cope with not finding it.
            mutables.add(new CardItem("navigation_bar_background",
                2132088936,
                2132088937,
                keyboardSettings.navigationBarBackground,
                createToggleAction("navigation_bar_background", new SettingFunctionReference(1, keyboardSettings,
                    KeyboardSettings.class, "changeNavigationBarBackgroundPaintingEnabled",
                    "changeNavigationBarBackgroundPaintingEnabled(Z)V", 0, (byte) 1))
            ));
        }
        // The slider form takes key, title, icon, state, change and reset, with both actions keyed
        // text_scale. The setter takes an int, per its (I)V descriptor.
        mutables.add(new SliderItem("text_scale",
            2132088964,
            IconSet.textScaleIcon,
            keyboardSettings.textScale,
            createToggleAction("text_scale", new SettingFunctionReference(1, keyboardSettings, KeyboardSettings.class,
                "changeTextScaleConfigurableInPercent", "changeTextScaleConfigurableInPercent(I)V", 0, (byte) 2)),
            createResetAction("text_scale", new ResetFunctionReference(0, keyboardSettings, KeyboardSettings.class,
                "resetTextScaleConfigurableInPercent", "resetTextScaleConfigurableInPercent()V", 0, (byte) 6))
        ));

        // neurocorrectEnabled is read once from the context at the start. When it is false, the
        // else branch writes FALSE into globalFlags.secondary, so every build also changes that
        // flag. The cast throws ClassCastException unless secondary is a MutableFlagState.
        if (neurocorrectEnabled) {
            // The three neurocorrect setters are boolean and keyed by static keys on
            // CorrectionItems, and they are used only inside this branch.
            MultiStepLambda neurocorrectToggle = createToggleAction(CorrectionItems.neurocorrectKey,
                new SettingToggleReference(1, correctionSettings, CorrectionSettings.class, "enableNeurocorrect",
                    "enableNeurocorrect(Z)V", 0, (byte) 21));
            MultiStepLambda neurocorrectLocalToggle = createToggleAction(CorrectionItems.neurocorrectLocalKey,
                new SettingToggleReference(1, correctionSettings, CorrectionSettings.class, "enableNeurocorrectLocal",
                    "enableNeurocorrectLocal(Z)V", 0, (byte) 22));
            MultiStepLambda neurocorrectPunctToggle = createToggleAction(CorrectionItems.neurocorrectPunctKey,
                new SettingToggleReference(1, correctionSettings, CorrectionSettings.class, "enableNeurocorrectPunct",
                    "enableNeurocorrectPunct(Z)V", 0, (byte) 23));
            // Unlike the other groups, this one also receives the context and globalFlags, besides
            // its three states and three toggles.
            CorrectionItems correctionItems = new CorrectionItems();
            correctionItems.neurocorrect = correctionSettings.neurocorrect;
            correctionItems.neurocorrectLocal = correctionSettings.neurocorrectLocal;
            correctionItems.neurocorrectPunct = correctionSettings.neurocorrectPunct;
            correctionItems.context = context;
            correctionItems.globalFlags = globalFlags;
            correctionItems.neurocorrectToggle = neurocorrectToggle;
            correctionItems.neurocorrectLocalToggle = neurocorrectLocalToggle;
            correctionItems.neurocorrectPunctToggle = neurocorrectPunctToggle;
            // kotlin.LazyKt.lazy defers the header items to their first access, so no header item
            // is built while this method runs.
            correctionItems.headerItems = kotlin.LazyKt.lazy(new InitialValue((byte) 6));
            // The lambda gets its correctionItems reference before it is wrapped. When it builds
            // the children, it can read the toggles and states assigned above.
            CorrectionChildrenLambda childrenLambda = new CorrectionChildrenLambda((byte) 1);
            childrenLambda.correctionItems = correctionItems;
            RuntimeHooks.onObjectInitialized();
            // The children are lazy too: childrenLambda runs only on the first read of childItems,
            // not here.
            correctionItems.childItems = kotlin.LazyKt.lazy(childrenLambda);
            // The correction group reuses the same DEFAULT_EXTRAS object kept from the portrait
            // group.
            correctionItems.extras = defaultExtras;
            RuntimeHooks.onObjectInitialized();
            // When present, the group sits just before the double-space card. When neurocorrect is
            // off, nothing takes its place.
            mutables.add(correctionItems);
        } else {
            // Neurocorrect is unavailable: switch its flag off
            ((MutableFlagState) globalFlags.secondary).updateState(null, Boolean.FALSE);
        }
        // These correction cards each wrap a boolean SettingFunctionReference setter on
        // correctionSettings, keyed by the card's own key.
        mutables.add(new CardItem("double_space_period",
            2132088970,
            null,
            correctionSettings.useDoubleSpacePeriod,
            createToggleAction("double_space_period", new SettingFunctionReference(1, correctionSettings,
                CorrectionSettings.class, "enableUseDoubleSpacePeriod", "enableUseDoubleSpacePeriod(Z)V", 0, (byte) 22))
        ));
        // Of this run of cards, only the double-hyphen card and the delete-word card pass a second
        // resource.
        mutables.add(new CardItem("double_hyphen_dash",
            2132088968,
            2132088969,
            correctionSettings.useDoubleHyphenDash,
            createToggleAction("double_hyphen_dash", new SettingFunctionReference(1, correctionSettings,
                CorrectionSettings.class, "enableUseDoubleHyphenDash", "enableUseDoubleHyphenDash(Z)V", 0, (byte) 23))
        ));
        // Autospace is a plain switch without a dependency.
        mutables.add(new CardItem("autospace",
            2132088810,
            null,
            correctionSettings.autoSpace,
            createToggleAction("autospace", new SettingFunctionReference(1, correctionSettings, CorrectionSettings.class,
                "enableAutoSpace", "enableAutoSpace(Z)V", 0, (byte) 24))
        ));
        // Auto correction is a plain switch like autospace and does not depend on the neurocorrect
        // group.
        mutables.add(new CardItem("auto_correction",
            2132088805,
            null,
            correctionSettings.autoCorrection,
            createToggleAction("auto_correction", new SettingFunctionReference(1, correctionSettings,
                CorrectionSettings.class, "enableAutoCorrection", "enableAutoCorrection(Z)V", 0, (byte) 25))
        ));
        // clipboard_enabled is the key named by the dependencies of close_clipboard_after_paste
        // and screenshots_in_clipboard. Renaming it means changing those PreferenceKey2 strings
        // too.
        mutables.add(new CardItem("clipboard_enabled",
            2132088849,
            null,
            correctionSettings.clipboardEnabled,
            createToggleAction("clipboard_enabled", new SettingFunctionReference(1, correctionSettings,
                CorrectionSettings.class, "enableClipboard", "enableClipboard(Z)V", 0, (byte) 26))
        ));
        // The state passed as the dependency is the same clipboardEnabled flag that the
        // clipboard_enabled card toggles.
        mutables.add(new CardItem("close_clipboard_after_paste",
            2132088850,
            null,
            correctionSettings.closeClipboardAfterPaste,
            createToggleAction("close_clipboard_after_paste", new SettingFunctionReference(1, correctionSettings,
                CorrectionSettings.class, "enableCloseClipboardAfterPaste", "enableCloseClipboardAfterPaste(Z)V", 0,
                (byte) 27)),
            StateHolders.toStateHolder(correctionSettings.clipboardEnabled),
            new PreferenceKey2("clipboard_enabled")
        ));
        // The backspace word-delete card has a second resource and no dependency.
        mutables.add(new CardItem("delete_word_by_word",
            2132088814,
            2132088813,
            correctionSettings.backspaceWordsDelete,
            createToggleAction("delete_word_by_word", new SettingFunctionReference(1, correctionSettings,
                CorrectionSettings.class, "enableBackspaceWordsDelete", "enableBackspaceWordsDelete(Z)V", 0, (byte) 28))
        ));

        // The state and handler are assembled by hand, and the handler keeps this builder as its
        // owner.
        CapitalizationState capitalizationState = new CapitalizationState((byte) 28);
        // The state wrapper holds only the capitalization state taken from correctionSettings.
        capitalizationState.capitalization = correctionSettings.capitalization;
        RuntimeHooks.onObjectInitialized();
        // Unlike the createToggleAction wrappers, this handler gets no key, only this builder as
        // its owner.
        MultiActionFunction2 capitalizationHandler = new MultiActionFunction2((byte) 19);
        capitalizationHandler.owner = this;
        RuntimeHooks.onObjectInitialized();
        // capitalizationModes also lists three modes, so keep the two lists the same length when
        // editing either one.
        mutables.add(new ChoiceItem("capitalization_mode",
            2132088804,
            CollectionUtils.listOf(new Integer[]{
                2132088819,
                2132088821,
                2132088820
            }),
            capitalizationState,
            capitalizationHandler
        ));

        // The screenshots permission switch is added only when the caller passes true. Otherwise
        // the list has no item with that key.
        if (isScreenshotsPermissionEnable) {
            // READ_MEDIA_IMAGES exists from API 33, and older releases use READ_EXTERNAL_STORAGE.
            // The item follows the clipboardEnabled state under the clipboard_enabled key.
            mutables.add(new PermissionItem("screenshots_in_clipboard",
                2132088853,
                correctionSettings.screenshotsInClipboard,
                createToggleAction("screenshots_in_clipboard", new SettingFunctionReference(1, correctionSettings,
                    CorrectionSettings.class, "enableScreenshotsClipboard", "enableScreenshotsClipboard(Z)V", 0,
                    (byte) 20)),
                Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE",
                StateHolders.toStateHolder(correctionSettings.clipboardEnabled),
                new PreferenceKey2("clipboard_enabled")
            ));
        }

        // changeLongTapDuration is a suspend function: it takes a Continuation, hence arity 2. It
        // is wrapped in a SwitchingLambda2 by hand instead of going through createToggleAction,
        // which takes a one-argument Function1.
        SuspendFunctionReference changeLongTapDuration = new SuspendFunctionReference(2, correctionSettings,
            CorrectionSettings.class, "changeLongTapDuration",
            "changeLongTapDuration(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 25);
        // Tag 29 is used for all three hand-built suspend setters in this method: long tap,
        // punctuation type and contacts.
        SwitchingLambda2 longTapChange = new SwitchingLambda2((byte) 29);
        longTapChange.owner = this;
        // The same key is given to the reset wrapper below and to the slider itself.
        longTapChange.key = "keypress_longtap_duration";
        longTapChange.action = changeLongTapDuration;
        RuntimeHooks.onObjectInitialized();
        // The reset is also a suspend function, arity 1 for the Continuation. So it gets a
        // hand-built MultiTaskFunction0 with tag 2, while createResetAction builds tag 3 around
        // arity-0 references.
        SettingFunctionReference resetLongTapDuration = new SettingFunctionReference(1, correctionSettings,
            CorrectionSettings.class, "resetLongTapDuration",
            "resetLongTapDuration(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 21);
        // Built like createResetAction's result but with tag 2, and owner, key and action are all
        // set before the hook.
        MultiTaskFunction0 longTapReset = new MultiTaskFunction0((byte) 2);
        longTapReset.owner = this;
        longTapReset.key = "keypress_longtap_duration";
        longTapReset.action = resetLongTapDuration;
        RuntimeHooks.onObjectInitialized();
        // In this slider, both the change and the reset are hand-built wrappers around suspend
        // functions on correctionSettings.
        mutables.add(new SliderItem("keypress_longtap_duration",
            2132088882,
            IconSet.longTapIcon,
            correctionSettings.longTapDuration,
            longTapChange,
            longTapReset
        ));

        // Editor cards: cursor uses SettingFunctionReference, and the editor switches after it use
        // SettingToggleReference on editorSettings.
        mutables.add(new CardItem("cursor_enabled",
            2132088851,
            2132088852,
            editorSettings.cursorEnabled,
            createToggleAction("cursor_enabled", new SettingFunctionReference(1, editorSettings, EditorSettings.class,
                "enableCursor", "enableCursor(Z)V", 0, (byte) 29))
        ));
        // The numbers row card is a plain switch with no second resource.
        mutables.add(new CardItem("numbers_row",
            2132088954,
            null,
            editorSettings.numbersRow,
            createToggleAction("numbers_row", new SettingToggleReference(1, editorSettings, EditorSettings.class,
                "enableNumbersRow", "enableNumbersRow(Z)V", 0, (byte) 0))
        ));
        // The editor panel card is a plain switch without a dependency.
        mutables.add(new CardItem("editor_panel",
            2132088848,
            null,
            editorSettings.editorPanel,
            createToggleAction("editor_panel", new SettingToggleReference(1, editorSettings, EditorSettings.class,
                "enableEditorPanel", "enableEditorPanel(Z)V", 0, (byte) 1))
        ));
        // additional_symbols is the key, while the setter and state are named additionSymbols.
        mutables.add(new CardItem("additional_symbols",
            2132088950,
            null,
            editorSettings.additionSymbols,
            createToggleAction("additional_symbols", new SettingToggleReference(1, editorSettings, EditorSettings.class,
                "enableShowAdditionSymbols", "enableShowAdditionSymbols(Z)V", 0, (byte) 2))
        ));
        // The popup preview card is the last editor switch without a dependency.
        mutables.add(new CardItem("popup_on_keypress",
            2132088924,
            null,
            editorSettings.popupPreview,
            createToggleAction("popup_on_keypress", new SettingToggleReference(1, editorSettings, EditorSettings.class,
                "enablePopupPreview", "enablePopupPreview(Z)V", 0, (byte) 3))
        ));
        // show_globe follows changeSubtypeBySwipe. separated_comma and globe_position in turn
        // follow showGlobe, forming a two-level chain.
        mutables.add(new CardItem("show_globe",
            2132088953,
            null,
            editorSettings.showGlobe,
            createToggleAction("show_globe", new SettingToggleReference(1, editorSettings, EditorSettings.class,
                "enableGlobe", "enableGlobe(Z)V", 0, (byte) 4)),
            StateHolders.toStateHolder(editorSettings.changeSubtypeBySwipe),
            new PreferenceKey2("change_subtype_by_swipe")
        ));
        // Its dependency is the showGlobe state, so it depends on the show_globe card above.
        mutables.add(new CardItem("separated_comma",
            2132088894,
            null,
            editorSettings.separatedComma,
            createToggleAction("separated_comma", new SettingToggleReference(1, editorSettings, EditorSettings.class,
                "enableSeparatedComma", "enableSeparatedComma(Z)V", 0, (byte) 5)),
            StateHolders.toStateHolder(editorSettings.showGlobe),
            new PreferenceKey2("show_globe")
        ));
        // The choice form with a dependency takes key, title, two label resources, state, change,
        // dependency state and that state's key. changeGlobeKeyPosition takes an int, per its (I)V
        // descriptor.
        mutables.add(new ChoiceItem("globe_position",
            2132088866,
            CollectionUtils.listOf(new Integer[]{
                2132088869,
                2132088870
            }),
            editorSettings.globePosition,
            createToggleAction("globe_position", new SettingToggleReference(1, editorSettings, EditorSettings.class,
                "changeGlobeKeyPosition", "changeGlobeKeyPosition(I)V", 0, (byte) 6)),
            StateHolders.toStateHolder(editorSettings.showGlobe),
            new PreferenceKey2("show_globe")
        ));
        // Availability combines separatedComma, showGlobe and globePosition, but only
        // separated_comma is reported as the preference key.
        mutables.add(new ChoiceItem("comma_position",
            2132088834,
            CollectionUtils.listOf(new Integer[]{
                2132088835,
                2132088836
            }),
            editorSettings.commaPosition,
            createToggleAction("comma_position", new SettingToggleReference(1, editorSettings, EditorSettings.class,
                "changeCommaKeyPosition", "changeCommaKeyPosition(I)V", 0, (byte) 7)),
            AliceUtils.combine(
                editorSettings.separatedComma,
                editorSettings.showGlobe,
                editorSettings.globePosition,
                new CombineLambda(4, null, (byte) 2)
            ),
            new PreferenceKey2("separated_comma")
        ));

        // Voice cards, each wrapping a boolean SettingFunctionReference setter on voiceSettings.
        mutables.add(new CardItem("voice_enabled",
            2132088856,
            2132088858,
            voiceSettings.voiceEnabled,
            createToggleAction("voice_enabled", new SettingFunctionReference(1, voiceSettings, VoiceSettings.class,
                "enableVoice", "enableVoice(Z)V", 0, (byte) 16))
        ));
        // This item's key is the one named as the dependency key of show_globe.
        mutables.add(new CardItem("change_subtype_by_swipe",
            2132088825,
            null,
            voiceSettings.changeSubtypeBySwipe,
            createToggleAction("change_subtype_by_swipe", new SettingFunctionReference(1, voiceSettings,
                VoiceSettings.class, "enableChangeSubtypeBySwipe", "enableChangeSubtypeBySwipe(Z)V", 0, (byte) 17))
        ));
        // This item's key is the one named as the dependency key of gesture_preview_trail.
        mutables.add(new CardItem("gesture_input_enabled",
            2132088861,
            null,
            voiceSettings.gestureHandling,
            createToggleAction("gesture_input_enabled", new SettingFunctionReference(1, voiceSettings,
                VoiceSettings.class, "enableGestureHandling", "enableGestureHandling(Z)V", 0, (byte) 18))
        ));
        // The backspace select-delete card has a second resource and no dependency.
        mutables.add(new CardItem("backspace_select_delete",
            2132088812,
            2132088811,
            voiceSettings.backspaceSelectDelete,
            createToggleAction("backspace_select_delete", new SettingFunctionReference(1, voiceSettings,
                VoiceSettings.class, "enableBackspaceSelectDelete", "enableBackspaceSelectDelete(Z)V", 0,
                (byte) 19))
        ));
        // changeVoicePunctuationType is a suspend setter, so it uses a hand-built SwitchingLambda2
        // like the long-tap slider rather than createToggleAction.
        SuspendFunctionReference changeVoicePunctuationType = new SuspendFunctionReference(2, voiceSettings,
            VoiceSettings.class, "changeVoicePunctuationType",
            "changeVoicePunctuationType(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 24);
        // Same tag 29 and owner as the long-tap wrapper, keyed voice_punctuation_type to match the
        // choice below.
        SwitchingLambda2 punctuationTypeChange = new SwitchingLambda2((byte) 29);
        punctuationTypeChange.owner = this;
        punctuationTypeChange.key = "voice_punctuation_type";
        punctuationTypeChange.action = changeVoicePunctuationType;
        RuntimeHooks.onObjectInitialized();
        // This choice has no dependency, only two label resources and the hand-built suspend
        // setter.
        mutables.add(new ChoiceItem("voice_punctuation_type",
            2132088980,
            CollectionUtils.listOf(new Integer[]{
                2132088976,
                2132088979
            }),
            voiceSettings.voicePunctuationType,
            punctuationTypeChange
        ));

        // A second local alias of the same SuggestSettings object, used for the rest of the
        // suggestion group.
        SuggestSettings suggestSettings1 = suggestSettings;
        // This card heads the suggestion chain: show_suggestions and auto_suggest_modes both name
        // show_suggest_panel as their dependency key.
        mutables.add(new CardItem("show_suggest_panel",
            2132088955,
            null,
            suggestSettings1.showSuggestPanel,
            createToggleAction("show_suggest_panel", new SettingToggleReference(1, suggestSettings1,
                SuggestSettings.class, "enableShowSuggestPanel", "enableShowSuggestPanel(Z)V", 0, (byte) 12))
        ));
        // show_suggestions follows show_suggest_panel. The toggles added through addSuggestToggle
        // and contacts_suggest follow showSuggestions, so the group forms a two-level chain under
        // show_suggest_panel.
        mutables.add(new CardItem("show_suggestions",
            2132088956,
            null,
            suggestSettings1.showSuggestions,
            createToggleAction("show_suggestions", new SettingToggleReference(1, suggestSettings1,
                SuggestSettings.class, "enableShowSuggestions", "enableShowSuggestions(Z)V", 0, (byte) 13)),
            StateHolders.toStateHolder(suggestSettings1.showSuggestPanel),
            new PreferenceKey2("show_suggest_panel")
        ));
        // Five suggestion switches are added in this order, each without a second resource and
        // each dependent on showSuggestions.
        addSuggestToggle(mutables, "emoji_suggest", 2132088952, suggestSettings1.emojiSuggest,
            new SettingToggleReference(1, suggestSettings1, SuggestSettings.class, "enableShowEmojiesSuggests",
                "enableShowEmojiesSuggests(Z)V", 0, (byte) 14));
        addSuggestToggle(mutables, "email_suggest", 2132088951, suggestSettings1.emailSuggest,
            new SettingToggleReference(1, suggestSettings1, SuggestSettings.class, "enableShowEmailSuggests",
                "enableShowEmailSuggests(Z)V", 0, (byte) 15));
        // The scrollable and expandable switches are separate items with separate setters.
        addSuggestToggle(mutables, "scrollable_suggestions", 2132088972, suggestSettings1.scrollableSuggestions,
            new SettingToggleReference(1, suggestSettings1, SuggestSettings.class, "enableUseScrollableSuggestions",
                "enableUseScrollableSuggestions(Z)V", 0, (byte) 16));
        addSuggestToggle(mutables, "expandable_suggestions", 2132088971, suggestSettings1.expandableSuggestions,
            new SettingToggleReference(1, suggestSettings1, SuggestSettings.class, "enableUseExpandableSuggestions",
                "enableUseExpandableSuggestions(Z)V", 0, (byte) 17));
        // multilanguage_suggest is the last of the five suggestion switches added through
        // addSuggestToggle.
        addSuggestToggle(mutables, "multilanguage_suggest", 2132088901, suggestSettings1.multiLanguageSuggest,
            new SettingToggleReference(1, suggestSettings1, SuggestSettings.class, "enableUseMultiLanguageSuggestions",
                "enableUseMultiLanguageSuggestions(Z)V", 0, (byte) 18));
        // It depends on the panel directly rather than on show_suggestions, so it sits one level
        // higher in the chain.
        mutables.add(new CardItem("auto_suggest_modes",
            2132088809,
            null,
            suggestSettings1.autoSuggestModes,
            createToggleAction("auto_suggest_modes", new SettingToggleReference(1, suggestSettings1,
                SuggestSettings.class, "enableAutoSuggestModesEnabled", "enableAutoSuggestModesEnabled(Z)V", 0,
                (byte) 19)),
            StateHolders.toStateHolder(suggestSettings1.showSuggestPanel),
            new PreferenceKey2("show_suggest_panel")
        ));
        // Services navigation takes no dependency state and carries a second resource.
        mutables.add(new CardItem("services_navigation",
            2132088854,
            2132088855,
            suggestSettings1.servicesNavigation,
            createToggleAction("services_navigation", new SettingToggleReference(1, suggestSettings1,
                SuggestSettings.class, "enableServicesNavigationEnabled", "enableServicesNavigationEnabled(Z)V", 0,
                (byte) 20))
        ));
        // The contacts setter is a suspend function taking a boolean and a Continuation, so it is
        // wrapped by hand like the other suspend setters.
        SuspendFunctionReference enableUseContactsDict = new SuspendFunctionReference(2, suggestSettings1,
            SuggestSettings.class, "enableUseContactsDict",
            "enableUseContactsDict(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 26);
        // The contacts setter is wrapped with tag 29 and keyed contacts_suggest, the same key as
        // the permission item below.
        SwitchingLambda2 contactsSuggestChange = new SwitchingLambda2((byte) 29);
        contactsSuggestChange.owner = this;
        contactsSuggestChange.key = "contacts_suggest";
        contactsSuggestChange.action = enableUseContactsDict;
        RuntimeHooks.onObjectInitialized();
        // Added as a permission item that requests READ_CONTACTS, and tied to the showSuggestions
        // state under the show_suggestions key.
        mutables.add(new PermissionItem("contacts_suggest",
            2132088967,
            suggestSettings1.contactsSuggest,
            contactsSuggestChange,
            "android.permission.READ_CONTACTS",
            StateHolders.toStateHolder(suggestSettings1.showSuggestions),
            new PreferenceKey2("show_suggestions")
        ));

        // Personalization cards, each wrapping a boolean SettingToggleReference setter on
        // personalizationSettings.
        mutables.add(new CardItem("personalization_enabled",
            2132088973,
            null,
            personalizationSettings.usePersonalizedDicts,
            createToggleAction("personalization_enabled", new SettingToggleReference(1, personalizationSettings,
                PersonalizationSettings.class, "enableUsePersonalizedDicts", "enableUsePersonalizedDicts(Z)V", 0,
                (byte) 8))
        ));
        mutables.add(new CardItem("block_potentially_offensive",
            2132088815,
            null,
            personalizationSettings.blockPotentiallyOffensive,
            createToggleAction("block_potentially_offensive", new SettingToggleReference(1, personalizationSettings,
                PersonalizationSettings.class, "enableBlockPotentiallyOffensive", "enableBlockPotentiallyOffensive(Z)V",
                0, (byte) 9))
        ));
        // Of the three personalization switches, only the user-data card passes a second resource.
        mutables.add(new CardItem("allow_sending_user_data",
            2132088926,
            2132088927,
            personalizationSettings.allowSendingUserData,
            createToggleAction("allow_sending_user_data", new SettingToggleReference(1, personalizationSettings,
                PersonalizationSettings.class, "enableAllowSendingUserData", "enableAllowSendingUserData(Z)V", 0,
                (byte) 10))
        ));
        // Three label resources for the cloud suggestion choice, whose setter takes an int per its
        // (I)V descriptor.
        mutables.add(new ChoiceItem("cloud_suggestions_type",
            2132088831,
            CollectionUtils.listOf(new Integer[]{
                2132088829,
                2132088832,
                2132088826
            }),
            personalizationSettings.cloudSuggestionsType,
            createToggleAction("cloud_suggestions_type", new SettingToggleReference(1, personalizationSettings,
                PersonalizationSettings.class, "changeCloudSuggestionType", "changeCloudSuggestionType(I)V", 0,
                (byte) 11))
        ));
        // Both personalization action rows pass no icon and 56, as do the two about-section
        // actions further down.
        mutables.add(new ActionItem2("edit_blacklist", 2132088846, ActionType.EDIT_BLACKLIST, null, 56));
        mutables.add(new ActionItem2("wipe_personalized_dicts", 2132088984, ActionType.WIPE_PERSONALIZED_DICTS, null, 56));

        // A second local alias of the same VibrationSettings object, used by both the vibration
        // and the sound groups.
        VibrationSettings vibrationSettings1 = vibrationSettings;
        // The vibration keys come from static fields of VibrationItems and are used for both the
        // actions and the entries.
        String vibrationKey = VibrationItems.vibrationKey;
        MultiStepLambda vibrationToggle = createToggleAction(vibrationKey, new SettingFunctionReference(1,
            vibrationSettings1, VibrationSettings.class, "enableVibration", "enableVibration(Z)V", 0, (byte) 8));
        String systemVibrationKey = VibrationItems.systemVibrationKey;
        MultiStepLambda systemVibrationToggle = createToggleAction(systemVibrationKey, new SettingFunctionReference(1,
            vibrationSettings1, VibrationSettings.class, "enableSystemVibration", "enableSystemVibration(Z)V", 0,
            (byte) 9));
        String durationKey = VibrationItems.durationKey;
        // The duration setter takes an int, per its (I)V descriptor.
        MultiStepLambda durationChange = createToggleAction(durationKey, new SettingFunctionReference(1,
            vibrationSettings1, VibrationSettings.class, "changeVibrationDuration", "changeVibrationDuration(I)V", 0,
            (byte) 10));
        // changeVibrationDuration above is a plain (I)V setter and goes through
        // createToggleAction. The reset is a suspend function and needs the hand-built tag-2
        // wrapper below.
        SettingFunctionReference resetVibrationDuration = new SettingFunctionReference(1, vibrationSettings1,
            VibrationSettings.class, "resetVibrationDuration",
            "resetVibrationDuration(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 11);
        // The duration reset is hand-built with tag 2 around the suspend reset, keyed by
        // durationKey like the setter.
        MultiTaskFunction0 durationReset = new MultiTaskFunction0((byte) 2);
        durationReset.owner = this;
        durationReset.key = durationKey;
        durationReset.action = resetVibrationDuration;
        RuntimeHooks.onObjectInitialized();
        // The vibration group is built by field assignment: three states, three actions and one
        // reset.
        VibrationItems vibrationItems = new VibrationItems();
        vibrationItems.vibrationEnabled = vibrationSettings1.vibrationEnabled;
        vibrationItems.systemVibration = vibrationSettings1.systemVibration;
        vibrationItems.vibrationDuration = vibrationSettings1.vibrationDuration;
        vibrationItems.vibrationToggle = vibrationToggle;
        vibrationItems.systemVibrationToggle = systemVibrationToggle;
        vibrationItems.changeDuration = durationChange;
        vibrationItems.resetDuration = durationReset;
        // Unlike the portrait and landscape groups, the vibration entries have no title row, only
        // the three keys in order.
        ItemList5 vibrationEntries = ListFactory.newList();
        SettingsItems.addEntry(vibrationEntries, vibrationKey, 2132088974);
        SettingsItems.addEntry(vibrationEntries, systemVibrationKey, 2132088975);
        SettingsItems.addEntry(vibrationEntries, durationKey, 2132088884);
        vibrationItems.entries = ListFactory.freeze(vibrationEntries);
        // Same DEFAULT_EXTRAS instance, reused for the sound item below.
        ItemExtras vibrationExtras = vibrationItems.extras = StateHolders.DEFAULT_EXTRAS;
        RuntimeHooks.onObjectInitialized();
        // The vibration group comes right after the two personalization action rows.
        mutables.add(vibrationItems);

        // The sound keys come from static fields of SoundSettings, which is also the class of the
        // item built here.
        String soundKey = SoundSettings.key;
        // The sound setters live on vibrationSettings1, not on a separate sound settings object.
        MultiStepLambda soundToggle = createToggleAction(soundKey, new SettingFunctionReference(1, vibrationSettings1,
            VibrationSettings.class, "enableSound", "enableSound(Z)V", 0, (byte) 12));
        String systemSoundKey = SoundSettings.systemKey;
        MultiStepLambda systemSoundToggle = createToggleAction(systemSoundKey, new SettingFunctionReference(1,
            vibrationSettings1, VibrationSettings.class, "enableSystemSound", "enableSystemSound(Z)V", 0, (byte) 13));
        String volumeKey = SoundSettings.volumeKey;
        // The volume setter takes a float, per its (F)V descriptor.
        MultiStepLambda volumeChange = createToggleAction(volumeKey, new SettingFunctionReference(1,
            vibrationSettings1, VibrationSettings.class, "changeSoundVolume", "changeSoundVolume(F)V", 0, (byte) 14));
        // Same split as vibration: the volume setter is a plain (F)V call, and the reset is a
        // suspend function wrapped by hand.
        SettingFunctionReference resetSoundVolume = new SettingFunctionReference(1, vibrationSettings1,
            VibrationSettings.class, "resetSoundVolume",
            "resetSoundVolume(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 15);
        // The volume reset uses tag 2 like the other suspend resets in this method.
        MultiTaskFunction0 volumeReset = new MultiTaskFunction0((byte) 2);
        volumeReset.owner = this;
        volumeReset.key = volumeKey;
        volumeReset.action = resetSoundVolume;
        RuntimeHooks.onObjectInitialized();
        // The sound group has the same shape as the vibration group: three states, three actions,
        // one reset and three entries with no title.
        SoundSettings soundSettings = new SoundSettings();
        soundSettings.soundEnabled = vibrationSettings1.soundEnabled;
        soundSettings.systemSound = vibrationSettings1.systemSound;
        soundSettings.soundVolume = vibrationSettings1.soundVolume;
        soundSettings.soundToggle = soundToggle;
        soundSettings.systemSoundToggle = systemSoundToggle;
        soundSettings.changeVolume = volumeChange;
        soundSettings.resetVolume = volumeReset;
        ItemList5 soundEntries = ListFactory.newList();
        SettingsItems.addEntry(soundEntries, soundKey, 2132088959);
        SettingsItems.addEntry(soundEntries, systemSoundKey, 2132088960);
        SettingsItems.addEntry(soundEntries, volumeKey, 2132088883);
        soundSettings.entries = ListFactory.freeze(soundEntries);
        soundSettings.extras = vibrationExtras;
        RuntimeHooks.onObjectInitialized();
        // The sound group directly follows the vibration group.
        mutables.add(soundSettings);

        // Two about-section action rows, both without icons.
        mutables.add(new ActionItem2("more_yandex_apps", 2132088895, ActionType.MORE_YANDEX_APPS, null, 56));
        mutables.add(new ActionItem2("about_license", 2132088792, ActionType.ABOUT_LICENSE, null, 56));

        // The three help actions carry PRIMARY icons and 48, like the account save and apply
        // actions.
        mutables.add(new ActionItem2("help_screen_help", 2132088768, ActionType.HELP, new IconResource(2131236633, IconStyle.PRIMARY), 48));
        mutables.add(new ActionItem2("help_screen_support_chat", 2132088769, ActionType.SUPPORT_CHAT, new IconResource(2131236640, IconStyle.PRIMARY), 48));
        mutables.add(new ActionItem2("help_screen_feedback", 2132088767, ActionType.FEEDBACK, new IconResource(2131236631, IconStyle.PRIMARY), 48));

        // The list is frozen only here, after every item has been added to mutables.
        return ListFactory.freeze(mutables);
    }

    /**
     * Wraps an arity-0 reset reference with this builder as owner and the item key, using tag 3.
     * Suspend resets take a Continuation, so they are wrapped by hand with tag 2 instead.
     */
    public final MultiTaskFunction0 createResetAction(String key, Function0 action) {
        MultiTaskFunction0 resetAction = new MultiTaskFunction0((byte) 3);
        resetAction.owner = this;
        resetAction.key = key;
        resetAction.action = action;
        // The init hook runs once owner, key and action are set, before the wrapper is returned.
        RuntimeHooks.onObjectInitialized();
        return resetAction;
    }

    /**
     * Wraps a one-argument setter (boolean, int or float in this file) with this builder as owner
     * and the item key. Every caller passes the key of the item the action belongs to.
     */
    public final MultiStepLambda createToggleAction(String key, Function1 action) {
        // Tag 0 is used for every wrapper this method creates, whether the setter takes a boolean,
        // an int or a float.
        MultiStepLambda toggleAction = new MultiStepLambda((byte) 0);
        toggleAction.owner = this;
        toggleAction.key = key;
        toggleAction.action = action;
        // As in createResetAction, the hook runs after the three fields are assigned.
        RuntimeHooks.onObjectInitialized();
        return toggleAction;
    }

    /**
     * Three capitalization modes, the same count as the labels of the capitalization_mode choice.
     */
    public static final List capitalizationModes = CollectionUtils.listOf(
        new CapitalizationType[]{
            CapitalizationType.AUTO,
            CapitalizationType.ALWAYS_CAPITALIZE,
            CapitalizationType.NEVER_CAPITALIZE
        }
    );
}
