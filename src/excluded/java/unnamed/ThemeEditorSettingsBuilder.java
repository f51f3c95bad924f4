/*
 * Fills a preference-list scope with the rows of a keyboard theme style editor. It is a
 * one-argument Kotlin function: the caller sets the public fields, then invokes it with the scope.
 * A single pass reads the fields once and appends blocks in a fixed order: optional general
 * switches, background, plain keys, functional keys, input keys, space key, common key appearance,
 * suggestion panel, swipe and effects, an optional delete button, and closing spacers. Each row
 * pairs a content object holding a slice of editorState with a callback that forwards edits to
 * viewModel, either through a bound method reference or through a small callback object that also
 * carries onColorPickerOpened. Which rows appear depends on flags inside editorState and on the
 * builder's own booleans, so the list reflects those values as they stood when invoke ran.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Kotlin Function1 so it can be passed to any API that takes one. All inputs
 * arrive through the public fields below and must be set before invoke runs. editorState and its
 * sub-objects are dereferenced without null checks, so leaving them null ends the call with a
 * NullPointerException before the background rows are added.
 */
public final class ThemeEditorSettingsBuilder implements Function1 {
    /**
     * When true, four rows are put in front of everything else: a top spacer, the
     * different-day/night-theme switch, the style switch and a bottom spacer.
     */
    public boolean showGeneralSettings;
    /**
     * One state object shared by both general switches; it is only read when showGeneralSettings
     * is true.
     */
    public ThemeState themeState;
    /**
     * Change handler given to the style switch row in the general block.
     */
    public Function1 onDayNightStyleChanged;
    /**
     * Change handler given to the different-day/night-theme switch row in the general block.
     */
    public Function1 onDifferentDayNightThemeChanged;
    /**
     * Source of every block's state: keyAppearance, background, plainKeys, funcKeys, inputKeys,
     * spaceKey, suggestPanel, swipe and effects are each read from it once per call.
     */
    public EditorState editorState;
    /**
     * Receiver of every bound method reference built in invoke, and also stored in each color,
     * texture-pick and outline-color callback object.
     */
    public ThemeEditorViewModel viewModel;
    /**
     * Stored in every ColorChangeCallback and in each per-group outline-color
     * ViewModelActionCallback, so all color rows share this one handler.
     */
    public Function0 onColorPickerOpened;
    /**
     * Passed only to the edit-image block, which exists only while the background has an image.
     */
    public Function0 onImagePickRequested;
    /**
     * Shared by both image-source block variants and by the texture-pick callback of each key
     * group.
     */
    public ActivityResultLauncher imagePickerLauncher;
    /**
     * Given to the edit-image block and to each of the four KeyTextureItems.add calls.
     */
    public FlagTransformFunction imageEditHandler;
    /**
     * Click handler of the image-source block in both its with-image and without-image forms.
     */
    public Function0 onImageSourceRequested;
    /**
     * Used twice: as the action of the texture-edit callback shared by all key groups, and inside
     * the edit-image block.
     */
    public Function0 onImageEditRequested;
    /**
     * Copied into whichever image-source block is built, so both variants get the same
     * availability value.
     */
    public boolean isImageSourceAvailable;
    /**
     * Drives many branches: per-group outline and texture rows, the custom radius and outline
     * rows, the blur divider, and the inverted flag given to text color rows.
     */
    public boolean isAdvancedKeySettingsEnabled;
    /**
     * When true, a delete button row is added after the effect rows and before the closing
     * spacers.
     */
    public boolean isThemeDeletable;
    /**
     * Handler stored in the delete button content; unused when isThemeDeletable is false.
     */
    public Function0 onDeleteTheme;

