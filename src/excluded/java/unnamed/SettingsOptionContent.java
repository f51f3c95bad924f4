/*
 * Composable content for settings sliders, one lambda class whose kind picks which slider is
 * shown. Each invocation takes a Composer and a change-flags number, skips when the composer
 * allows it, and otherwise reads the current preference from state and passes it with onChange and
 * onDismiss to SettingsSlider.show, along with a title and a range and formatting drawn from an
 * IconSet entry. state, onChange and onDismiss are plain fields and must be assigned before the
 * first invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class SettingsOptionContent implements Function2 {
    /**
     * Must yield a PreferenceValue, since every case casts getValue() to it.
     */
    public ValueProvider6 state;
    public Function1 onChange;
    public Function0 onDismiss;
    /**
     * Fixed at construction; 0 to 6 select the matching cases and any other value shows the
     * long-press duration slider.
     */
    public final byte kind;

    public SettingsOptionContent(byte kind) {
        this.kind = kind;
    }

    /**
     * first must be the Composer and second a Number holding the change flags; every case returns
     * Unit, so the result carries no data.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Modifier.Companion companion = Modifier.Companion;
        switch (kind) {
            // Horizontal margins slider; it shares title, range and formatter with case 4 and
            // differs only in its test tag.
            case 0:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    // When the low two bits of the flags equal 2 and the composer is skipping,
                    // nothing has changed, so the group is skipped instead of rebuilt. For
                    // example, flags 6 give 6 & 3 = 2 and may skip, while 7 gives 3 and always
                    // composes.
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier modifier = ResourceUtils2.withTestTag(companion, "APPEARANCE_HORIZONTAL_SYSTEM_MARGINS_MARGINS_TAP");
                        String title = StringRes.stringResource(composer, 2132088918);
                        PreferenceValue value = (PreferenceValue) this.state.getValue();
                        PreferenceFragmentNavigator navigator = IconSet.margins;
                        // The navigator's context field is cast to IntRange and used as the
                        // slider's range; any other type there fails the cast while composing.
                        IntRange range = (IntRange) navigator.context;
                        Function1 valueFormatter = navigator.rememberValueFormatter(composer);
                        SettingsSlider.show(title, value, range, this.onChange, this.onDismiss, modifier, valueFormatter, null, null, 0, composer, 196608, 896);
                    }
                    return Unit.INSTANCE;
                }
            // Horizontal bottom margin slider, paired in the same way with case 5.
            case 1:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier modifier = ResourceUtils2.withTestTag(companion, "APPEARANCE_HORIZONTAL_SYSTEM_MARGINS_BOTTOM_TAP");
                        String title = StringRes.stringResource(composer, 2132088917);
                        PreferenceValue value = (PreferenceValue) this.state.getValue();
                        PreferenceFragmentNavigator navigator = IconSet.margins;
                        IntRange range = (IntRange) navigator.context;
                        Function1 valueFormatter = navigator.rememberValueFormatter(composer);
                        SettingsSlider.show(title, value, range, this.onChange, this.onDismiss, modifier, valueFormatter, null, null, 0, composer, 196608, 896);
                    }
                    return Unit.INSTANCE;
                }
            // Font size slider; unlike the margin cases it passes the IconSet entry's level
            // instead of 0.
            case 2:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier modifier = ResourceUtils2.withTestTag(companion, "APPEARANCE_FONT_SIZE_TAP");
                        String title = StringRes.stringResource(composer, 2132088964);
                        PreferenceValue value = (PreferenceValue) this.state.getValue();
                        PreferenceFragmentNavigator fontSize = IconSet.fontSize;
                        IntRange range = (IntRange) fontSize.context;
                        int level = fontSize.level;
                        Function1 valueFormatter = fontSize.rememberValueFormatter(composer);
                        SettingsSlider.show(title, value, range, this.onChange, this.onDismiss, modifier, valueFormatter, null, null, level, composer, 196608, 384);
                    }
                    return Unit.INSTANCE;
                }
            // Spacing slider with no test tag and no value formatter; a pair of two strings is
            // passed instead.
            case 3:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        String title = StringRes.stringResource(composer, 2132088879);
                        PreferenceFragmentNavigator navigator;
                        // A fresh PreferenceValue with a null first argument holds the stored
                        // value run through snapToStep, so the slider starts from that adjusted
                        // value while state itself is left untouched.
                        PreferenceValue preference = new PreferenceValue(null,
                                Integer.valueOf((navigator = IconSet.spacingSlider).snapToStep(((Number) ((PreferenceValue) this.state.getValue()).current()).intValue())));
                        IntRange range = (IntRange) navigator.context;
                        int level = navigator.level;
                        Pair pair = new Pair<>(StringRes.stringResource(composer, 2132088958), StringRes.stringResource(composer, 2132088957));
                        SettingsSlider.show(title, preference, range, this.onChange, this.onDismiss, null, null, pair, null, level, composer, 0, 352);
                    }
                    return Unit.INSTANCE;
                }
            // Vertical margins slider, identical to case 0 apart from the test tag.
            case 4:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier modifier = ResourceUtils2.withTestTag(companion, "APPEARANCE_VERTICAL_SYSTEM_MARGINS_MARGINS_TAP");
                        String title = StringRes.stringResource(composer, 2132088918);
                        PreferenceValue value = (PreferenceValue) this.state.getValue();
                        PreferenceFragmentNavigator navigator = IconSet.margins;
                        IntRange range = (IntRange) navigator.context;
                        Function1 valueFormatter = navigator.rememberValueFormatter(composer);
                        SettingsSlider.show(title, value, range, this.onChange, this.onDismiss, modifier, valueFormatter, null, null, 0, composer, 196608, 896);
                    }
                    return Unit.INSTANCE;
                }
            // Vertical bottom margin slider, identical to case 1 apart from the test tag.
            case 5:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier modifier = ResourceUtils2.withTestTag(companion, "APPEARANCE_VERTICAL_SYSTEM_MARGINS_BOTTOM_TAP");
                        String title = StringRes.stringResource(composer, 2132088917);
                        PreferenceValue value = (PreferenceValue) this.state.getValue();
                        PreferenceFragmentNavigator navigator = IconSet.margins;
                        IntRange range = (IntRange) navigator.context;
                        Function1 valueFormatter = navigator.rememberValueFormatter(composer);
                        SettingsSlider.show(title, value, range, this.onChange, this.onDismiss, modifier, valueFormatter, null, null, 0, composer, 196608, 896);
                    }
                    return Unit.INSTANCE;
                }
            // Same as case 3, with no test tag, so the two kinds render identical content.
            case 6:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        String title = StringRes.stringResource(composer, 2132088879);
                        PreferenceFragmentNavigator navigator;
                        PreferenceValue preference = new PreferenceValue(null,
                                Integer.valueOf((navigator = IconSet.spacingSlider).snapToStep(((Number) ((PreferenceValue) this.state.getValue()).current()).intValue())));
                        IntRange range = (IntRange) navigator.context;
                        int level = navigator.level;
                        Pair pair = new Pair<>(StringRes.stringResource(composer, 2132088958), StringRes.stringResource(composer, 2132088957));
                        SettingsSlider.show(title, preference, range, this.onChange, this.onDismiss, null, null, pair, null, level, composer, 0, 352);
                    }
                    return Unit.INSTANCE;
                }
            // Any kind above 6, or a negative one, lands here and shows the long-press duration
            // slider with that entry's own range and formatter.
            default:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier modifier = ResourceUtils2.withTestTag(companion, "TEXT_INPUT_LONG_PRESS_DURATION_TAP");
                        String title = StringRes.stringResource(composer, 2132088882);
                        PreferenceValue value = (PreferenceValue) this.state.getValue();
                        PreferenceFragmentNavigator longPressDuration = IconSet.longPressDuration;
                        IntRange range = (IntRange) longPressDuration.context;
                        Function1 valueFormatter = longPressDuration.rememberValueFormatter(composer);
                        SettingsSlider.show(title, value, range, this.onChange, this.onDismiss, modifier, valueFormatter, null, null, 0, composer, 196608, 896);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
