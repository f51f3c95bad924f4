/*
 * Builds analytics payloads for a theme editor. collectChangedSettings maps fixed snake_case key
 * names to the per-setting change values of a ThemeEditorChanges, adding a second group only when
 * a feature flag is on. logThemeOpened sends one nested event naming the theme and a coarse theme
 * type. Both public fields must be set before these methods run, as each method dereferences one
 * of them directly.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;

import kotlin.Pair;

public final class ThemeEventTracker {
    /**
     * Receives every event built here; used only by logThemeOpened.
     */
    public AnalyticsSink eventLogger;
    /**
     * Source of the feature flag read by collectChangedSettings.
     */
    public SessionComponent settings;

    /**
     * The returned map holds 41 entries, or 70 when the key-appearance flag is on; no key is
     * repeated, so putAll adds and never overwrites. The key strings are the logged names, so
     * changing any of them, including the mixed input_key_ and input_keys_ prefixes, changes what
     * is logged.
     */
    public final ArrayMap collectChangedSettings(ThemeEditorChanges changes) {
        // The flag value is cast to Boolean and unboxed, so a null value would throw a
        // NullPointerException here.
        boolean keyAppearanceEnabled = ((Boolean) this.settings.getFlag(FeatureFlags4.THEME_EDITOR_KEY_APPEARANCE).getValue()).booleanValue();
        // Values are copied from the changes object as they are at this call; later edits to it
        // are not reflected in the map.
        ArrayMap changedSettings = ArrayMapKt.arrayMapOf(new Pair("bg_color_changed", changes.bgColorChanged), new Pair("gradient_enabled_changed", changes.gradientEnabledChanged), new Pair("second_gradient_color_changed", changes.secondGradientColorChanged), new Pair("bg_image_enabled_changed", changes.bgImageEnabledChanged), new Pair("bg_image_id_changed", changes.bgImageIdChanged), new Pair("bg_image_opacity_changed", changes.bgImageOpacityChanged), new Pair("plain_keys_bg_enabled_changed", changes.plainKeysBgEnabledChanged), new Pair("plain_keys_bg_color_changed", changes.plainKeysBgColorChanged), new Pair("plain_keys_surface_opacity_changed", changes.plainKeysSurfaceOpacityChanged), new Pair("plain_keys_bg_gradient_enabled_changed", changes.plainKeysBgGradientEnabledChanged), new Pair("plain_keys_bg_gradient_color_changed", changes.plainKeysBgGradientColorChanged), new Pair("plain_keys_shadow_enabled_changed", changes.plainKeysShadowEnabledChanged), new Pair("plain_keys_text_color_changed", changes.plainKeysTextColorChanged), new Pair("plain_keys_additional_text_color_changed", changes.plainKeysAdditionalTextColorChanged), new Pair("func_keys_bg_enabled_changed", changes.funcKeysBgEnabledChanged), new Pair("func_keys_bg_color_changed", changes.funcKeysBgColorChanged), new Pair("func_keys_surface_opacity_changed", changes.funcKeysSurfaceOpacityChanged), new Pair("func_keys_bg_gradient_enabled_changed", changes.funcKeysBgGradientEnabledChanged), new Pair("func_keys_bg_gradient_color_changed", changes.funcKeysBgGradientColorChanged), new Pair("func_keys_shadow_enabled_changed", changes.funcKeysShadowEnabledChanged), new Pair("func_keys_text_color_changed", changes.funcKeysTextColorChanged), new Pair("func_keys_additional_text_color_changed", changes.funcKeysAdditionalTextColorChanged), new Pair("input_keys_bg_enabled_changed", changes.inputKeysBgEnabledChanged), new Pair("input_keys_bg_color_changed", changes.inputKeysBgColorChanged), new Pair("input_key_surface_opacity_changed", changes.inputKeySurfaceOpacityChanged), new Pair("input_key_bg_gradient_enabled_changed", changes.inputKeyBgGradientEnabledChanged), new Pair("input_key_bg_gradient_color_changed", changes.inputKeyBgGradientColorChanged), new Pair("input_keys_shadow_enabled_changed", changes.inputKeysShadowEnabledChanged), new Pair("input_keys_text_color_changed", changes.inputKeysTextColorChanged), new Pair("space_key_bg_enabled_changed", changes.spaceKeyBgEnabledChanged), new Pair("space_key_bg_color_changed", changes.spaceKeyBgColorChanged), new Pair("space_key_surface_opacity_changed", changes.spaceKeySurfaceOpacityChanged), new Pair("space_key_bg_gradient_enabled_changed", changes.spaceKeyBgGradientEnabledChanged), new Pair("space_key_bg_gradient_color_changed", changes.spaceKeyBgGradientColorChanged), new Pair("space_key_text_color_changed", changes.spaceKeyTextColorChanged), new Pair("keys_background_blur_enabled_changed", changes.keysBackgroundBlurEnabledChanged), new Pair("suggest_panel_bg_color_changed", changes.suggestPanelBgColorChanged), new Pair("suggest_panel_bg_opacity_changed", changes.suggestPanelBgOpacityChanged), new Pair("suggest_panel_bg_blur_enabled_changed", changes.suggestPanelBgBlurEnabledChanged), new Pair("suggest_panel_text_color_changed", changes.suggestPanelTextColorChanged), new Pair("swipe_line_color_changed", changes.swipeLineColorChanged));
        // With the flag off, the corner radius, outline, texture and content-outline keys are left
        // out entirely rather than logged with a default value.
        if (keyAppearanceEnabled) {
            // Adds 29 entries: corner radius and key outline settings, then texture image, scale
            // and rotation and content outline enabled, color and width for each of the plain,
            // func, input and space key groups.
            changedSettings.putAll(MapUtils.mapOf(new Pair("key_corner_radius_enabled_changed", changes.keyCornerRadiusEnabledChanged), new Pair("key_corner_radius_changed", changes.keyCornerRadiusChanged), new Pair("key_surface_outline_enabled_changed", changes.keySurfaceOutlineEnabledChanged), new Pair("key_surface_outline_color_changed", changes.keySurfaceOutlineColorChanged), new Pair("key_surface_outline_width_changed", changes.keySurfaceOutlineWidthChanged), new Pair("plain_keys_texture_image_changed", changes.plainKeysTextureImageChanged), new Pair("plain_keys_texture_scale_changed", changes.plainKeysTextureScaleChanged), new Pair("plain_keys_texture_rotation_changed", changes.plainKeysTextureRotationChanged), new Pair("func_keys_texture_image_changed", changes.funcKeysTextureImageChanged), new Pair("func_keys_texture_scale_changed", changes.funcKeysTextureScaleChanged), new Pair("func_keys_texture_rotation_changed", changes.funcKeysTextureRotationChanged), new Pair("input_key_texture_image_changed", changes.inputKeyTextureImageChanged), new Pair("input_key_texture_scale_changed", changes.inputKeyTextureScaleChanged), new Pair("input_key_texture_rotation_changed", changes.inputKeyTextureRotationChanged), new Pair("space_key_texture_image_changed", changes.spaceKeyTextureImageChanged), new Pair("space_key_texture_scale_changed", changes.spaceKeyTextureScaleChanged), new Pair("space_key_texture_rotation_changed", changes.spaceKeyTextureRotationChanged), new Pair("plain_keys_content_outline_enabled_changed", changes.plainKeysContentOutlineEnabledChanged), new Pair("plain_keys_content_outline_color_changed", changes.plainKeysContentOutlineColorChanged), new Pair("plain_keys_content_outline_width_changed", changes.plainKeysContentOutlineWidthChanged), new Pair("func_keys_content_outline_enabled_changed", changes.funcKeysContentOutlineEnabledChanged), new Pair("func_keys_content_outline_color_changed", changes.funcKeysContentOutlineColorChanged), new Pair("func_keys_content_outline_width_changed", changes.funcKeysContentOutlineWidthChanged), new Pair("input_key_content_outline_enabled_changed", changes.inputKeyContentOutlineEnabledChanged), new Pair("input_key_content_outline_color_changed", changes.inputKeyContentOutlineColorChanged), new Pair("input_key_content_outline_width_changed", changes.inputKeyContentOutlineWidthChanged), new Pair("space_key_content_outline_enabled_changed", changes.spaceKeyContentOutlineEnabledChanged), new Pair("space_key_content_outline_color_changed", changes.spaceKeyContentOutlineColorChanged), new Pair("space_key_content_outline_width_changed", changes.spaceKeyContentOutlineWidthChanged)));
        }
        return changedSettings;
    }

    /**
     * The theme type is derived from the category and, only when the category is null, from the
     * two flags.
     */
    public final void logThemeOpened(String themeId, String themeCategory, boolean isPhoto, boolean isAi) {
        AnalyticsSink analyticsSink = this.eventLogger;
        Pair pair = new Pair("theme_id", themeId);
        // With no category, isPhoto wins over isAi: (null, true, true) gives "photo", (null,
        // false, true) gives "ai", and (null, false, false) gives "new".
        if (themeCategory == null) {
            themeCategory = isPhoto ? "photo" : isAi ? "ai" : "new";
        } else if (themeCategory.equals("CUSTOM_THEMES")) {
            themeCategory = "custom";
        } else {
            themeCategory = "built_in";
        }
        // Produces the event "settings_themes" with a single key, "themes_editor_screen_opened",
        // whose value is a map of theme_id and theme_type; themeId is passed through as given,
        // even if null.
        analyticsSink.logEvent("settings_themes", ArrayMapKt.arrayMapOf(new Pair("themes_editor_screen_opened", ArrayMapKt.arrayMapOf(pair, new Pair("theme_type", themeCategory)))));
    }

}
