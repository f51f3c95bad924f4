/*
 * Dispatches on a byte tag to one of many single-argument callbacks, most of which edit a keyboard
 * theme being edited in ThemeEditorViewModel. Those editor cases read the current EditorState from
 * the view model's stateHolder flow, build a changed copy through nested copy$default calls, and
 * hand it to EditorStateDispatcher.dispatch together with the view model. Switching an option off
 * stores its current values in a map on themeCache keyed by the current themeMode value, and
 * switching it on reads them back, falling back to computed defaults when nothing was stored. The
 * remaining cases report an exception, submit a context task, map a list, run or queue a URI task,
 * and handle a language choice.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.yandex.android.common.logger.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves many callback sites; the byte tag, not the subclass, decides what invoke does,
 * so receiver and argument types differ from tag to tag.
 */
public final class KeyboardSettingsLambda extends mtm implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 28 match explicit cases and any other value falls through
     * to the language picker handling in the default branch.
     */
    public final byte $type;

    /**
     * The first six arguments go unchanged to the superclass constructor; receiver is later cast
     * to a type chosen by type (ThemeEditorViewModel, ListProvider, ListMapper, UriHandler or
     * LanguagePicker), so a mismatched pair fails with ClassCastException inside invoke.
     */
    public KeyboardSettingsLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte type) {
        super(arity, receiver, owner, name, signature, flags);
        this.$type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must match the tag: Boolean for toggles, Number for sliders and the index,
        // KeyAppearanceGroup for resets, and String, Exception, Context, List or Uri for the
        // others. Most branches return Unit.INSTANCE; 26 and 27 return a list or mapped result and
        // the default returns a Boolean.
        switch ($type) {
            case 0: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                FuncKeysState color = state.color;
                // In Kotlin's copy$default convention a set mask bit keeps the old field and a
                // clear bit takes the passed argument. 231 is binary 11100111, so only the fourth
                // and fifth FuncKeysState arguments (enabled and the resolved color) replace
                // fields; 507 is 111111011, so only the third EditorState argument, the functional
                // key state, is replaced.
                EditorState newState = EditorState.copy$default(state, null, null,
                        FuncKeysState.copy$default(color, false, 0L, 0.0f, enabled,
                                viewModel.themeCache.resolveToggledColor((SettingsKey) viewModel.themeMode.getValue(), KeyAppearanceGroup.FUNCTIONAL, enabled, color.startOffset, color.colorValue), false,
                                0L, 0L, 231), null, null, null, null, null, null, 507);
                // The new state takes effect only through this dispatch; building the copy alone
                // changes nothing that the stateHolder flow exposes.
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                // Mask 223 is binary 11011111, so the sixth FuncKeysState argument, enabled, is
                // the only field replaced.
                EditorState newState = EditorState.copy$default(state, null, null,
                        FuncKeysState.copy$default(state.color, false, 0L, 0.0f, false, 0L, enabled, 0L, 0L, 223), null, null, null,
                        null, null, null, 507);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                TextStyle textStyle = state.textStyle;
                AnimatorConfig themeCache = viewModel.themeCache;
                SettingsKey settingsKey = (SettingsKey) viewModel.themeMode.getValue();
                long color = textStyle.color;
                long fontSize = textStyle.fontSize;
                // Holds one saved text color per settings key, so each theme mode keeps its own
                // value across off/on toggles.
                Map colors = (LinkedHashMap) themeCache.colors;
                // remove, rather than get, consumes the saved color, so a second enable without an
                // intervening disable takes the fallback path.
                if (enabled) {
                    // Restore the color saved when the option was switched off
                    ChannelKeys savedColor = (ChannelKeys) colors.remove(settingsKey);
                    if (savedColor != null) {
                        color = savedColor.value;
                    } else {
                        // With nothing saved for this key, the text style's fontSize field is used
                        // as the color value.
                        color = fontSize;
                    }
                } else {
                    // Disabling overwrites any earlier entry for the same key with the color that
                    // is currently shown.
                    colors.put(settingsKey, ChannelKeys.of(color));
                }
                // TextStyle mask 121 is binary 1111001, clearing bits 1 and 2, so enabled and
                // color are replaced; EditorState mask 510 replaces only its first argument, the
                // text style.
                EditorState newState = EditorState.copy$default(state, TextStyle.copy$default(textStyle, 0L, enabled, color, null, null, 0.0f, 0, 121), null, null, null,
                        null, null, null, null, null, 510);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 3: {
                // Tags 3, 8 and 13 all hand the group to resetTargetStyle and do nothing else.
                KeyAppearanceGroup keyStyleTag = (KeyAppearanceGroup) obj;
                ((ThemeEditorViewModel) this.receiver).resetTargetStyle(keyStyleTag);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                ErrorNotifier themeMode = viewModel.themeMode;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                AnimatorConfig themeCache = viewModel.themeCache;
                FontState fontState;
                if (enabled) {
                    SettingsKey settingsKey = (SettingsKey) themeMode.getValue();
                    FontState current = state.fontState;
                    // The saved entry is removed, so each stored style is restored at most once
                    // per disable.
                    SavedKeyStyle saved = (SavedKeyStyle) ((LinkedHashMap) themeCache.savedFontStates).remove(settingsKey);
                    if (saved == null) {
                        fontState = null;
                    } else {
                        // Mask 65 is binary 1000001, so arguments two through six (start, scale,
                        // enabled flag, end and reversed flag) come from the saved style while the
                        // first and last keep the current values.
                        fontState = FontState.copy$default(current, false, saved.startMillis, saved.scale, saved.enabled, saved.endMillis, saved.reversed, 0L, 65);
                    }
                    // No saved style exists for this key, so a default range is derived from the
                    // functional key tint, passed only when hasColor is set, its scale and the
                    // text fontSize.
                    if (fontState == null) {
                        FuncKeysState funcKeysState = state.color;
                        ChannelKeys tint = ChannelKeys.of(funcKeysState.colorValue);
                        ValueRange range = ThemeEditorViewModel.resolveTintColor(funcKeysState.hasColor ? tint : null, funcKeysState.scale, state.textStyle.fontSize);
                        FontState baseFontState = state.fontState;
                        long start = range.start;
                        // Mask 97 is binary 1100001, replacing arguments two to five: range.start
                        // fills both start slots, range.end the scale slot, and the inner enabled
                        // flag is cleared.
                        fontState = FontState.copy$default(baseFontState, false, start, range.end, false, start, false, 0L, 97);
                    }
                } else {
                    SettingsKey settingsKey = (SettingsKey) themeMode.getValue();
                    FontState current = state.fontState;
                    Map savedFontStates = (LinkedHashMap) themeCache.savedFontStates;
                    // SavedKeyStyle takes scale first, then startMillis, endMillis, enabled and
                    // reversed; the enable branch reads them back by these field names.
                    savedFontStates.put(settingsKey, new SavedKeyStyle(current.scale, current.startMillis, current.endMillis, current.enabled, current.reversed));
                    fontState = state.fontState;
                }
                // Mask 126 is binary 1111110, so only the outer enabled flag changes; EditorState
                // mask 503 clears bit 3, replacing the fourth argument, the font state.
                EditorState newState = EditorState.copy$default(state, null, null, null,
                        FontState.copy$default(fontState, enabled, 0L, 0.0f, false, 0L, false, 0L, 126), null, null, null, null,
                        null, 503);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 5: {
                float value = ((Number) obj).floatValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                // FontState mask 123 is binary 1111011, so the slider value replaces only the
                // third, float, argument.
                EditorState newState = EditorState.copy$default(state, null, null, null,
                        FontState.copy$default(state.fontState, false, 0L, value, false, 0L, false, 0L, 123), null, null, null, null,
                        null, 503);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 6: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                FontState fontState = state.fontState;
                // Mask 103 is binary 1100111, so the fourth and fifth arguments, enabled and the
                // resolved value, are replaced.
                EditorState newState = EditorState.copy$default(state, null, null, null,
                        FontState.copy$default(fontState, false, 0L, 0.0f, enabled,
                                viewModel.themeCache.resolveToggledColor((SettingsKey) viewModel.themeMode.getValue(), KeyAppearanceGroup.ACTION, enabled, fontState.endMillis, fontState.startMillis), false, 0L,
                                103), null, null, null, null, null, 503);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                // Mask 95 is binary 1011111, so only the sixth argument, the reversed flag, is
                // replaced.
                EditorState newState = EditorState.copy$default(state, null, null, null,
                        FontState.copy$default(state.fontState, false, 0L, 0.0f, false, 0L, enabled, 0L, 95), null, null, null, null,
                        null, 503);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 8: {
                KeyAppearanceGroup keyStyleTag = (KeyAppearanceGroup) obj;
                ((ThemeEditorViewModel) this.receiver).resetTargetStyle(keyStyleTag);
                return Unit.INSTANCE;
            }
            case 9: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                ErrorNotifier themeMode = viewModel.themeMode;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                StyleParams styleParams = state.styleParams;
                AnimatorConfig themeCache = viewModel.themeCache;
                if (enabled) {
                    SettingsKey settingsKey = (SettingsKey) themeMode.getValue();
                    // As with font states, remove makes a stored spacing usable once per disable.
                    SavedSpacing savedSpacing = (SavedSpacing) ((LinkedHashMap) themeCache.savedSpacings).remove(settingsKey);
                    StyleParams restored;
                    if (savedSpacing == null) {
                        restored = null;
                    } else {
                        // Mask 33 is binary 100001, so arguments two to five come from the saved
                        // spacing and the first and last keep their current values.
                        restored = StyleParams.copy$default(styleParams, false, savedSpacing.startOffset, savedSpacing.scale, savedSpacing.active, savedSpacing.endOffset, 0L, 33);
                    }
                    // The fallback range uses the layout state's tint and scale, not the style
                    // parameters, together with the text fontSize.
                    if (restored == null) {
                        LayoutState layoutState = state.layoutState;
                        ChannelKeys tint = ChannelKeys.of(layoutState.colorValue);
                        ValueRange range = ThemeEditorViewModel.resolveTintColor(layoutState.hasColor ? tint : null, layoutState.scale, state.textStyle.fontSize);
                        long start = range.start;
                        // The same mask 33 puts range.start into both offset slots, range.end into
                        // the scale slot and clears active.
                        styleParams = StyleParams.copy$default(styleParams, false, start, range.end, false, start, 0L, 33);
                    } else {
                        styleParams = restored;
                    }
                } else {
                    SettingsKey settingsKey = (SettingsKey) themeMode.getValue();
                    Map savedSpacings = (LinkedHashMap) themeCache.savedSpacings;
                    // The fields are copied into a fresh object so later edits to styleParams do
                    // not change what is stored.
                    SavedSpacing savedSpacing = new SavedSpacing();
                    savedSpacing.startOffset = styleParams.startOffset;
                    savedSpacing.scale = styleParams.scale;
                    savedSpacing.active = styleParams.active;
                    savedSpacing.endOffset = styleParams.endOffset;
                    Instrumentation.onCreated();
                    savedSpacings.put(settingsKey, savedSpacing);
                }
                // StyleParams mask 62 replaces only the first argument, enabled; EditorState mask
                // 495 clears bit 4, replacing the fifth argument.
                EditorStateDispatcher.dispatch(viewModel.renderer,
                        EditorState.copy$default(state, null, null, null, null, StyleParams.copy$default(styleParams, enabled, 0L, 0.0f, false, 0L, 0L, 62),
                                null, null, null, null, 495), viewModel);
                return Unit.INSTANCE;
            }
            case 10: {
                float value = ((Number) obj).floatValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                EditorState newState = EditorState.copy$default(state, TextStyle.copy$default(state.textStyle, 0L, false, 0L, null, null, value, 0, 95), null, null,
                        null, null, null, null, null, null, 510);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 11: {
                float value = ((Number) obj).floatValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                // StyleParams mask 59 is binary 111011, so the slider value replaces only the
                // third argument.
                EditorStateDispatcher.dispatch(viewModel.renderer,
                        EditorState.copy$default(state, null, null, null, null,
                                StyleParams.copy$default(state.styleParams, false, 0L, value, false, 0L, 0L, 59), null, null, null, null, 495),
                        viewModel);
                return Unit.INSTANCE;
            }
            case 12: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                StyleParams styleParams = state.styleParams;
                // The color is resolved for the SPACEBAR group from endOffset and startOffset
                // before the copy is built.
                long color = viewModel.themeCache.resolveToggledColor((SettingsKey) viewModel.themeMode.getValue(), KeyAppearanceGroup.SPACEBAR, enabled, styleParams.endOffset, styleParams.startOffset);
                EditorStateDispatcher.dispatch(viewModel.renderer,
                        EditorState.copy$default(state, null, null, null, null, StyleParams.copy$default(styleParams, false, 0L, 0.0f, enabled, color, 0L, 39),
                                null, null, null, null, 495), viewModel);
                return Unit.INSTANCE;
            }
            case 13: {
                KeyAppearanceGroup keyStyleTag = (KeyAppearanceGroup) obj;
                ((ThemeEditorViewModel) this.receiver).resetTargetStyle(keyStyleTag);
                return Unit.INSTANCE;
            }
            case 14: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                ErrorNotifier themeMode = viewModel.themeMode;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                AnimatorConfig themeCache = viewModel.themeCache;
                LayoutState layoutState;
                if (enabled) {
                    SettingsKey settingsKey = (SettingsKey) themeMode.getValue();
                    LayoutState current = state.layoutState;
                    SavedKeyStyle saved = (SavedKeyStyle) ((LinkedHashMap) themeCache.savedLayoutStates).remove(settingsKey);
                    if (saved == null) {
                        layoutState = null;
                    } else {
                        // Mask 193 is binary 11000001, so arguments two to six are restored from
                        // the saved style.
                        layoutState = LayoutState.copy$default(current, false, saved.startMillis, saved.scale, saved.enabled, saved.endMillis, saved.reversed, 0L, 0L, 193);
                    }
                    if (layoutState == null) {
                        // The default ignores the layout tint entirely: no tint and a fixed scale
                        // of 1.0 are passed along with the text fontSize.
                        ValueRange range = ThemeEditorViewModel.resolveTintColor(null, 1.0f, state.textStyle.fontSize);
                        LayoutState baseLayoutState = state.layoutState;
                        long start = range.start;
                        // Mask 225 is binary 11100001, replacing arguments two to five with start,
                        // end, false and start.
                        layoutState = LayoutState.copy$default(baseLayoutState, false, start, range.end, false, start, false, 0L, 0L, 225);
                    }
                } else {
                    SettingsKey settingsKey = (SettingsKey) themeMode.getValue();
                    LayoutState current = state.layoutState;
                    Map savedLayoutStates = (LinkedHashMap) themeCache.savedLayoutStates;
                    // Here colorValue and endOffset fill the SavedKeyStyle slots that the enable
                    // branch reads back as startMillis and endMillis.
                    savedLayoutStates.put(settingsKey, new SavedKeyStyle(current.scale, current.colorValue, current.endOffset, current.enabled, current.reversed));
                    layoutState = state.layoutState;
                }
                // Mask 254 replaces only the first LayoutState argument; EditorState mask 509
                // clears bit 1, replacing the second argument.
                EditorState newState = EditorState.copy$default(state, null, LayoutState.copy$default(layoutState, enabled, 0L, 0.0f, false, 0L, false, 0L, 0L, 254),
                        null, null, null, null, null, null, null, 509);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 15: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                // KeyAppearanceStore mask 4 is binary 100, so the first two arguments are
                // replaced: whether the text style has a styleKey, and enabled; the third is kept.
                EditorState newState = EditorState.copy$default(state, null, null, null, null, null,
                        KeyAppearanceStore.copy$default(state.keyAppearance, state.textStyle.styleKey != null, enabled, null, 4), null, null, null, 479);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 16: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                AnimatorConfig themeCache = viewModel.themeCache;
                SettingsKey settingsKey = (SettingsKey) viewModel.themeMode.getValue();
                // A missing radius state leaves currentRadius null, which the disable branch
                // treats as nothing to save.
                KeyRadiusState keyRadiusState = viewModel.getCurrentBackground().appearance.corners.radius;
                Number currentRadius;
                if (keyRadiusState != null) {
                    currentRadius = keyRadiusState.value;
                } else {
                    currentRadius = null;
                }
                LinkedHashMap savedRadii = (LinkedHashMap) themeCache.savedRadii;
                Float radius = null;
                if (enabled) {
                    // Unlike the remove-based cases, get leaves the saved radius in place; with
                    // none stored the radius defaults to 8.0.
                    Float savedRadius = (Float) savedRadii.get(settingsKey);
                    radius = savedRadius != null ? savedRadius.floatValue() : 8.0f;
                } else if (currentRadius != null) {
                    // On disable radius stays null, so scaleCorners receives null.
                    savedRadii.put(settingsKey, currentRadius.floatValue());
                }
                // The state is read only after the map update; mask 3 keeps the first two
                // KeyAppearanceStore fields and replaces the background.
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                EditorState newState = EditorState.copy$default(state, null, null, null, null, null,
                        KeyAppearanceStore.copy$default(state.keyAppearance, false, false, DebugHelpers.scaleCorners(viewModel.getCurrentBackground(), radius), 3), null, null, null, 479);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 17: {
                float value = ((Number) obj).floatValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                EditorState newState = EditorState.copy$default(state, null, null, null, null, null,
                        KeyAppearanceStore.copy$default(state.keyAppearance, false, false, DebugHelpers.scaleCorners(viewModel.getCurrentBackground(), value), 3), null, null, null, 479);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 18: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                AnimatorConfig themeCache = viewModel.themeCache;
                SettingsKey settingsKey = (SettingsKey) viewModel.themeMode.getValue();
                CornerBrushOverride currentBrush = viewModel.getCurrentBackground().appearance.corners.brush;
                LinkedHashMap savedCornerBrushes = (LinkedHashMap) themeCache.savedCornerBrushes;
                CornerBrushOverride brush = null;
                if (enabled) {
                    // The saved brush stays in the map; when none is stored the default brush from
                    // themeCache is used.
                    brush = (CornerBrushOverride) savedCornerBrushes.get(settingsKey);
                    if (brush == null) {
                        brush = (CornerBrushOverride) themeCache.defaultCornerBrush;
                    }
                } else if (currentBrush != null) {
                    savedCornerBrushes.put(settingsKey, currentBrush);
                }
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                EditorState newState = EditorState.copy$default(state, null, null, null, null, null,
                        KeyAppearanceStore.copy$default(state.keyAppearance, false, false, DebugHelpers.applyCornerBrush(viewModel.getCurrentBackground(), brush), 3), null, null, null, 479);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 19: {
                float value = ((Number) obj).floatValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                CornerBrushOverride cornerBrushOverride = viewModel.getCurrentBackground().appearance.corners.brush;
                // With no brush on the current background the slider value is dropped and no edit
                // is applied.
                if (cornerBrushOverride != null) {
                    // Unlike the other slider cases this one does not copy EditorState; it builds
                    // a tag 9 EditAction and passes it to applyEdit.
                    EditAction editAction = new EditAction((byte) 9);
                    editAction.target = cornerBrushOverride;
                    editAction.amount = value;
                    Instrumentation.onCreated();
                    viewModel.applyEdit(editAction);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                float value = ((Number) obj).floatValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                SizeState sizeState = state.sizeState;
                EditorState newState = EditorState.copy$default(state, null, null, null, null, null, null,
                        SizeState.copy$default(sizeState, false, ChannelKeys.withAlpha(value, sizeState.colorValue), value, false, 0L, 25), null, null, 447);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 21: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                EditorState newState = EditorState.copy$default(state, null, null, null, null, null, null,
                        SizeState.copy$default(state.sizeState, state.textStyle.styleKey != null, 0L, 0.0f, enabled, 0L, 22), null, null, 447);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String) obj;
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                TitleText titleText = state.titleText;
                // Mask 255 is binary 011111111, so the new TitleText replaces the ninth argument
                // and all else is kept.
                EditorState newState = EditorState.copy$default(state, null, null, null, null, null, null, null, null, new TitleText(text), 255);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 23: {
                float value = ((Number) obj).floatValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                EditorState newState = EditorState.copy$default(state, null,
                        LayoutState.copy$default(state.layoutState, false, 0L, value, false, 0L, false, 0L, 0L, 251), null, null, null,
                        null, null, null, null, 509);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 24: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) this.receiver;
                EditorState state = (EditorState) viewModel.stateHolder.flow.getValue();
                LayoutState layoutState = state.layoutState;
                EditorState newState = EditorState.copy$default(state, null,
                        LayoutState.copy$default(layoutState, false, 0L, 0.0f, enabled,
                                viewModel.themeCache.resolveToggledColor((SettingsKey) viewModel.themeMode.getValue(), KeyAppearanceGroup.PLAIN, enabled, layoutState.endOffset, layoutState.colorValue), false,
                                0L, 0L, 231), null, null, null, null, null, null, null, 509);
                EditorStateDispatcher.dispatch(viewModel.renderer, newState, viewModel);
                return Unit.INSTANCE;
            }
            case 25: {
                Exception exception = (Exception) obj;
                ErrorReporter.report(exception);
                return Unit.INSTANCE;
            }
            case 26: {
                Context context = (Context) obj;
                ListProvider listProvider = (ListProvider) this.receiver;
                ContextTask contextTask = new ContextTask((byte) 17);
                contextTask.owner = listProvider;
                contextTask.context = context;
                Instrumentation.onCreated();
                // The task is submitted at once with the default configuration, and its result is
                // returned as a one-element list.
                return Collections.singletonList(TaskRunner.submit(contextTask, TaskRunner.defaultConfig));
            }
            case 27: {
                List list = (List) obj;
                return ((ListMapper) this.receiver).map(list);
            }
            case 28: {
                Uri uri = (Uri) obj;
                UriHandler uriHandler = (UriHandler) this.receiver;
                if (Log.a()) {
                    Objects.toString(uri);
                }
                UriState uriState = uriHandler.uriState;
                DispatchTask dispatchTask = new DispatchTask((byte) 10);
                dispatchTask.owner = uriHandler;
                dispatchTask.uri = uri;
                Instrumentation.onCreated();
                TaskWrapper executorHolder = uriState.executorHolder;
                // Without an executor holder the task runs synchronously on the calling thread;
                // otherwise it is wrapped and queued on the serial queue, so ordering then follows
                // that queue.
                if (executorHolder == null) {
                    dispatchTask.run();
                } else {
                    TaskQueue taskQueue = (SerialTaskQueue) executorHolder.payload;
                    TaskWrapper wrapper = new TaskWrapper((byte) 11);
                    wrapper.payload = dispatchTask;
                    Instrumentation.onCreated();
                    taskQueue.enqueue(new QueuedTask(wrapper));
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                LanguagePicker languagePicker = (LanguagePicker) this.receiver;
                LanguageOption languageOption = languagePicker.selected;
                // Index 0 returns false without reporting or selecting anything.
                if (intValue == 0) {
                    return Boolean.FALSE;
                }
                LanguageOption chosen = (LanguageOption) languagePicker.options.get(intValue);
                // An index with no option changes nothing but still returns true.
                if (chosen != null) {
                    // Locale.ROOT keeps lower-casing independent of the device locale. The event
                    // is reported even when the chosen option is already selected.
                    PainterRes.reportEvent("summarization_change_lang", MapUtils.mapOf(new Pair("lang_from", languageOption.code.toLowerCase(Locale.ROOT)), new Pair("lang_to", chosen.code.toLowerCase(Locale.ROOT))));
                    // The callback fires only when a different option is chosen.
                    if (chosen != languageOption) {
                        languagePicker.onSelected.invoke(chosen);
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}
