/*
 * Builds the rows of one settings section as a Compose function of a Composer and an int. Kind 0
 * works on a LandscapeKeyboardItem, and any other kind on a PortraitKeyboardItem held in the same
 * field. Each branch reads the Boolean in the loading state to pick either a full row set (mode
 * options, a toggle, then option or summary rows chosen by errorState) or a reduced set with only
 * the toggle, and then ends with a compact-mode switch. JsonListParser supplies item lists and
 * modifiers from the strings map, looked up by key constants of the item class. The caller must
 * set the public fields before invoke reaches past its skip path.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single instance drives one section: kind is fixed at construction and picks the branch of
 * invoke, and the mutable fields below are assigned afterwards by whoever creates the instance.
 */
public final class SettingsScreenLambda implements Function2 {
    /**
     * 0 selects the landscape branch; every other byte, not only 1, falls through to the default
     * case and the portrait branch.
     */
    public final byte kind;
    /**
     * Holds a PreferenceValue whose value() must be a Boolean, or the cast in invoke throws
     * ClassCastException; false selects the full row set and true the reduced one.
     */
    public MutableState loading;
    /**
     * Holds a PreferenceValue with a Boolean value(); it is the checked state of the toggle row,
     * and in the full row set true replaces the two editable option rows with summary rows.
     */
    public MutableState errorState;
    /**
     * Passed with a key constant to JsonListParser.itemsFor and hasItems; hasItems on this map
     * decides whether the summary rows and the reduced-set toggle appear at all.
     */
    public Map strings;
    /**
     * Case 0 casts this to LandscapeKeyboardItem and the default case to PortraitKeyboardItem, so
     * it must hold the subtype matching kind or the cast throws ClassCastException.
     */
    public BaseKeyboardItem portraitKeyboardItem;
    /**
     * Holds a Boolean directly, unlike loading and errorState; true picks the icon variant of the
     * mode row fed by primaryState, false the plain variant fed by secondaryState.
     */
    public MutableState showPrimary;
    /**
     * Current value handed to iconOptions when showPrimary is true.
     */
    public MutableState primaryState;
    /**
     * Current value handed to plainOptions when showPrimary is false.
     */
    public MutableState secondaryState;
    /**
     * Current value of the first option row, shown only when errorState is false.
     */
    public MutableState secondaryValue;
    /**
     * Current value of the second option row, under the same errorState condition as
     * secondaryValue.
     */
    public MutableState tertiaryValue;