    /**
     * The receiver comes in as Object because Function1 is used raw. It is cast to PreferenceScope
     * and also to PreferenceScreenBuilder, so it must implement both, or a ClassCastException is
     * thrown. Rows appear in the order of the calls below, and the method always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Every field is copied into a local before any row is built. Content objects receive
        // these locals, so rows made in this pass keep the values read here even if a field is
        // reassigned afterwards.
        boolean showGeneralSettings = this.showGeneralSettings;
        ThemeState themeState = this.themeState;
        Function1 onDayNightStyleChanged = this.onDayNightStyleChanged;
        Function1 onDifferentDayNightThemeChanged = this.onDifferentDayNightThemeChanged;
        EditorState editorState = this.editorState;
        ThemeEditorViewModel viewModel = this.viewModel;
        Function0 onColorPickerOpened = this.onColorPickerOpened;
        Function0 onImagePickRequested = this.onImagePickRequested;
        ActivityResultLauncher imagePickerLauncher = this.imagePickerLauncher;
        FlagTransformFunction imageEditHandler = this.imageEditHandler;
        Function0 onImageSourceRequested = this.onImageSourceRequested;
        Function0 onImageEditRequested = this.onImageEditRequested;
        boolean isImageSourceAvailable = this.isImageSourceAvailable;
        boolean isAdvancedKeySettingsEnabled = this.isAdvancedKeySettingsEnabled;
        boolean isThemeDeletable = this.isThemeDeletable;
        Function0 onDeleteTheme = this.onDeleteTheme;
        // This cast always runs. The cast to PreferenceScreenBuilder that follows runs only inside
        // the general branch, and a second one runs later for the remaining blocks.
        PreferenceScope scope = (PreferenceScope) receiver;

        // With the flag false, the list starts directly with the background title. With it true,
        // exactly four extra rows come first.
        if (showGeneralSettings) {
            ComposableContent topSpacer = GeneralSettingsBlocks.topSpacer;
            PreferenceScreenBuilder builder = (PreferenceScreenBuilder) scope;
            // builder.item takes the row's own identifier string, then a content-type string that
            // other rows of the same kind reuse, then the content.
            builder.item("general_preferences_top_spacer", "spacer", topSpacer);
            // The same content type serves both general switches. Each instance gets the shared
            // themeState and its own handler, so the two rows differ in handler, constructor
            // argument and identifier.
            ThemeSwitchContent dayNightThemeSwitch = new ThemeSwitchContent((byte) 0);
            dayNightThemeSwitch.themeState = themeState;
            dayNightThemeSwitch.onChanged = onDifferentDayNightThemeChanged;
            // Called right after each content or callback object is filled in and before it is
            // wrapped or handed on. Every such object in this method is followed by the same call.
            ContentHooks.onContentCreated();
            // The content object is wrapped in a ComposableContent together with an integer and
            // true. Each row in this method passes its own integer there.
            builder.item("general_preferences_different_day_night_theme", "settings_switch",
                    new ComposableContent(-1694116802, dayNightThemeSwitch, true));
            ThemeSwitchContent styleSwitch = new ThemeSwitchContent((byte) 2);
            styleSwitch.themeState = themeState;
            styleSwitch.onChanged = onDayNightStyleChanged;
            ContentHooks.onContentCreated();
            builder.item("general_preferences_style_switch", "day_night_style_switch",
                    new ComposableContent(1332180415, styleSwitch, true));
            builder.item("general_preferences_bottom_spacer", "spacer", GeneralSettingsBlocks.bottomSpacer);
        }

        // Background block
        KeyAppearanceSettings keyAppearance = editorState.keyAppearance;
        // Built once, ahead of every block, and then reused as the texture-edit callback for all
        // four key groups. Its action is onImageEditRequested, not the color picker handler.
        ViewModelActionCallback textureEditCallback = new ViewModelActionCallback((byte) 0);
        textureEditCallback.viewModel = viewModel;
        textureEditCallback.action = onImageEditRequested;
        ContentHooks.onContentCreated();
        // Every row in the background block reads from this one object, and three branches below
        // depend on its isGradientEnabled and image fields.
        BackgroundSettings background = editorState.background;
        // Color callbacks carry both the color picker handler and the view model. One is built per
        // color row, each with its own constructor argument.
        ColorChangeCallback backgroundColorCallback = new ColorChangeCallback((byte) 3);
        backgroundColorCallback.onColorPickerOpened = onColorPickerOpened;
        backgroundColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        // Bound reference to the viewModel method named in the descriptor string. "(Z)V" means one
        // boolean parameter and no result, and the leading 1 matches that single parameter.
        EditorActionReference gradientChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isUsingGradientChanged", "isUsingGradientChanged(Z)V", 0, (byte) 2);
        // Created even when the gradient is off; it is only placed in the list inside the
        // isGradientEnabled branch.
        ColorChangeCallback secondGradientColorCallback = new ColorChangeCallback((byte) 11);
        secondGradientColorCallback.onColorPickerOpened = onColorPickerOpened;
        secondGradientColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        // The "(F)V" descriptor means the opacity arrives as a float. The reference is attached
        // only when the background has an image.
        EditorActionReference imageOpacityChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "onBackgroundImageOpacityChanged", "onBackgroundImageOpacityChanged(F)V", 0, (byte) 10);
        ComposableContent backgroundTitle = BackgroundSettingsBlocks.blockTitle;
        PreferenceScreenBuilder builder = (PreferenceScreenBuilder) scope;
        // The background title is the first keyed row of the shared part of the list; it comes
        // directly after the general block's bottom spacer if that block was added.
        builder.item("advanced_style_editor_background_settings_block_title", "theme_editor_block_title",
                backgroundTitle);
        SettingsItemContent backgroundColorItem = new SettingsItemContent((byte) 3);
        backgroundColorItem.state = background;
        backgroundColorItem.onChanged = backgroundColorCallback;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_background_settings_background_color", "settings_color_preference",
                new ComposableContent(-266001481, backgroundColorItem, true));
        // Dividers and spacers go through PreferenceScope.addItem, which gets null where
        // builder.item rows pass their identifier, then the content type, the content and 1.
        PreferenceScope.addItem(scope, null, "divider", BackgroundSettingsBlocks.gradientSwitchDivider, 1);
        SettingsItemContent gradientSwitchItem = new SettingsItemContent((byte) 4);
        gradientSwitchItem.state = background;
        gradientSwitchItem.onChanged = gradientChanged;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_background_settings_enable_background_gradient", "settings_switch",
                new ComposableContent(2136281205, gradientSwitchItem, true));
        // With isGradientEnabled true, a divider and the second gradient color row follow the
        // gradient switch. With it false, the next rows depend only on the image check.
        if (background.isGradientEnabled) {
            PreferenceScope.addItem(scope, null, "divider", BackgroundSettingsBlocks.secondGradientColorDivider, 1);
            SettingsItemContent secondGradientColorItem = new SettingsItemContent((byte) 5);
            secondGradientColorItem.state = background;
            secondGradientColorItem.onChanged = secondGradientColorCallback;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_background_settings_second_gradient_color", "settings_color_preference",
                    new ComposableContent(1948345148, secondGradientColorItem, true));
        }
        // The image check picks one of two tails. With an image set, six rows follow: divider,
        // edit-image block, divider, image source, divider, transparency slider. With no image,
        // only a divider and the image-source row follow.
        if (background.image != null) {
            PreferenceScope.addItem(scope, null, "divider", BackgroundSettingsBlocks.editImageDivider, 1);
            // The edit-image block gets both the edit and the pick handlers plus imageEditHandler,
            // together with the whole background settings object.
            EditImageBlockContent editImageBlock = new EditImageBlockContent((byte) 1);
            editImageBlock.onImageEditRequested = onImageEditRequested;
            editImageBlock.backgroundSettings = background;
            editImageBlock.imageEditHandler = imageEditHandler;
            editImageBlock.onImagePickRequested = onImagePickRequested;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_background_settings_edit_image_middle", "settings_edit_image_block",
                    new ComposableContent(45208357, editImageBlock, true));
            PreferenceScope.addItem(scope, null, "divider", BackgroundSettingsBlocks.imageMiddleDivider, 1);
            // Same content type as the no-image branch but with a different constructor argument
            // and a different identifier suffix. Launcher, click handler and availability flag are
            // set the same way in both.
            ImageSourceBlockContent imageSourceBlock = new ImageSourceBlockContent((byte) 0);
            imageSourceBlock.launcher = imagePickerLauncher;
            imageSourceBlock.onClick = onImageSourceRequested;
            imageSourceBlock.isAvailable = isImageSourceAvailable;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_background_settings_image_middle", "settings_text_block",
                    new ComposableContent(312382179, imageSourceBlock, true));
            PreferenceScope.addItem(scope, null, "divider", BackgroundSettingsBlocks.imageTransparencyDivider, 1);
            // The transparency slider exists only in this branch, so image opacity can be changed
            // only while the background has an image.
            SettingsItemContent imageTransparencyItem = new SettingsItemContent((byte) 6);
            imageTransparencyItem.state = background;
            imageTransparencyItem.onChanged = imageOpacityChanged;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_background_settings_image_transparency", "preference_with_slider",
                    new ComposableContent(579556001, imageTransparencyItem, true));
        } else {
            PreferenceScope.addItem(scope, null, "divider", BackgroundSettingsBlocks.imageBottomDivider, 1);
            // Used when background.image is null. Its identifier ends in "image_bottom", where the
            // with-image variant uses "image_middle".
            ImageSourceBlockContent imageSourceBlock = new ImageSourceBlockContent((byte) 1);
            imageSourceBlock.launcher = imagePickerLauncher;
            imageSourceBlock.onClick = onImageSourceRequested;
            imageSourceBlock.isAvailable = isImageSourceAvailable;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_background_settings_image_bottom", "settings_text_block",
                    new ComposableContent(1807249340, imageSourceBlock, true));
        }

        // Plain keys block
        PlainKeysSettings plainKeys = editorState.plainKeys;
        // Plain key callbacks are all built before the rows. Those whose rows sit inside the
        // isBackgroundEnabled or isGradientEnabled branches are created even when the rows are
        // skipped.
        EditorActionReference plainBackgroundChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isUsingPlainKeysBackgroundChanged", "isUsingPlainKeysBackgroundChanged(Z)V", 0, (byte) 14);
        ColorChangeCallback plainBackgroundColorCallback = new ColorChangeCallback((byte) 12);
        plainBackgroundColorCallback.onColorPickerOpened = onColorPickerOpened;
        plainBackgroundColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        EditorActionReference plainOpacityChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "onPlainKeysBackgroundOpacityChanged", "onPlainKeysBackgroundOpacityChanged(F)V", 0, (byte) 23);
        EditorActionReference plainGradientChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isPlainKeysBackgroundGradientEnabledChanged", "isPlainKeysBackgroundGradientEnabledChanged(Z)V", 0,
                (byte) 24);
        ColorChangeCallback plainGradientColorCallback = new ColorChangeCallback((byte) 13);
        plainGradientColorCallback.onColorPickerOpened = onColorPickerOpened;
        plainGradientColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        // Built as an EditorCallbackReference rather than an EditorActionReference, with the same
        // argument layout: arity, view model, owner class, method name, descriptor, 0, constructor
        // argument.
        EditorCallbackReference plainShadowChanged = new EditorCallbackReference(1, viewModel, StyleEditorActions.class,
                "isPlainKeysUsingShadowChanged", "isPlainKeysUsingShadowChanged(Z)V", 0, (byte) 26);
        ColorChangeCallback plainTextColorCallback = new ColorChangeCallback((byte) 14);
        plainTextColorCallback.onColorPickerOpened = onColorPickerOpened;
        plainTextColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        ColorChangeCallback plainSuggestionColorCallback = new ColorChangeCallback((byte) 15);
        plainSuggestionColorCallback.onColorPickerOpened = onColorPickerOpened;
        plainSuggestionColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        // True whenever advanced key settings are off. It is given to the plain, functional, input
        // and space key text color rows through their isEnabled field.
        boolean isBasicMode = !isAdvancedKeySettingsEnabled;
        // Each key block starts with a keyless spacer followed by a keyed block title. The space
        // key block is the only one whose title is also added without an identifier.
        PreferenceScope.addItem(scope, null, "spacer", PlainKeysSettingsBlocks.spacer, 1);
        builder.item("advanced_style_editor_plain_keys_settings_block_title", "theme_editor_block_title",
                PlainKeysSettingsBlocks.blockTitle);
        // The transparency slider is shown whatever the background switch says, so opacity can be
        // set even while the key background is disabled.
        SettingsItemContent plainTransparencyItem = new SettingsItemContent((byte) 26);
        plainTransparencyItem.state = plainKeys;
        plainTransparencyItem.onChanged = plainOpacityChanged;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_plain_keys_settings_key_background_transparency", "preference_with_slider",
                new ComposableContent(-694927425, plainTransparencyItem, true));
        PreferenceScope.addItem(scope, null, "divider", PlainKeysSettingsBlocks.enableBackgroundDivider, 1);
        SettingsItemContent plainBackgroundSwitchItem = new SettingsItemContent((byte) 27);
        plainBackgroundSwitchItem.state = plainKeys;
        plainBackgroundSwitchItem.onChanged = plainBackgroundChanged;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_plain_keys_settings_enable_key_background", "settings_switch",
                new ComposableContent(851156477, plainBackgroundSwitchItem, true));
        // Row count for this block without the advanced rows: 9 when the background is off; 15
        // when it is on without a gradient; 17 when both are on. Each extra row comes with its own
        // divider.
        if (plainKeys.isBackgroundEnabled) {
            PreferenceScope.addItem(scope, null, "divider", PlainKeysSettingsBlocks.backgroundColorDivider, 1);
            SettingsItemContent plainBackgroundColorItem = new SettingsItemContent((byte) 28);
            plainBackgroundColorItem.state = plainKeys;
            plainBackgroundColorItem.onChanged = plainBackgroundColorCallback;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_plain_keys_settings_key_background_color", "settings_color_preference",
                    new ComposableContent(-1546212251, plainBackgroundColorItem, true));
            PreferenceScope.addItem(scope, null, "divider", PlainKeysSettingsBlocks.gradientEnabledDivider, 1);
            SettingsItemContent plainGradientSwitchItem = new SettingsItemContent((byte) 29);
            plainGradientSwitchItem.state = plainKeys;
            plainGradientSwitchItem.onChanged = plainGradientChanged;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_plain_keys_settings_bg_gradient_enabled", "settings_switch",
                    new ComposableContent(1145296163, plainGradientSwitchItem, true));
            // Nested inside the background branch, so the gradient color row needs both
            // isBackgroundEnabled and isGradientEnabled.
            if (plainKeys.isGradientEnabled) {
                PreferenceScope.addItem(scope, null, "divider", PlainKeysSettingsBlocks.gradientColorDivider, 1);
                SettingsRowContent plainGradientColorItem = new SettingsRowContent((byte) 0);
                plainGradientColorItem.state = plainKeys;
                plainGradientColorItem.onChanged = plainGradientColorCallback;
                ContentHooks.onContentCreated();
                builder.item("advanced_style_editor_plain_keys_settings_bg_gradient_color", "settings_color_preference",
                        new ComposableContent(-1635478038, plainGradientColorItem, true));
            }
            // The shadow switch sits inside the background branch, so turning the key background
            // off also hides the shadow row.
            PreferenceScope.addItem(scope, null, "divider", PlainKeysSettingsBlocks.shadowDivider, 1);
            SettingsRowContent plainShadowItem = new SettingsRowContent((byte) 1);
            plainShadowItem.state = plainKeys;
            plainShadowItem.onChanged = plainShadowChanged;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_plain_keys_settings_key_shadow_color", "settings_switch",
                    new ComposableContent(-458162719, plainShadowItem, true));
        }
        // Text color and suggestion color rows come after the background branch and are added in
        // every case.
        PreferenceScope.addItem(scope, null, "divider", PlainKeysSettingsBlocks.textColorDivider, 1);
        SettingsRowContent plainTextColorItem = new SettingsRowContent((byte) 2);
        plainTextColorItem.state = plainKeys;
        plainTextColorItem.onChanged = plainTextColorCallback;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_plain_keys_settings_text_color", "settings_color_preference",
                new ComposableContent(-1897726917, plainTextColorItem, true));
        PreferenceScope.addItem(scope, null, "divider", PlainKeysSettingsBlocks.suggestionColorDivider, 1);
        // The suggestion color row is added in every case. isEnabled receives isBasicMode, so it
        // gets false when advanced key settings are on.
        TextColorItemContent plainSuggestionColorItem = new TextColorItemContent((byte) 3);
        plainSuggestionColorItem.isEnabled = isBasicMode;
        plainSuggestionColorItem.state = plainKeys;
        plainSuggestionColorItem.onChanged = plainSuggestionColorCallback;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_plain_keys_settings_key_suggestion_color", "settings_color_preference",
                new ComposableContent(-351643015, plainSuggestionColorItem, true));
        // Advanced rows for the PLAIN group: outline rows through KeyContentOutlineItems.add, then
        // texture rows through KeyTextureItems.add. The functional, input and space blocks repeat
        // this pattern, each with its own group.
        if (isAdvancedKeySettingsEnabled) {
            KeyAppearanceGroup group = KeyAppearanceGroup.PLAIN;
            // Outline and texture states are looked up per group from keyAppearance, so each key
            // block's advanced rows show only that group's values.
            KeyAppearanceState outlineState = keyAppearance.outlineState(group);
            // Two-argument bound reference: the descriptor takes the KeyAppearanceGroup plus a
            // boolean, matching the leading 2. The width reference passed below takes the group
            // plus a float.
            KeyGroupActionReference outlineEnabledChanged = new KeyGroupActionReference(2, viewModel,
                    StyleEditorActions.class, "onKeyContentOutlineEnabledChanged",
                    "onKeyContentOutlineEnabledChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;Z)V",
                    0, (byte) 0);
            // Same callback type as the texture-edit callback, but its action is
            // onColorPickerOpened, so opening the outline color goes through the color picker
            // handler.
            ViewModelActionCallback outlineColorCallback = new ViewModelActionCallback((byte) 2);
            outlineColorCallback.action = onColorPickerOpened;
            outlineColorCallback.viewModel = viewModel;
            ContentHooks.onContentCreated();
            KeyContentOutlineItems.add(scope, group, outlineState, outlineEnabledChanged, outlineColorCallback,
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyContentOutlineWidthChanged",
                    "onKeyContentOutlineWidthChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 1));
            KeyTextureState textureState = keyAppearance.textureState(group);
            // Texture pick callback holding the view model and the image picker launcher. A new
            // one is built for each group, each with a different constructor argument.
            TexturePickCallback texturePickCallback = new TexturePickCallback((byte) 1);
            texturePickCallback.viewModel = viewModel;
            texturePickCallback.launcher = imagePickerLauncher;
            ContentHooks.onContentCreated();
            // Takes the group's texture state, the pick callback, the shared edit callback,
            // references for removal (group only), scale and rotation (group and float), and
            // imageEditHandler.
            KeyTextureItems.add(scope, group, textureState, texturePickCallback, textureEditCallback,
                    new EditorCallbackReference(1, viewModel, StyleEditorActions.class, "onKeyTextureRemoved",
                    "onKeyTextureRemoved(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;)V",
                    0, (byte) 27),
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyTextureScaleChanged",
                    "onKeyTextureScaleChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 2),
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyTextureRotationChanged",
                    "onKeyTextureRotationChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 3), imageEditHandler);
        }

        // Functional keys block
        FuncKeysSettings funcKeys = editorState.funcKeys;
        // Functional key callbacks, built ahead of the rows as in the plain block. The background
        // and opacity references use EditorCallbackReference, the rest EditorActionReference.
        EditorCallbackReference funcBackgroundChanged = new EditorCallbackReference(1, viewModel,
                StyleEditorActions.class, "isUsingFuncKeysBackgroundChanged", "isUsingFuncKeysBackgroundChanged(Z)V", 0,
                (byte) 28);
        ColorChangeCallback funcBackgroundColorCallback = new ColorChangeCallback((byte) 16);
        funcBackgroundColorCallback.onColorPickerOpened = onColorPickerOpened;
        funcBackgroundColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        EditorCallbackReference funcOpacityChanged = new EditorCallbackReference(1, viewModel, StyleEditorActions.class,
                "onFuncKeysBackgroundOpacityChanged", "onFuncKeysBackgroundOpacityChanged(F)V", 0, (byte) 29);
        EditorActionReference funcGradientChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isFuncKeysBackgroundGradientEnabledChanged", "isFuncKeysBackgroundGradientEnabledChanged(Z)V", 0,
                (byte) 0);
        ColorChangeCallback funcGradientColorCallback = new ColorChangeCallback((byte) 10);
        funcGradientColorCallback.onColorPickerOpened = onColorPickerOpened;
        funcGradientColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        EditorActionReference funcShadowChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isFuncKeysUsingShadowChanged", "isFuncKeysUsingShadowChanged(Z)V", 0, (byte) 1);
        ColorChangeCallback funcTextColorCallback = new ColorChangeCallback((byte) 17);
        funcTextColorCallback.onColorPickerOpened = onColorPickerOpened;
        funcTextColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        PreferenceScope.addItem(scope, null, "spacer", FuncKeysSettingsBlocks.spacer, 1);
        builder.item("advanced_style_editor_func_keys_settings_block_title", "theme_editor_block_title",
                FuncKeysSettingsBlocks.blockTitle);
        // Layout matches the plain keys block: slider, background switch, then conditional
        // background color, gradient switch, gradient color and shadow rows. The functional block
        // has no suggestion color row.
        SettingsItemContent funcTransparencyItem = new SettingsItemContent((byte) 12);
        funcTransparencyItem.state = funcKeys;
        funcTransparencyItem.onChanged = funcOpacityChanged;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_func_keys_settings_key_background_transparency", "preference_with_slider",
                new ComposableContent(1439331377, funcTransparencyItem, true));
        PreferenceScope.addItem(scope, null, "divider", FuncKeysSettingsBlocks.enableBackgroundDivider, 1);
        SettingsItemContent funcBackgroundSwitchItem = new SettingsItemContent((byte) 13);
        funcBackgroundSwitchItem.state = funcKeys;
        funcBackgroundSwitchItem.onChanged = funcBackgroundChanged;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_func_keys_settings_enable_key_background", "settings_switch",
                new ComposableContent(-1559181005, funcBackgroundSwitchItem, true));
        // Background-dependent rows, same nesting as in the plain keys block: the gradient color
        // row also needs isGradientEnabled, and the shadow switch is added whenever the background
        // is on.
        if (funcKeys.isBackgroundEnabled) {
            PreferenceScope.addItem(scope, null, "divider", FuncKeysSettingsBlocks.backgroundColorDivider, 1);
            SettingsItemContent funcBackgroundColorItem = new SettingsItemContent((byte) 14);
            funcBackgroundColorItem.state = funcKeys;
            funcBackgroundColorItem.onChanged = funcBackgroundColorCallback;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_func_keys_settings_key_background_color", "settings_color_preference",
                    new ComposableContent(706113995, funcBackgroundColorItem, true));
            PreferenceScope.addItem(scope, null, "divider", FuncKeysSettingsBlocks.gradientEnabledDivider, 1);
            SettingsItemContent funcGradientSwitchItem = new SettingsItemContent((byte) 15);
            funcGradientSwitchItem.state = funcKeys;
            funcGradientSwitchItem.onChanged = funcGradientChanged;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_func_keys_settings_bg_gradient_enabled", "settings_switch",
                    new ComposableContent(822078541, funcGradientSwitchItem, true));
            if (funcKeys.isGradientEnabled) {
                PreferenceScope.addItem(scope, null, "divider", FuncKeysSettingsBlocks.gradientColorDivider, 1);
                SettingsItemContent funcGradientColorItem = new SettingsItemContent((byte) 16);
                funcGradientColorItem.state = funcKeys;
                funcGradientColorItem.onChanged = funcGradientColorCallback;
                ContentHooks.onContentCreated();
                builder.item("advanced_style_editor_func_keys_settings_bg_gradient_color", "settings_color_preference",
                        new ComposableContent(-162368474, funcGradientColorItem, true));
            }
            PreferenceScope.addItem(scope, null, "divider", FuncKeysSettingsBlocks.shadowDivider, 1);
            SettingsItemContent funcShadowItem = new SettingsItemContent((byte) 17);
            funcShadowItem.state = funcKeys;
            funcShadowItem.onChanged = funcShadowChanged;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_func_keys_settings_key_shadow_color", "settings_switch",
                    new ComposableContent(938043087, funcShadowItem, true));
        }
        // Last row of the functional block when advanced key settings are off. With them on,
        // outline and texture rows for the FUNCTIONAL group follow.
        PreferenceScope.addItem(scope, null, "divider", FuncKeysSettingsBlocks.textColorDivider, 1);
        TextColorItemContent funcTextColorItem = new TextColorItemContent((byte) 1);
        // Receives isBasicMode, like the other key-group text color rows.
        funcTextColorItem.isEnabled = isBasicMode;
        funcTextColorItem.state = funcKeys;
        funcTextColorItem.onChanged = funcTextColorCallback;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_func_keys_settings_text_color", "settings_color_preference",
                new ComposableContent(-262726091, funcTextColorItem, true));
        if (isAdvancedKeySettingsEnabled) {
            // Outline and texture rows for the FUNCTIONAL group. They are built the same way as
            // the PLAIN ones, with new callback objects and references.
            KeyAppearanceGroup group = KeyAppearanceGroup.FUNCTIONAL;
            KeyAppearanceState outlineState = keyAppearance.outlineState(group);
            KeyGroupActionReference outlineEnabledChanged = new KeyGroupActionReference(2, viewModel,
                    StyleEditorActions.class, "onKeyContentOutlineEnabledChanged",
                    "onKeyContentOutlineEnabledChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;Z)V",
                    0, (byte) 4);
            ViewModelActionCallback outlineColorCallback = new ViewModelActionCallback((byte) 3);
            outlineColorCallback.action = onColorPickerOpened;
            outlineColorCallback.viewModel = viewModel;
            ContentHooks.onContentCreated();
            KeyContentOutlineItems.add(scope, group, outlineState, outlineEnabledChanged, outlineColorCallback,
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyContentOutlineWidthChanged",
                    "onKeyContentOutlineWidthChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 5));
            KeyTextureState textureState = keyAppearance.textureState(group);
            TexturePickCallback texturePickCallback = new TexturePickCallback((byte) 2);
            texturePickCallback.viewModel = viewModel;
            texturePickCallback.launcher = imagePickerLauncher;
            ContentHooks.onContentCreated();
            // The removal reference here is an EditorActionReference, where the plain block used
            // an EditorCallbackReference. Both bind the same method name and descriptor.
            KeyTextureItems.add(scope, group, textureState, texturePickCallback, textureEditCallback,
                    new EditorActionReference(1, viewModel, StyleEditorActions.class, "onKeyTextureRemoved",
                    "onKeyTextureRemoved(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;)V",
                    0, (byte) 3),
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyTextureScaleChanged",
                    "onKeyTextureScaleChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 6),
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyTextureRotationChanged",
                    "onKeyTextureRotationChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 7), imageEditHandler);
        }

        // Input keys block
        InputKeysSettings inputKeys = editorState.inputKeys;
        // Input key callbacks, built before their rows. Every reference in this block is an
        // EditorActionReference.
        EditorActionReference inputBackgroundChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isUsingInputKeysBackgroundChanged", "isUsingInputKeysBackgroundChanged(Z)V", 0, (byte) 4);
        ColorChangeCallback inputBackgroundColorCallback = new ColorChangeCallback((byte) 18);
        inputBackgroundColorCallback.onColorPickerOpened = onColorPickerOpened;
        inputBackgroundColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        EditorActionReference inputOpacityChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "onInputKeysBackgroundOpacityChanged", "onInputKeysBackgroundOpacityChanged(F)V", 0, (byte) 5);
        EditorActionReference inputGradientChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isInputKeyBackgroundGradientEnabledChanged", "isInputKeyBackgroundGradientEnabledChanged(Z)V", 0,
                (byte) 6);
        ColorChangeCallback inputGradientColorCallback = new ColorChangeCallback((byte) 19);
        inputGradientColorCallback.onColorPickerOpened = onColorPickerOpened;
        inputGradientColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        EditorActionReference inputShadowChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isInputKeysUsingShadowChanged", "isInputKeysUsingShadowChanged(Z)V", 0, (byte) 7);
        ColorChangeCallback inputTextColorCallback = new ColorChangeCallback((byte) 20);
        inputTextColorCallback.onColorPickerOpened = onColorPickerOpened;
        inputTextColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        PreferenceScope.addItem(scope, null, "spacer", InputKeysSettingsBlocks.spacer, 1);
        builder.item("advanced_style_editor_input_keys_settings_block_title", "theme_editor_block_title",
                InputKeysSettingsBlocks.blockTitle);
        // Same row layout as the functional block. The identifiers for the gradient switch and
        // gradient color use "input_key_settings", while the other input rows use
        // "input_keys_settings".
        SettingsItemContent inputTransparencyItem = new SettingsItemContent((byte) 18);
        inputTransparencyItem.state = inputKeys;
        inputTransparencyItem.onChanged = inputOpacityChanged;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_input_keys_settings_key_background_transparency", "preference_with_slider",
                new ComposableContent(333831603, inputTransparencyItem, true));
        PreferenceScope.addItem(scope, null, "divider", InputKeysSettingsBlocks.enableBackgroundDivider, 1);
        SettingsItemContent inputBackgroundSwitchItem = new SettingsItemContent((byte) 19);
        inputBackgroundSwitchItem.state = inputKeys;
        inputBackgroundSwitchItem.onChanged = inputBackgroundChanged;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_input_keys_settings_enable_key_background", "settings_switch",
                new ComposableContent(-1618718351, inputBackgroundSwitchItem, true));
        // Adds the background color, gradient switch, optional gradient color and shadow switch,
        // each after its own divider, only while the input key background is enabled.
        if (inputKeys.isBackgroundEnabled) {
            PreferenceScope.addItem(scope, null, "divider", InputKeysSettingsBlocks.backgroundColorDivider, 1);
            SettingsItemContent inputBackgroundColorItem = new SettingsItemContent((byte) 20);
            inputBackgroundColorItem.state = inputKeys;
            inputBackgroundColorItem.onChanged = inputBackgroundColorCallback;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_input_keys_settings_key_background_color", "settings_color_preference",
                    new ComposableContent(1258471897, inputBackgroundColorItem, true));
            PreferenceScope.addItem(scope, null, "divider", InputKeysSettingsBlocks.gradientEnabledDivider, 1);
            SettingsItemContent inputGradientSwitchItem = new SettingsItemContent((byte) 21);
            inputGradientSwitchItem.state = inputKeys;
            inputGradientSwitchItem.onChanged = inputGradientChanged;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_input_key_settings_bg_gradient_enabled", "settings_switch",
                    new ComposableContent(-1490411497, inputGradientSwitchItem, true));
            if (inputKeys.isGradientEnabled) {
                PreferenceScope.addItem(scope, null, "divider", InputKeysSettingsBlocks.gradientColorDivider, 1);
                SettingsItemContent inputGradientColorItem = new SettingsItemContent((byte) 22);
                inputGradientColorItem.state = inputKeys;
                inputGradientColorItem.onChanged = inputGradientColorCallback;
                ContentHooks.onContentCreated();
                builder.item("advanced_style_editor_input_key_settings_bg_gradient_color", "settings_color_preference",
                        new ComposableContent(1180229022, inputGradientColorItem, true));
            }
            PreferenceScope.addItem(scope, null, "divider", InputKeysSettingsBlocks.shadowDivider, 1);
            SettingsItemContent inputShadowItem = new SettingsItemContent((byte) 23);
            inputShadowItem.state = inputKeys;
            inputShadowItem.onChanged = inputShadowChanged;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_input_keys_settings_key_shadow_color", "settings_switch",
                    new ComposableContent(55672405, inputShadowItem, true));
        }
        PreferenceScope.addItem(scope, null, "divider", InputKeysSettingsBlocks.textColorDivider, 1);
        // Added in every case. isEnabled receives isBasicMode.
        TextColorItemContent inputTextColorItem = new TextColorItemContent((byte) 2);
        inputTextColorItem.isEnabled = isBasicMode;
        inputTextColorItem.state = inputKeys;
        inputTextColorItem.onChanged = inputTextColorCallback;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_input_keys_settings_text_color", "settings_color_preference",
                new ComposableContent(723698991, inputTextColorItem, true));
        if (isAdvancedKeySettingsEnabled) {
            // The input keys block configures the ACTION group's outline and texture, fetching
            // both states for that group.
            KeyAppearanceGroup group = KeyAppearanceGroup.ACTION;
            KeyAppearanceState outlineState = keyAppearance.outlineState(group);
            KeyGroupActionReference outlineEnabledChanged = new KeyGroupActionReference(2, viewModel,
                    StyleEditorActions.class, "onKeyContentOutlineEnabledChanged",
                    "onKeyContentOutlineEnabledChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;Z)V",
                    0, (byte) 8);
            ViewModelActionCallback outlineColorCallback = new ViewModelActionCallback((byte) 4);
            outlineColorCallback.action = onColorPickerOpened;
            outlineColorCallback.viewModel = viewModel;
            ContentHooks.onContentCreated();
            KeyContentOutlineItems.add(scope, group, outlineState, outlineEnabledChanged, outlineColorCallback,
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyContentOutlineWidthChanged",
                    "onKeyContentOutlineWidthChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 9));
            KeyTextureState textureState = keyAppearance.textureState(group);
            TexturePickCallback texturePickCallback = new TexturePickCallback((byte) 3);
            texturePickCallback.viewModel = viewModel;
            texturePickCallback.launcher = imagePickerLauncher;
            ContentHooks.onContentCreated();
            KeyTextureItems.add(scope, group, textureState, texturePickCallback, textureEditCallback,
                    new EditorActionReference(1, viewModel, StyleEditorActions.class, "onKeyTextureRemoved",
                    "onKeyTextureRemoved(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;)V",
                    0, (byte) 8),
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyTextureScaleChanged",
                    "onKeyTextureScaleChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 10),
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyTextureRotationChanged",
                    "onKeyTextureRotationChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 11), imageEditHandler);
        }

        // Space key block
        SpaceKeySettings spaceKey = editorState.spaceKey;
        // Space key callbacks. This block builds no shadow callback, and no shadow row appears
        // below.
        EditorActionReference spaceBackgroundChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isUsingSpaceKeyBackgroundChanged", "isUsingSpaceKeyBackgroundChanged(Z)V", 0, (byte) 9);
        ColorChangeCallback spaceBackgroundColorCallback = new ColorChangeCallback((byte) 2);
        spaceBackgroundColorCallback.onColorPickerOpened = onColorPickerOpened;
        spaceBackgroundColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        EditorActionReference spaceOpacityChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "onSpaceKeyBackgroundOpacityChanged", "onSpaceKeyBackgroundOpacityChanged(F)V", 0, (byte) 11);
        EditorActionReference spaceGradientChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isSpaceKeyBackgroundGradientEnabledChanged", "isSpaceKeyBackgroundGradientEnabledChanged(Z)V", 0,
                (byte) 12);
        ColorChangeCallback spaceGradientColorCallback = new ColorChangeCallback((byte) 4);
        spaceGradientColorCallback.onColorPickerOpened = onColorPickerOpened;
        spaceGradientColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        ColorChangeCallback spaceTextColorCallback = new ColorChangeCallback((byte) 5);
        spaceTextColorCallback.onColorPickerOpened = onColorPickerOpened;
        spaceTextColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        // Every space key row, including the title, goes through PreferenceScope.addItem with a
        // null identifier; no row in this block gets a builder.item identifier.
        PreferenceScope.addItem(scope, null, "spacer", SpacebarSettingsBlocks.spacer, 1);
        PreferenceScope.addItem(scope, null, "theme_editor_block_title", SpacebarSettingsBlocks.blockTitle, 1);
        // Space rows use SettingsRowContent for the slider, switches and colors, where the key
        // blocks above mostly use SettingsItemContent.
        SettingsRowContent spaceTransparencyItem = new SettingsRowContent((byte) 6);
        spaceTransparencyItem.state = spaceKey;
        spaceTransparencyItem.onChanged = spaceOpacityChanged;
        ContentHooks.onContentCreated();
        PreferenceScope.addItem(scope, null, "preference_with_slider",
                new ComposableContent(-97101379, spaceTransparencyItem, true), 1);
        PreferenceScope.addItem(scope, null, "divider", SpacebarSettingsBlocks.enableBackgroundDivider, 1);
        SettingsRowContent spaceBackgroundSwitchItem = new SettingsRowContent((byte) 7);
        spaceBackgroundSwitchItem.state = spaceKey;
        spaceBackgroundSwitchItem.onChanged = spaceBackgroundChanged;
        ContentHooks.onContentCreated();
        PreferenceScope.addItem(scope, null, "settings_switch",
                new ComposableContent(1756408127, spaceBackgroundSwitchItem, true), 1);
        // Only the background color and gradient rows depend on the background switch here.
        // Without a shadow row, the branch adds four rows, or six when the gradient is also on.
        if (spaceKey.isBackgroundEnabled) {
            PreferenceScope.addItem(scope, null, "divider", SpacebarSettingsBlocks.backgroundColorDivider, 1);
            SettingsRowContent spaceBackgroundColorItem = new SettingsRowContent((byte) 8);
            spaceBackgroundColorItem.state = spaceKey;
            spaceBackgroundColorItem.onChanged = spaceBackgroundColorCallback;
            ContentHooks.onContentCreated();
            PreferenceScope.addItem(scope, null, "settings_color_preference",
                    new ComposableContent(1836822487, spaceBackgroundColorItem, true), 1);
            PreferenceScope.addItem(scope, null, "divider", SpacebarSettingsBlocks.gradientEnabledDivider, 1);
            SettingsRowContent spaceGradientSwitchItem = new SettingsRowContent((byte) 9);
            spaceGradientSwitchItem.state = spaceKey;
            spaceGradientSwitchItem.onChanged = spaceGradientChanged;
            ContentHooks.onContentCreated();
            PreferenceScope.addItem(scope, null, "settings_switch",
                    new ComposableContent(-1161689895, spaceGradientSwitchItem, true), 1);
            if (spaceKey.isGradientEnabled) {
                PreferenceScope.addItem(scope, null, "divider", SpacebarSettingsBlocks.gradientColorDivider, 1);
                SettingsRowContent spaceGradientColorItem = new SettingsRowContent((byte) 10);
                spaceGradientColorItem.state = spaceKey;
                spaceGradientColorItem.onChanged = spaceGradientColorCallback;
                ContentHooks.onContentCreated();
                PreferenceScope.addItem(scope, null, "settings_color_preference",
                        new ComposableContent(1751832562, spaceGradientColorItem, true), 1);
            }
        }
        PreferenceScope.addItem(scope, null, "divider", SpacebarSettingsBlocks.textColorDivider, 1);
        // Text color row for the space key, added in every case and given isBasicMode.
        TextColorItemContent spaceTextColorItem = new TextColorItemContent((byte) 5);
        spaceTextColorItem.isEnabled = isBasicMode;
        spaceTextColorItem.state = spaceKey;
        spaceTextColorItem.onChanged = spaceTextColorCallback;
        ContentHooks.onContentCreated();
        PreferenceScope.addItem(scope, null, "settings_color_preference",
                new ComposableContent(-685049663, spaceTextColorItem, true), 1);
        if (isAdvancedKeySettingsEnabled) {
            // Outline and texture rows for the SPACEBAR group, built with the same calls as the
            // other three groups.
            KeyAppearanceGroup group = KeyAppearanceGroup.SPACEBAR;
            KeyAppearanceState outlineState = keyAppearance.outlineState(group);
            KeyGroupActionReference outlineEnabledChanged = new KeyGroupActionReference(2, viewModel,
                    StyleEditorActions.class, "onKeyContentOutlineEnabledChanged",
                    "onKeyContentOutlineEnabledChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;Z)V",
                    0, (byte) 12);
            ViewModelActionCallback outlineColorCallback = new ViewModelActionCallback((byte) 1);
            outlineColorCallback.action = onColorPickerOpened;
            outlineColorCallback.viewModel = viewModel;
            ContentHooks.onContentCreated();
            KeyContentOutlineItems.add(scope, group, outlineState, outlineEnabledChanged, outlineColorCallback,
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyContentOutlineWidthChanged",
                    "onKeyContentOutlineWidthChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 13));
            KeyTextureState textureState = keyAppearance.textureState(group);
            TexturePickCallback texturePickCallback = new TexturePickCallback((byte) 0);
            texturePickCallback.viewModel = viewModel;
            texturePickCallback.launcher = imagePickerLauncher;
            ContentHooks.onContentCreated();
            // The shared texture-edit callback is passed again here, so all four groups use the
            // same edit callback object.
            KeyTextureItems.add(scope, group, textureState, texturePickCallback, textureEditCallback,
                    new EditorActionReference(1, viewModel, StyleEditorActions.class, "onKeyTextureRemoved",
                    "onKeyTextureRemoved(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;)V",
                    0, (byte) 13),
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyTextureScaleChanged",
                    "onKeyTextureScaleChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 14),
                    new KeyGroupActionReference(2, viewModel, StyleEditorActions.class, "onKeyTextureRotationChanged",
                    "onKeyTextureRotationChanged(Lru/yandex/androidkeyboard/themes/editor/styleeditor/states/KeyAppearanceGroup;F)V",
                    0, (byte) 15), imageEditHandler);
        }

        // Common key appearance block
        EditorActionReference backgroundBlurChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isKeysBackgroundBlurChanged", "isKeysBackgroundBlurChanged(Z)V", 0, (byte) 15);
        // These references are created before the visibility check below, so they exist even when
        // the whole common key appearance block is skipped.
        EditorActionReference cornerRadiusEnabledChanged = new EditorActionReference(1, viewModel,
                StyleEditorActions.class, "onKeyCornerRadiusEnabledChanged", "onKeyCornerRadiusEnabledChanged(Z)V", 0,
                (byte) 16);
        EditorActionReference cornerRadiusChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "onKeyCornerRadiusChanged", "onKeyCornerRadiusChanged(F)V", 0, (byte) 17);
        EditorActionReference outlineEnabledChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "onKeyOutlineEnabledChanged", "onKeyOutlineEnabledChanged(Z)V", 0, (byte) 18);
        ColorChangeCallback outlineColorCallback = new ColorChangeCallback((byte) 6);
        outlineColorCallback.onColorPickerOpened = onColorPickerOpened;
        outlineColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        EditorActionReference outlineWidthChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "onKeyOutlineWidthChanged", "onKeyOutlineWidthChanged(F)V", 0, (byte) 19);
        // Read once and used twice: once to decide whether the block appears at all, once for the
        // blur row.
        boolean isBlurAvailable = keyAppearance.isBlurAvailable;
        // The block appears if either flag is set. Example: both false, so no spacer, title or
        // rows. Advanced off and blur available gives spacer, title and the blur switch only.
        if (isAdvancedKeySettingsEnabled || isBlurAvailable) {
            PreferenceScope.addItem(scope, null, "spacer", KeyAppearanceSettingsBlocks.spacer, 1);
            builder.item("advanced_style_editor_key_appearance_title", "theme_editor_block_title",
                    KeyAppearanceSettingsBlocks.blockTitle);
            // Advanced-only rows: custom radius switch, a divider, an optional radius slider, the
            // outline switch, and optional outline color and width rows.
            if (isAdvancedKeySettingsEnabled) {
                SettingsItemContent customRadiusItem = new SettingsItemContent((byte) 8);
                customRadiusItem.state = keyAppearance;
                customRadiusItem.onChanged = cornerRadiusEnabledChanged;
                ContentHooks.onContentCreated();
                builder.item("advanced_style_editor_custom_key_radius", "settings_switch",
                        new ComposableContent(2072894514, customRadiusItem, true));
                PreferenceScope.addItem(scope, null, "divider", KeyAppearanceSettingsBlocks.keyRadiusDivider, 1);
                // Walks params.keyStyle.shape without null checks. Only the final cornerRadius may
                // be null, which the branch below handles.
                KeyCornerRadius cornerRadius = keyAppearance.params.keyStyle.shape.cornerRadius;
                Number radiusValue;
                if (cornerRadius != null) {
                    radiusValue = cornerRadius.value;
                } else {
                    radiusValue = null;
                }
                // Example: a corner radius whose value is 12 gives a slider at 12.0f followed by a
                // divider before the outline switch. A null corner radius puts the outline switch
                // right after the radius divider.
                if (radiusValue != null) {
                    float radius = radiusValue.floatValue();
                    KeyRadiusSliderContent radiusSlider = new KeyRadiusSliderContent();
                    radiusSlider.radius = radius;
                    radiusSlider.onChanged = cornerRadiusChanged;
                    ContentHooks.onContentCreated();
                    builder.item("advanced_style_editor_key_radius", "preference_with_slider",
                            new ComposableContent(655369577, radiusSlider, true));
                    PreferenceScope.addItem(scope, null, "divider", KeyAppearanceSettingsBlocks.keyOutlineDivider, 1);
                }
                SettingsItemContent keyOutlineItem = new SettingsItemContent((byte) 9);
                keyOutlineItem.state = keyAppearance;
                keyOutlineItem.onChanged = outlineEnabledChanged;
                ContentHooks.onContentCreated();
                builder.item("advanced_style_editor_key_outline", "settings_switch",
                        new ComposableContent(1063399274, keyOutlineItem, true));
                // A null outline color skips the color and width rows, while the outline switch
                // above is still shown. Otherwise the color's long value is passed into the color
                // row.
                OutlineColor outlineColor = keyAppearance.outlineColor();
                if (outlineColor != null) {
                    long colorValue = outlineColor.value;
                    PreferenceScope.addItem(scope, null, "divider", KeyAppearanceSettingsBlocks.outlineColorDivider, 1);
                    OutlineColorContent outlineColorItem = new OutlineColorContent((byte) 0);
                    outlineColorItem.color = colorValue;
                    outlineColorItem.onChanged = outlineColorCallback;
                    ContentHooks.onContentCreated();
                    builder.item("advanced_style_editor_key_outline_color", "settings_color_preference",
                            new ComposableContent(788173022, outlineColorItem, true));
                    PreferenceScope.addItem(scope, null, "divider", KeyAppearanceSettingsBlocks.outlineWidthDivider, 1);
                    // The width slider reads keyAppearance directly and reports changes through a
                    // one-float reference to the view model.
                    SettingsItemContent outlineWidthItem = new SettingsItemContent((byte) 10);
                    outlineWidthItem.state = keyAppearance;
                    outlineWidthItem.onChanged = outlineWidthChanged;
                    ContentHooks.onContentCreated();
                    builder.item("advanced_style_editor_key_outline_width", "preference_with_slider",
                            new ComposableContent(140156256, outlineWidthItem, true));
                }
            }
            if (isBlurAvailable) {
                // The divider is added only when advanced rows come before the blur switch.
                // Without them, the switch follows the block title directly.
                if (isAdvancedKeySettingsEnabled) {
                    PreferenceScope.addItem(scope, null, "divider", KeyAppearanceSettingsBlocks.backgroundBlurDivider, 1);
                }
                TextColorItemContent backgroundBlurItem = new TextColorItemContent((byte) 0);
                // Unlike the key text color rows, which get isBasicMode, this row gets
                // isAdvancedKeySettingsEnabled itself. For example, with advanced off and blur
                // available, the blur switch gets false.
                backgroundBlurItem.isEnabled = isAdvancedKeySettingsEnabled;
                backgroundBlurItem.state = keyAppearance;
                backgroundBlurItem.onChanged = backgroundBlurChanged;
                ContentHooks.onContentCreated();
                builder.item("advanced_style_editor_common_keys_params_keys_bg_blur_enabled", "settings_switch",
                        new ComposableContent(-1573845325, backgroundBlurItem, true));
            }
        }

        // Suggest panel block
        SuggestPanelSettings suggestPanel = editorState.suggestPanel;
        // Suggestion panel callbacks: panel color, opacity, blur and text color, all built before
        // the rows.
        ColorChangeCallback panelColorCallback = new ColorChangeCallback((byte) 7);
        panelColorCallback.onColorPickerOpened = onColorPickerOpened;
        panelColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        EditorActionReference panelOpacityChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "onSuggestPanelBackgroundOpacityChanged", "onSuggestPanelBackgroundOpacityChanged(F)V", 0, (byte) 20);
        EditorActionReference panelBlurChanged = new EditorActionReference(1, viewModel, StyleEditorActions.class,
                "isSuggestPanelBackgroundBlurEnabledChanged", "isSuggestPanelBackgroundBlurEnabledChanged(Z)V", 0,
                (byte) 21);
        ColorChangeCallback panelTextColorCallback = new ColorChangeCallback((byte) 8);
        panelTextColorCallback.onColorPickerOpened = onColorPickerOpened;
        panelTextColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        PreferenceScope.addItem(scope, null, "spacer", SuggestPanelSettingsBlocks.spacer, 1);
        builder.item("advanced_style_editor_suggest_panel_settings_block_title", "theme_editor_block_title",
                SuggestPanelSettingsBlocks.blockTitle);
        // Panel color and opacity rows are added in every case, one after the other, separated by
        // a divider.
        SettingsRowContent panelColorItem = new SettingsRowContent((byte) 12);
        panelColorItem.state = suggestPanel;
        panelColorItem.onChanged = panelColorCallback;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_suggest_panel_settings_panel_color", "settings_color_preference",
                new ComposableContent(-840579797, panelColorItem, true));
        PreferenceScope.addItem(scope, null, "divider", SuggestPanelSettingsBlocks.opacityDivider, 1);
        SettingsRowContent panelOpacityItem = new SettingsRowContent((byte) 13);
        panelOpacityItem.state = suggestPanel;
        panelOpacityItem.onChanged = panelOpacityChanged;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_suggest_panel_settings_panel_color_opacity", "preference_with_slider",
                new ComposableContent(-710715219, panelOpacityItem, true));
        // Blur support is read from suggestPanel itself, not from keyAppearance.isBlurAvailable,
        // so the two blur switches can appear independently.
        if (suggestPanel.isBlurSupported) {
            PreferenceScope.addItem(scope, null, "divider", SuggestPanelSettingsBlocks.blurDivider, 1);
            SettingsRowContent panelBlurItem = new SettingsRowContent((byte) 14);
            panelBlurItem.state = suggestPanel;
            panelBlurItem.onChanged = panelBlurChanged;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_suggest_panel_suggest_panel_blur_enabled", "settings_switch",
                    new ComposableContent(-1229025467, panelBlurItem, true));
        }
        // Text color row added in every case, after the optional blur row.
        PreferenceScope.addItem(scope, null, "divider", SuggestPanelSettingsBlocks.textColorDivider, 1);
        SettingsRowContent panelTextColorItem = new SettingsRowContent((byte) 15);
        panelTextColorItem.state = suggestPanel;
        panelTextColorItem.onChanged = panelTextColorCallback;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_suggest_panel_settings_panel_text_color", "settings_color_preference",
                new ComposableContent(-580850641, panelTextColorItem, true));

        // Swipe block
        SwipeSettings swipe = editorState.swipe;
        // The swipe block has no title row: a spacer, then the swipe line color row, then the
        // effect rows.
        ColorChangeCallback swipeLineColorCallback = new ColorChangeCallback((byte) 9);
        swipeLineColorCallback.onColorPickerOpened = onColorPickerOpened;
        swipeLineColorCallback.viewModel = viewModel;
        ContentHooks.onContentCreated();
        PreferenceScope.addItem(scope, null, "spacer", SwipeSettingsBlocks.spacer, 1);
        SettingsRowContent swipeLineColorItem = new SettingsRowContent((byte) 16);
        swipeLineColorItem.state = swipe;
        swipeLineColorItem.onChanged = swipeLineColorCallback;
        ContentHooks.onContentCreated();
        builder.item("advanced_style_editor_swipe_settings_swipe_line_color", "settings_color_preference",
                new ComposableContent(1692429724, swipeLineColorItem, true));
        // Effect rows are delegated to EffectItems.add with the currently selected effect and a
        // reference to onEffectChanged, whose descriptor takes one String.
        EffectItems.add(scope, editorState.effects.selectedEffect,
                new EditorActionReference(1, viewModel, StyleEditorActions.class, "onEffectChanged",
                        "onEffectChanged(Ljava/lang/String;)V", 0, (byte) 22));
        // The delete button row, with its own identifier and content type, is added only for
        // deletable themes and always comes before the closing spacers.
        if (isThemeDeletable) {
            DeleteThemeContent deleteThemeContent = new DeleteThemeContent((byte) 21);
            deleteThemeContent.onDelete = onDeleteTheme;
            ContentHooks.onContentCreated();
            builder.item("advanced_style_editor_delete_theme_button", "theme_editor_delete_button",
                    new ComposableContent(119394479, deleteThemeContent, true));
        }
        // Two keyless spacers close the list in every case, after the effect rows and the optional
        // delete button.
        PreferenceScope.addItem(scope, null, "spacer", EditorSpacers.bottomSpacer, 1);
        PreferenceScope.addItem(scope, null, "spacer", EditorSpacers.endSpacer, 1);
        // Function1 must return an object, so this builder returns Kotlin's Unit singleton once
        // every row has been added.
        return Unit.INSTANCE;
    }
}
