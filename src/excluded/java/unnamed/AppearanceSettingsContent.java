/*
 * Supplies the content for one of ten appearance and text-input settings rows, chosen by kind.
 * When invoked with a scope, a Composer and a changed bitmask, each branch either calls impl.U()
 * or builds its row. Building a row means taking a test-tagged root modifier (kinds 4 and 8 pass
 * none), choosing an edge mode, copying state, onValueChange and onDismiss into a new
 * SettingsOptionContent or KeyboardHeightContent, wrapping that with QuarkUtils.rememberValue and
 * passing it all to po8.a. The three mutable fields therefore have to be assigned after
 * construction and before the first invoke. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppearanceSettingsContent implements FlagTransformFunction {
    /**
     * Kinds 3 and 7 read this during invoke, so it must be non-null for them; the other kinds only
     * pass it along to the content they build.
     */
    public ValueProvider6 state;
    /**
     * Copied into each newly built content object at invoke time, so reassigning it reaches only
     * the content built by later invocations.
     */
    public Function1 onValueChange;
    /**
     * Dismiss callback, copied into the built content in the same way as onValueChange.
     */
    public Function0 onDismiss;
    /**
     * Fixed branch selector: 0 to 8 pick a row, and any other value builds the long-press duration
     * row.
     */
    public final byte kind;

    /**
     * Only kind is set here; state, onValueChange and onDismiss stay null until they are assigned,
     * and invoke needs them assigned first.
     */
    public AppearanceSettingsContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Bitmask check worked through: changed 16 gives 16 & 0x11 = 16, so impl.B() decides whether
     * impl.U() runs instead of building; changed 17 gives 17 and changed 2 gives 0, so both always
     * build the row.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        byte kind = this.kind;
        RootModifier base = RootModifier.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        EdgeMode edge = EdgeMode.NONE;
                        // Each branch tags its row with a distinct test tag; kind 0 pairs edge
                        // NONE with SettingsOptionContent variant 0.
                        Modifier modifier = ResourceUtils2.withTestTag(base, "APPEARANCE_HORIZONTAL_SYSTEM_MARGINS_MARGINS_ITEM");
                        ValueProvider6 state = this.state;
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        // The content object gets a snapshot of the three fields as they are at
                        // this invoke.
                        SettingsOptionContent content = new SettingsOptionContent((byte) 0);
                        content.state = state;
                        content.onChange = onValueChange;
                        content.onDismiss = onDismiss;
                        Logger6.log();
                        // The rememberValue key constant is different in each of the ten branches.
                        po8.a(modifier, edge, 0.0F, QuarkUtils.rememberValue(300363832, content, composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        // Kind 1 builds the horizontal bottom-margin row with edge NONE and
                        // content variant 1.
                        Modifier modifier = ResourceUtils2.withTestTag(base, "APPEARANCE_HORIZONTAL_SYSTEM_MARGINS_BOTTOM_ITEM");
                        EdgeMode edge = EdgeMode.NONE;
                        ValueProvider6 state = this.state;
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        SettingsOptionContent content = new SettingsOptionContent((byte) 1);
                        content.state = state;
                        content.onChange = onValueChange;
                        content.onDismiss = onDismiss;
                        Logger6.log();
                        po8.a(modifier, edge, 0.0F, QuarkUtils.rememberValue(-597797200, content, composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        // Kind 2 builds the font size row with edge TOP and content variant 2.
                        EdgeMode edge = EdgeMode.TOP;
                        Modifier modifier = ResourceUtils2.withTestTag(base, "APPEARANCE_FONT_SIZE_ITEM");
                        ValueProvider6 state = this.state;
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        SettingsOptionContent content = new SettingsOptionContent((byte) 2);
                        content.state = state;
                        content.onChange = onValueChange;
                        content.onDismiss = onDismiss;
                        Logger6.log();
                        po8.a(modifier, edge, 0.0F, QuarkUtils.rememberValue(-409271538, content, composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        // Kinds 3 and 7 read state right away and map its PreferenceValue through
                        // the vertical or horizontal height navigator with 1.0F before building a
                        // KeyboardHeightContent, so a null state fails here.
                        PreferenceFragmentNavigator navigator = IconSet.verticalHeight;
                        PreferenceValue value = navigator.mapRange((PreferenceValue) this.state.getValue(), 1.0F);
                        EdgeMode edge = EdgeMode.TOP;
                        Modifier modifier = ResourceUtils2.withTestTag(base, "APPEARANCE_VERTICAL_KEYBOARD_HEIGHT_ITEM");
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        // KeyboardHeightContent receives the navigator and the mapped value
                        // instead of the raw state.
                        KeyboardHeightContent heightContent = new KeyboardHeightContent((byte) 0);
                        heightContent.navigator = navigator;
                        heightContent.value = value;
                        heightContent.onChange = onValueChange;
                        heightContent.onDismiss = onDismiss;
                        Logger6.log();
                        po8.a(modifier, edge, 0.0F, QuarkUtils.rememberValue(2008500233, heightContent, composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        // Kind 4 has no test tag: po8.a gets a null modifier, and its trailing
                        // numbers change to 3120 and 5 along with it.
                        EdgeMode edge = EdgeMode.TOP;
                        ValueProvider6 state = this.state;
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        SettingsOptionContent content = new SettingsOptionContent((byte) 3);
                        content.state = state;
                        content.onChange = onValueChange;
                        content.onDismiss = onDismiss;
                        Logger6.log();
                        po8.a(null, edge, 0.0F, QuarkUtils.rememberValue(1632270546, content, composer), composer, 3120, 5);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        // Because the height rows use their own content type, the
                        // SettingsOptionContent variant trails the kind from kind 4 on: kind 4
                        // uses 3, kind 5 uses 4, kind 6 uses 5 and kind 8 uses 6.
                        EdgeMode edge = EdgeMode.NONE;
                        Modifier modifier = ResourceUtils2.withTestTag(base, "APPEARANCE_VERTICAL_SYSTEM_MARGINS_MARGINS_ITEM");
                        ValueProvider6 state = this.state;
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        SettingsOptionContent content = new SettingsOptionContent((byte) 4);
                        content.state = state;
                        content.onChange = onValueChange;
                        content.onDismiss = onDismiss;
                        Logger6.log();
                        po8.a(modifier, edge, 0.0F, QuarkUtils.rememberValue(-2018510281, content, composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        EdgeMode edge = EdgeMode.NONE;
                        Modifier modifier = ResourceUtils2.withTestTag(base, "APPEARANCE_VERTICAL_SYSTEM_MARGINS_BOTTOM_ITEM");
                        ValueProvider6 state = this.state;
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        SettingsOptionContent content = new SettingsOptionContent((byte) 5);
                        content.state = state;
                        content.onChange = onValueChange;
                        content.onDismiss = onDismiss;
                        Logger6.log();
                        po8.a(modifier, edge, 0.0F, QuarkUtils.rememberValue(73326777, content, composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        // Kind 7 mirrors kind 3, but with IconSet.horizontalHeight and
                        // KeyboardHeightContent variant 1.
                        PreferenceFragmentNavigator navigator = IconSet.horizontalHeight;
                        PreferenceValue value = navigator.mapRange((PreferenceValue) this.state.getValue(), 1.0F);
                        EdgeMode edge = EdgeMode.TOP;
                        Modifier modifier = ResourceUtils2.withTestTag(base, "APPEARANCE_HORIZONTAL_KEYBOARD_HEIGHT_ITEM");
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        KeyboardHeightContent heightContent = new KeyboardHeightContent((byte) 1);
                        heightContent.navigator = navigator;
                        heightContent.value = value;
                        heightContent.onChange = onValueChange;
                        heightContent.onDismiss = onDismiss;
                        Logger6.log();
                        po8.a(modifier, edge, 0.0F, QuarkUtils.rememberValue(1635897601, heightContent, composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        // Kind 8, like kind 4, passes no modifier and uses content variant 6.
                        EdgeMode edge = EdgeMode.TOP;
                        ValueProvider6 state = this.state;
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        SettingsOptionContent content = new SettingsOptionContent((byte) 6);
                        content.state = state;
                        content.onChange = onValueChange;
                        content.onDismiss = onDismiss;
                        Logger6.log();
                        po8.a(null, edge, 0.0F, QuarkUtils.rememberValue(856421258, content, composer), composer, 3120, 5);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Scope scopeValue = (Scope) scope;
                    Composer composer = (Composer) composerObj;
                    b0n impl;
                    if ((((Number) changed).intValue() & 0x11) == 16 && (impl = (b0n) composer).B()) {
                        impl.U();
                    } else {
                        // Every kind outside 0 to 8 lands here, with edge BOTTOM, the long-press
                        // duration tag and content variant 7.
                        EdgeMode edge = EdgeMode.BOTTOM;
                        Modifier modifier = ResourceUtils2.withTestTag(base, "TEXT_INPUT_LONG_PRESS_DURATION_ITEM");
                        ValueProvider6 state = this.state;
                        Function1 onValueChange = this.onValueChange;
                        Function0 onDismiss = this.onDismiss;
                        SettingsOptionContent content = new SettingsOptionContent((byte) 7);
                        content.state = state;
                        content.onChange = onValueChange;
                        content.onDismiss = onDismiss;
                        Logger6.log();
                        po8.a(modifier, edge, 0.0F, QuarkUtils.rememberValue(-1668858974, content, composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