    /**
     * Sets only kind; every other field stays null until assigned, and any invoke call past the
     * skip path calls loading.getValue() first, which throws NullPointerException while loading is
     * null.
     */
    public SettingsScreenLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two cases match step for step and differ only in the item type, the callback
        // classes, the IconSet entry for the icon row, the StaticValueCallback byte (12 or 13) and
        // the integers passed to a0.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of this int are tested: for example, 6 gives 6 & 3 = 2, so
                // the skip then depends on B(), while 7 gives 3 and always runs the full body.
                int intValue = ((Number) obj2).intValue();
                b0n composerImpl = (b0n) composer;
                // When the low bits equal 2 and B() returns true, only U() is called and no field
                // is read, so even an instance whose fields are unset returns normally on this
                // path.
                if ((intValue & 3) == 2 && composerImpl.B()) {
                    composerImpl.U();
                } else {
                    // Read here to pick the row set; the compact-mode switch at the end reads the
                    // state again rather than reusing this local.
                    boolean booleanValue = ((Boolean) ((PreferenceValue) this.loading.getValue()).value()).booleanValue();
                    // Cast once; every callback built in this branch has its item field set to
                    // this same object.
                    LandscapeKeyboardItem landscapeItem = (LandscapeKeyboardItem) this.portraitKeyboardItem;
                    // Full row set: the mode row, the toggle row, then option or summary rows,
                    // with SectionDivider.render between groups and once more at the end.
                    if (!booleanValue) {
                        composerImpl.a0(2131685193);
                        // Items and modifier for the mode row are fetched before the showPrimary
                        // test because both variants of the row take them.
                        List items = JsonListParser.itemsFor(LandscapeKeyboardItem.modeKey, this.strings);
                        Modifier modifier = JsonListParser.modifierFor(LandscapeKeyboardItem.modeKey);
                        if (((Boolean) this.showPrimary.getValue()).booleanValue()) {
                            composerImpl.a0(2131886197);
                            PreferenceValue preferenceValue = (PreferenceValue) this.primaryState.getValue();
                            PreferenceFragmentNavigator preferenceFragmentNavigator = IconSet.landscapePrimary;
                            composerImpl.a0(-1455240378);
                            boolean changed = composerImpl.h(landscapeItem);
                            Object remembered = composerImpl.O();
                            // A new callback is built and passed to k0 only when h(landscapeItem)
                            // returned true or O() returned hra.a; otherwise the object from O()
                            // is cast to Function1 below and used as is. Every item-capturing
                            // callback in this method follows the same three steps: a0, this test,
                            // then q(false).
                            if (changed || remembered == hra.a) {
                                // Value callbacks in this branch use byte 0 for the icon mode row,
                                // 2 for the plain mode row, 3 for the toggle, 4 and 5 for the two
                                // option rows, and 1 for the compact switch.
                                LandscapeValueCallback callback = new LandscapeValueCallback((byte) 0);
                                callback.item = landscapeItem;
                                remembered = callback;
                                Logger6.created();
                                composerImpl.k0(remembered);
                            }
                            // Each a0 call in this method is matched by a later q(false) in the
                            // same branch, nested in order; keep the pairs matched when adding or
                            // removing rows.
                            composerImpl.q(false);
                            Function1 function1 = (Function1) remembered;
                            composerImpl.a0(-1455237321);
                            boolean changed2 = composerImpl.h(landscapeItem);
                            Object remembered2 = composerImpl.O();
                            if (changed2 || remembered2 == hra.a) {
                                // Action callbacks use byte 0 for the icon mode row, 1 for the
                                // plain mode row, and 2 and 3 for the two option rows; the toggle
                                // and the compact switch get no action callback.
                                LandscapeActionCallback action = new LandscapeActionCallback((byte) 0);
                                action.item = landscapeItem;
                                Logger6.created();
                                composerImpl.k0(action);
                                remembered2 = action;
                            }
                            composerImpl.q(false);
                            // Icon variant arguments: current value, IconSet entry, items, value
                            // callback, action callback and modifier, then the composer and 0.
                            JsonListParser.iconOptions(preferenceValue, preferenceFragmentNavigator, items, function1, (Function0) remembered2, modifier, composerImpl, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(2132431146);
                            PreferenceValue preferenceValue2 = (PreferenceValue) this.secondaryState.getValue();
                            composerImpl.a0(-1455226111);
                            boolean changed3 = composerImpl.h(landscapeItem);
                            Object remembered3 = composerImpl.O();
                            if (changed3 || remembered3 == hra.a) {
                                LandscapeValueCallback callback2 = new LandscapeValueCallback((byte) 2);
                                callback2.item = landscapeItem;
                                remembered3 = callback2;
                                Logger6.created();
                                composerImpl.k0(remembered3);
                            }
                            composerImpl.q(false);
                            Function1 function12 = (Function1) remembered3;
                            composerImpl.a0(-1455223214);
                            boolean changed4 = composerImpl.h(landscapeItem);
                            Object remembered4 = composerImpl.O();
                            if (changed4 || remembered4 == hra.a) {
                                LandscapeActionCallback action2 = new LandscapeActionCallback((byte) 1);
                                action2.item = landscapeItem;
                                Logger6.created();
                                composerImpl.k0(action2);
                                remembered4 = action2;
                            }
                            composerImpl.q(false);
                            // Same argument order as iconOptions, minus the IconSet entry.
                            JsonListParser.plainOptions(preferenceValue2, items, function12, (Function0) remembered4, modifier, composerImpl, 0);
                            composerImpl.q(false);
                        }
                        // Divider between the mode row and the toggle, drawn whichever variant
                        // ran.
                        SectionDivider.render(null, composerImpl, 0);
                        String title = StringRes.get(composerImpl, 2132088963);
                        // Checked state of the toggle; the test after switchRow reads errorState
                        // again instead of reusing this local, so the two reads agree unless the
                        // state changes in between.
                        boolean booleanValue2 = ((Boolean) ((PreferenceValue) this.errorState.getValue()).value()).booleanValue();
                        composerImpl.a0(-1455209184);
                        boolean changed5 = composerImpl.h(landscapeItem);
                        Object remembered5 = composerImpl.O();
                        if (changed5 || remembered5 == hra.a) {
                            LandscapeValueCallback callback3 = new LandscapeValueCallback((byte) 3);
                            callback3.item = landscapeItem;
                            remembered5 = callback3;
                            Logger6.created();
                            composerImpl.k0(remembered5);
                        }
                        composerImpl.q(false);
                        Function1 function13 = (Function1) remembered5;
                        List items2 = JsonListParser.itemsFor(LandscapeKeyboardItem.toggleKey, this.strings);
                        Modifier modifier2 = JsonListParser.modifierFor(LandscapeKeyboardItem.toggleKey);
                        // The trailing ints 48 and 192 belong to this call site; the reduced-set
                        // toggle passes 12586032 and 64, and the compact switch passes 0 and 128,
                        // so copy them together with the row they go with.
                        JsonListParser.switchRow(title, null, booleanValue2, function13, items2, modifier2, null, false, composerImpl, 48, 192);
                        // errorState false gives two editable option rows, both using
                        // IconSet.options; true gives, in their place, summary rows that receive
                        // no callbacks or current value.
                        if (!((Boolean) ((PreferenceValue) this.errorState.getValue()).value()).booleanValue()) {
                            composerImpl.a0(2133672231);
                            SectionDivider.render(null, composerImpl, 0);
                            String title2 = StringRes.get(composerImpl, 2132088918);
                            List items3 = JsonListParser.itemsFor(LandscapeKeyboardItem.firstOptionKey, this.strings);
                            PreferenceValue preferenceValue3 = (PreferenceValue) this.secondaryValue.getValue();
                            // The same IconSet.options entry is reused for the second option row
                            // below.
                            PreferenceFragmentNavigator preferenceFragmentNavigator2 = IconSet.options;
                            composerImpl.a0(-1455177895);
                            boolean changed6 = composerImpl.h(landscapeItem);
                            Object remembered6 = composerImpl.O();
                            if (changed6 || remembered6 == hra.a) {
                                LandscapeValueCallback callback4 = new LandscapeValueCallback((byte) 4);
                                callback4.item = landscapeItem;
                                remembered6 = callback4;
                                Logger6.created();
                                composerImpl.k0(remembered6);
                            }
                            composerImpl.q(false);
                            Function1 function14 = (Function1) remembered6;
                            composerImpl.a0(-1455172810);
                            boolean changed7 = composerImpl.h(landscapeItem);
                            Object remembered7 = composerImpl.O();
                            if (changed7 || remembered7 == hra.a) {
                                LandscapeActionCallback action3 = new LandscapeActionCallback((byte) 2);
                                action3.item = landscapeItem;
                                Logger6.created();
                                composerImpl.k0(action3);
                                remembered7 = action3;
                            }
                            composerImpl.q(false);
                            // The modifier for each option row is fetched inline from its own key;
                            // both rows pass 0 as the final int.
                            JsonListParser.optionRow(title2, items3, preferenceValue3, preferenceFragmentNavigator2, function14, (Function0) remembered7, JsonListParser.modifierFor(LandscapeKeyboardItem.firstOptionKey), composerImpl, 0);
                            SectionDivider.render(null, composerImpl, 0);
                            String title3 = StringRes.get(composerImpl, 2132088917);
                            List items4 = JsonListParser.itemsFor(LandscapeKeyboardItem.secondOptionKey, this.strings);
                            PreferenceValue preferenceValue4 = (PreferenceValue) this.tertiaryValue.getValue();
                            composerImpl.a0(-1455147361);
                            boolean changed8 = composerImpl.h(landscapeItem);
                            Object remembered8 = composerImpl.O();
                            if (changed8 || remembered8 == hra.a) {
                                LandscapeValueCallback callback5 = new LandscapeValueCallback((byte) 5);
                                callback5.item = landscapeItem;
                                remembered8 = callback5;
                                Logger6.created();
                                composerImpl.k0(remembered8);
                            }
                            composerImpl.q(false);
                            Function1 function15 = (Function1) remembered8;
                            composerImpl.a0(-1455142084);
                            boolean changed9 = composerImpl.h(landscapeItem);
                            Object remembered9 = composerImpl.O();
                            if (changed9 || remembered9 == hra.a) {
                                LandscapeActionCallback action4 = new LandscapeActionCallback((byte) 3);
                                action4.item = landscapeItem;
                                Logger6.created();
                                composerImpl.k0(action4);
                                remembered9 = action4;
                            }
                            composerImpl.q(false);
                            JsonListParser.optionRow(title3, items4, preferenceValue4, preferenceFragmentNavigator2, function15, (Function0) remembered9, JsonListParser.modifierFor(LandscapeKeyboardItem.secondOptionKey), composerImpl, 0);
                            composerImpl.q(false);
                        } else {
                            // Each summary row, with the divider before it, appears only if
                            // hasItems finds entries for its key; with neither key present, this
                            // branch adds nothing before the closing divider.
                            composerImpl.a0(2135587163);
                            composerImpl.a0(-1455130795);
                            if (JsonListParser.hasItems(LandscapeKeyboardItem.firstOptionKey, this.strings)) {
                                SectionDivider.render(null, composerImpl, 0);
                                JsonListParser.summaryRow(StringRes.get(composerImpl, 2132088918), JsonListParser.itemsFor(LandscapeKeyboardItem.firstOptionKey, this.strings), JsonListParser.modifierFor(LandscapeKeyboardItem.firstOptionKey), composerImpl, 0);
                            }
                            // This q(false) closes only the a0 opened with -1455130795, so the
                            // second hasItems test runs inside the outer a0 opened just before
                            // that one.
                            composerImpl.q(false);
                            if (JsonListParser.hasItems(LandscapeKeyboardItem.secondOptionKey, this.strings)) {
                                SectionDivider.render(null, composerImpl, 0);
                                JsonListParser.summaryRow(StringRes.get(composerImpl, 2132088917), JsonListParser.itemsFor(LandscapeKeyboardItem.secondOptionKey, this.strings), JsonListParser.modifierFor(LandscapeKeyboardItem.secondOptionKey), composerImpl, 0);
                            }
                            composerImpl.q(false);
                        }
                        // Closing divider of the full row set, drawn in both errorState cases.
                        SectionDivider.render(null, composerImpl, 0);
                        composerImpl.q(false);
                    } else if (JsonListParser.hasItems(LandscapeKeyboardItem.toggleKey, this.strings)) {
                        composerImpl.a0(2137214415);
                        String title4 = StringRes.get(composerImpl, 2132088963);
                        boolean booleanValue3 = ((Boolean) ((PreferenceValue) this.errorState.getValue()).value()).booleanValue();
                        List items5 = JsonListParser.itemsFor(LandscapeKeyboardItem.toggleKey, this.strings);
                        Modifier modifier3 = JsonListParser.modifierFor(LandscapeKeyboardItem.toggleKey);
                        composerImpl.a0(-1455070164);
                        // Unlike the other callbacks, this one captures no item and is not tested
                        // with h, so it is built only when O() returns hra.a.
                        Object remembered10 = composerImpl.O();
                        if (remembered10 == hra.a) {
                            // Byte 12 here; the portrait branch builds its matching callback with
                            // 13.
                            StaticValueCallback staticCallback = new StaticValueCallback((byte) 12);
                            composerImpl.k0(staticCallback);
                            remembered10 = staticCallback;
                        }
                        composerImpl.q(false);
                        JsonListParser.switchRow(title4, null, booleanValue3, (Function1) remembered10, items5, modifier3, null, false, composerImpl, 12586032, 64);
                        SectionDivider.render(null, composerImpl, 0);
                        composerImpl.q(false);
                    } else {
                        // No row is shown, yet the a0 and q(false) pair with its own integer still
                        // runs, so each of the three branches makes exactly one such outer pair.
                        composerImpl.a0(2137899608);
                        composerImpl.q(false);
                    }
                    // Compact-mode switch, reached on every call past the skip path whatever
                    // loading holds; its title and subtitle come from StringRes.get with the
                    // composer.
                    String title5 = StringRes.get(composer, 2132088935);
                    String subtitle = StringRes.get(composer, 2132088860);
                    // Its checked state is the loading flag itself, the same value that chose
                    // between the full and reduced row sets.
                    boolean booleanValue4 = ((Boolean) ((PreferenceValue) this.loading.getValue()).value()).booleanValue();
                    List variants = JsonListParser.itemsFor(LandscapeKeyboardItem.compactModeKey, this.strings);
                    // Only this switch receives a second item list, from compactModeExtrasKey, as
                    // its seventh argument; the other switchRow calls pass null there.
                    List payload = JsonListParser.itemsFor(LandscapeKeyboardItem.compactModeExtrasKey, this.strings);
                    Modifier modifier4 = JsonListParser.modifierFor(LandscapeKeyboardItem.compactModeKey);
                    // Same object as composerImpl, cast again from composer.
                    b0n composerImpl2 = (b0n) composer;
                    composerImpl2.a0(-1455046402);
                    boolean changed10 = composerImpl2.h(landscapeItem);
                    Object remembered11 = composerImpl2.O();
                    if (changed10 || remembered11 == hra.a) {
                        LandscapeValueCallback callback6 = new LandscapeValueCallback((byte) 1);
                        callback6.item = landscapeItem;
                        remembered11 = callback6;
                        Logger6.created();
                        composerImpl2.k0(remembered11);
                    }
                    composerImpl2.q(false);
                    Function1 function16 = (Function1) remembered11;
                    // Trailing ints 0 and 128, together with the value callback built with byte 1
                    // around the item.
                    JsonListParser.switchRow(title5, subtitle, booleanValue4, function16, variants, modifier4, payload, false, composerImpl2, 0, 128);
                }
                // Returned after both the skip path and the full body.
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. The body mirrors case 0, using
            // PortraitKeyboardItem keys, PortraitValueCallback and PortraitActionCallback with the
            // same byte per row, IconSet.portraitPrimary for the icon mode row, and byte 13 for
            // the reduced-set StaticValueCallback.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                b0n composerImpl3 = (b0n) composer2;
                // Same skip test as case 0: the low two bits of the int equal 2 and B() returns
                // true.
                if ((intValue2 & 3) == 2 && composerImpl3.B()) {
                    composerImpl3.U();
                } else {
                    boolean booleanValue5 = ((Boolean) ((PreferenceValue) this.loading.getValue()).value()).booleanValue();
                    // For any kind but 0, the field must hold a PortraitKeyboardItem or this cast
                    // throws ClassCastException.
                    PortraitKeyboardItem portraitKeyboardItem = (PortraitKeyboardItem) this.portraitKeyboardItem;
                    if (!booleanValue5) {
                        composerImpl3.a0(1671819538);
                        List items6 = JsonListParser.itemsFor(PortraitKeyboardItem.modeKey, this.strings);
                        Modifier modifier5 = JsonListParser.modifierFor(PortraitKeyboardItem.modeKey);
                        // Plain Boolean test, as in case 0: true gives the icon variant with
                        // IconSet.portraitPrimary, false gives plainOptions with secondaryState.
                        if (((Boolean) this.showPrimary.getValue()).booleanValue()) {
                            composerImpl3.a0(1672018992);
                            PreferenceValue preferenceValue5 = (PreferenceValue) this.primaryState.getValue();
                            PreferenceFragmentNavigator preferenceFragmentNavigator3 = IconSet.portraitPrimary;
                            composerImpl3.a0(1716513804);
                            boolean changed11 = composerImpl3.h(portraitKeyboardItem);
                            Object remembered12 = composerImpl3.O();
                            // Rebuilt only when h(portraitKeyboardItem) returns true or O()
                            // returns hra.a, the same rule as every item-capturing callback in
                            // case 0.
                            if (changed11 || remembered12 == hra.a) {
                                PortraitValueCallback portraitCallback = new PortraitValueCallback((byte) 0);
                                portraitCallback.item = portraitKeyboardItem;
                                remembered12 = portraitCallback;
                                Logger6.created();
                                composerImpl3.k0(remembered12);
                            }
                            composerImpl3.q(false);
                            Function1 function17 = (Function1) remembered12;
                            composerImpl3.a0(1716516861);
                            boolean changed12 = composerImpl3.h(portraitKeyboardItem);
                            Object remembered13 = composerImpl3.O();
                            if (changed12 || remembered13 == hra.a) {
                                PortraitActionCallback portraitAction = new PortraitActionCallback((byte) 0);
                                portraitAction.item = portraitKeyboardItem;
                                Logger6.created();
                                composerImpl3.k0(portraitAction);
                                remembered13 = portraitAction;
                            }
                            composerImpl3.q(false);
                            JsonListParser.iconOptions(preferenceValue5, preferenceFragmentNavigator3, items6, function17, (Function0) remembered13, modifier5, composerImpl3, 0);
                            composerImpl3.q(false);
                        } else {
                            composerImpl3.a0(1672562980);
                            PreferenceValue preferenceValue6 = (PreferenceValue) this.secondaryState.getValue();
                            composerImpl3.a0(1716528071);
                            boolean changed13 = composerImpl3.h(portraitKeyboardItem);
                            Object remembered14 = composerImpl3.O();
                            if (changed13 || remembered14 == hra.a) {
                                PortraitValueCallback portraitCallback2 = new PortraitValueCallback((byte) 2);
                                portraitCallback2.item = portraitKeyboardItem;
                                remembered14 = portraitCallback2;
                                Logger6.created();
                                composerImpl3.k0(remembered14);
                            }
                            composerImpl3.q(false);
                            Function1 function18 = (Function1) remembered14;
                            composerImpl3.a0(1716530968);
                            boolean changed14 = composerImpl3.h(portraitKeyboardItem);
                            Object remembered15 = composerImpl3.O();
                            if (changed14 || remembered15 == hra.a) {
                                PortraitActionCallback portraitAction2 = new PortraitActionCallback((byte) 1);
                                portraitAction2.item = portraitKeyboardItem;
                                Logger6.created();
                                composerImpl3.k0(portraitAction2);
                                remembered15 = portraitAction2;
                            }
                            composerImpl3.q(false);
                            JsonListParser.plainOptions(preferenceValue6, items6, function18, (Function0) remembered15, modifier5, composerImpl3, 0);
                            composerImpl3.q(false);
                        }
                        SectionDivider.render(null, composerImpl3, 0);
                        String title6 = StringRes.get(composerImpl3, 2132088963);
                        // Checked state for the portrait toggle; the branch test after switchRow
                        // reads errorState a second time.
                        boolean booleanValue6 = ((Boolean) ((PreferenceValue) this.errorState.getValue()).value()).booleanValue();
                        composerImpl3.a0(1716544998);
                        boolean changed15 = composerImpl3.h(portraitKeyboardItem);
                        Object remembered16 = composerImpl3.O();
                        if (changed15 || remembered16 == hra.a) {
                            PortraitValueCallback portraitCallback3 = new PortraitValueCallback((byte) 3);
                            portraitCallback3.item = portraitKeyboardItem;
                            remembered16 = portraitCallback3;
                            Logger6.created();
                            composerImpl3.k0(remembered16);
                        }
                        composerImpl3.q(false);
                        Function1 function19 = (Function1) remembered16;
                        List items7 = JsonListParser.itemsFor(PortraitKeyboardItem.toggleKey, this.strings);
                        Modifier modifier6 = JsonListParser.modifierFor(PortraitKeyboardItem.toggleKey);
                        JsonListParser.switchRow(title6, null, booleanValue6, function19, items7, modifier6, null, false, composerImpl3, 48, 192);
                        // Same split as case 0: editable option rows when errorState is false,
                        // summary rows otherwise.
                        if (!((Boolean) ((PreferenceValue) this.errorState.getValue()).value()).booleanValue()) {
                            composerImpl3.a0(1673801957);
                            SectionDivider.render(null, composerImpl3, 0);
                            String title7 = StringRes.get(composerImpl3, 2132088918);
                            List items8 = JsonListParser.itemsFor(PortraitKeyboardItem.firstOptionKey, this.strings);
                            PreferenceValue preferenceValue7 = (PreferenceValue) this.secondaryValue.getValue();
                            // Both portrait option rows share IconSet.options, the same entry the
                            // landscape option rows use.
                            PreferenceFragmentNavigator preferenceFragmentNavigator4 = IconSet.options;
                            composerImpl3.a0(1716576191);
                            boolean changed16 = composerImpl3.h(portraitKeyboardItem);
                            Object remembered17 = composerImpl3.O();
                            if (changed16 || remembered17 == hra.a) {
                                PortraitValueCallback portraitCallback4 = new PortraitValueCallback((byte) 4);
                                portraitCallback4.item = portraitKeyboardItem;
                                remembered17 = portraitCallback4;
                                Logger6.created();
                                composerImpl3.k0(remembered17);
                            }
                            composerImpl3.q(false);
                            Function1 function110 = (Function1) remembered17;
                            composerImpl3.a0(1716581276);
                            boolean changed17 = composerImpl3.h(portraitKeyboardItem);
                            Object remembered18 = composerImpl3.O();
                            if (changed17 || remembered18 == hra.a) {
                                PortraitActionCallback portraitAction3 = new PortraitActionCallback((byte) 2);
                                portraitAction3.item = portraitKeyboardItem;
                                Logger6.created();
                                composerImpl3.k0(portraitAction3);
                                remembered18 = portraitAction3;
                            }
                            composerImpl3.q(false);
                            JsonListParser.optionRow(title7, items8, preferenceValue7, preferenceFragmentNavigator4, function110, (Function0) remembered18, JsonListParser.modifierFor(PortraitKeyboardItem.firstOptionKey), composerImpl3, 0);
                            SectionDivider.render(null, composerImpl3, 0);
                            String title8 = StringRes.get(composerImpl3, 2132088917);
                            List items9 = JsonListParser.itemsFor(PortraitKeyboardItem.secondOptionKey, this.strings);
                            PreferenceValue preferenceValue8 = (PreferenceValue) this.tertiaryValue.getValue();
                            composerImpl3.a0(1716606661);
                            boolean changed18 = composerImpl3.h(portraitKeyboardItem);
                            Object remembered19 = composerImpl3.O();
                            if (changed18 || remembered19 == hra.a) {
                                PortraitValueCallback portraitCallback5 = new PortraitValueCallback((byte) 5);
                                portraitCallback5.item = portraitKeyboardItem;
                                remembered19 = portraitCallback5;
                                Logger6.created();
                                composerImpl3.k0(remembered19);
                            }
                            composerImpl3.q(false);
                            Function1 function111 = (Function1) remembered19;
                            composerImpl3.a0(1716611938);
                            boolean changed19 = composerImpl3.h(portraitKeyboardItem);
                            Object remembered20 = composerImpl3.O();
                            if (changed19 || remembered20 == hra.a) {
                                PortraitActionCallback portraitAction4 = new PortraitActionCallback((byte) 3);
                                portraitAction4.item = portraitKeyboardItem;
                                Logger6.created();
                                composerImpl3.k0(portraitAction4);
                                remembered20 = portraitAction4;
                            }
                            composerImpl3.q(false);
                            JsonListParser.optionRow(title8, items9, preferenceValue8, preferenceFragmentNavigator4, function111, (Function0) remembered20, JsonListParser.modifierFor(PortraitKeyboardItem.secondOptionKey), composerImpl3, 0);
                            composerImpl3.q(false);
                        } else {
                            composerImpl3.a0(1675712859);
                            composerImpl3.a0(1716623192);
                            // Each portrait summary row, divider included, is added only when
                            // hasItems finds entries for its key.
                            if (JsonListParser.hasItems(PortraitKeyboardItem.firstOptionKey, this.strings)) {
                                SectionDivider.render(null, composerImpl3, 0);
                                JsonListParser.summaryRow(StringRes.get(composerImpl3, 2132088918), JsonListParser.itemsFor(PortraitKeyboardItem.firstOptionKey, this.strings), JsonListParser.modifierFor(PortraitKeyboardItem.firstOptionKey), composerImpl3, 0);
                            }
                            composerImpl3.q(false);
                            if (JsonListParser.hasItems(PortraitKeyboardItem.secondOptionKey, this.strings)) {
                                SectionDivider.render(null, composerImpl3, 0);
                                JsonListParser.summaryRow(StringRes.get(composerImpl3, 2132088917), JsonListParser.itemsFor(PortraitKeyboardItem.secondOptionKey, this.strings), JsonListParser.modifierFor(PortraitKeyboardItem.secondOptionKey), composerImpl3, 0);
                            }
                            composerImpl3.q(false);
                        }
                        SectionDivider.render(null, composerImpl3, 0);
                        composerImpl3.q(false);
                    } else if (JsonListParser.hasItems(PortraitKeyboardItem.toggleKey, this.strings)) {
                        composerImpl3.a0(1677333291);
                        String title9 = StringRes.get(composerImpl3, 2132088963);
                        boolean booleanValue7 = ((Boolean) ((PreferenceValue) this.errorState.getValue()).value()).booleanValue();
                        List items10 = JsonListParser.itemsFor(PortraitKeyboardItem.toggleKey, this.strings);
                        Modifier modifier7 = JsonListParser.modifierFor(PortraitKeyboardItem.toggleKey);
                        composerImpl3.a0(1716683602);
                        Object remembered21 = composerImpl3.O();
                        // No h call precedes this test, and the StaticValueCallback built here is
                        // given no item.
                        if (remembered21 == hra.a) {
                            StaticValueCallback staticCallback2 = new StaticValueCallback((byte) 13);
                            composerImpl3.k0(staticCallback2);
                            remembered21 = staticCallback2;
                        }
                        composerImpl3.q(false);
                        // Same trailing ints, 12586032 and 64, as the landscape reduced-set
                        // toggle.
                        JsonListParser.switchRow(title9, null, booleanValue7, (Function1) remembered21, items10, modifier7, null, false, composerImpl3, 12586032, 64);
                        SectionDivider.render(null, composerImpl3, 0);
                        composerImpl3.q(false);
                    } else {
                        // This empty branch still makes its own a0 and q(false) pair.
                        composerImpl3.a0(1678016562);
                        composerImpl3.q(false);
                    }
                    // Portrait compact-mode switch, built exactly as in case 0 with
                    // PortraitKeyboardItem keys and value callback byte 1.
                    String title10 = StringRes.get(composer2, 2132088935);
                    String subtitle2 = StringRes.get(composer2, 2132088860);
                    boolean booleanValue8 = ((Boolean) ((PreferenceValue) this.loading.getValue()).value()).booleanValue();
                    List variants2 = JsonListParser.itemsFor(PortraitKeyboardItem.compactModeKey, this.strings);
                    // As in case 0, this extras list is passed only to this switch.
                    List payload2 = JsonListParser.itemsFor(PortraitKeyboardItem.compactModeExtrasKey, this.strings);
                    Modifier modifier8 = JsonListParser.modifierFor(PortraitKeyboardItem.compactModeKey);
                    b0n composerImpl4 = (b0n) composer2;
                    composerImpl4.a0(1716707300);
                    boolean changed20 = composerImpl4.h(portraitKeyboardItem);
                    Object remembered22 = composerImpl4.O();
                    if (changed20 || remembered22 == hra.a) {
                        PortraitValueCallback portraitCallback6 = new PortraitValueCallback((byte) 1);
                        portraitCallback6.item = portraitKeyboardItem;
                        remembered22 = portraitCallback6;
                        Logger6.created();
                        composerImpl4.k0(remembered22);
                    }
                    composerImpl4.q(false);
                    Function1 function112 = (Function1) remembered22;
                    JsonListParser.switchRow(title10, subtitle2, booleanValue8, function112, variants2, modifier8, payload2, false, composerImpl4, 0, 128);
                }
                // Function2.invoke must return an Object, and Unit.INSTANCE is returned on both
                // paths.
                return Unit.INSTANCE;
        }
    }
}
