/*
 * Renders one text field as a composable lambda. invoke builds a weighted, padded modifier with
 * remembered semantics, picks a trailing slot from the loading and selected flags, and reads
 * shape, typography and palette values from composition locals. It then hands everything to
 * TextFields.TextFieldWithLabels. The public fields are its inputs and must be set before the
 * composer calls invoke. The semantics block is cached in the composer's remembered slot and
 * rebuilt only when one of its inputs changes.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContent2 implements Function2 {
    public Function1 onClick;
    public FieldValue shape;
    public MutableState textStyle;
    public boolean selected,enabled,loading;
    public String text,label,hint;
    public ModifierSource modifierSource;
    public int iconRes,iconTint;
    public long durationMillis;
    @Override
    public final Object invoke(Object data, Object changedFlags) {
        Composer composerData = (Composer) data;
        int flags = (Integer) changedFlags;
        // shouldRender is false only when the two low bits of changedFlags equal 2; it goes to
        // shouldExecute with flags & 1, and when that says no, skipToGroupEnd keeps the earlier
        // output.
        boolean shouldRender = (flags & 3) != 2;
        ComposerImpl composer = (ComposerImpl) composerData;
        if (composer.shouldExecute(flags & 1, shouldRender)) {
            float f = 1.0f;
            ComposableContent trailingContent = null;
            if (!(1.0f > 0.0d)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
                throw null;
            }
            // Weight 1.0 passes the Float.MAX_VALUE clamp unchanged; the weight element is
            // combined with modifierSource first, and the padding from the local text-field
            // spacing is applied to that combination.
            Modifier modifier = Colors.withPadding(ModifierChain.combine(new WeightElement(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f), modifierSource), 0.0f, TextFields.getLocalConfig(composer).spacing, 1);
            // The non-short-circuit | calls changed on all six inputs on every pass, so the
            // composer's comparison slots are read in the same order each time.
            boolean changed = composer.changed(textStyle) | composer.changed(enabled) | composer.changed(text) | composer.changed(selected) | composer.changed(label) | composer.changed(hint);
            Object semanticsBlock = composer.rememberedValue();
            // Rebuilds the semantics block only when one of its inputs changed
            if (changed || semanticsBlock == RememberSentinel.EMPTY) {
                TextFieldSemantics semantics = new TextFieldSemantics();
                semanticsBlock = semantics;
                semantics.enabled = enabled;
                semantics.text = text;
                semantics.selected = selected;
                semantics.label = label;
                semantics.hint = hint;
                semantics.textStyle = textStyle;
                Logger6.mark();
                composer.updateRememberedValue(semanticsBlock);
            }
            // The cached TextFieldSemantics object is passed as the Function1 that fills in the
            // semantics, with true as the second argument.
            Modifier semanticsModifier = Semantics.semantics(
                    modifier,
                    true,
                    (Function1) semanticsBlock);
            // Loading wins over selected: loading uses the shared loading slot, selected without
            // loading uses an icon slot built from iconRes and iconTint, and otherwise
            // trailingContent stays null. Each branch opens its own replace group, so the composer
            // keeps the three shapes apart when the flags flip.
            if (loading) {
                composer.startReplaceGroup(238296063);
                composer.endGroup(false);
                trailingContent = TextFieldSlots.LOADING_CONTENT;
            } else if (selected) {
                composer.startReplaceGroup(238869625);
                IconContent iconContent = new IconContent((byte) 0);
                iconContent.iconRes = iconRes;
                iconContent.iconTint = iconTint;
                Logger6.mark();
                trailingContent = ActionRunnable20.rememberValue(295871973, iconContent, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(239813388);
                composer.endGroup(false);
            }
            FieldShape fieldShape = ((ShapeTheme) composer.consume(ThemeLocals.localColors)).shape;
            // The text style is the theme's body style passed through MinSizeState.copy.
            MinSizeState style = MinSizeState.copy(((Typography) composer.consume(ThemeColorResolver.themeLocal)).bodyStyle, 0L, 0L, null, null, 0L, 0L, null, null, 5, 0L, null, null, 0, 16744447);
            composer.startReplaceGroup(240305855);
            // Each palette read sits in its own replace group; each primary and secondary value is
            // read separately even when two reads return the same field.
            long primary1 = Palette.current(composer).primary;
            composer.endGroup(false);
            composer.startReplaceGroup(240540959);
            long primary2 = Palette.current(composer).primary;
            composer.endGroup(false);
            composer.startReplaceGroup(240753340);
            long secondary1 = Palette.current(composer).secondary;
            composer.endGroup(false);
            composer.startReplaceGroup(240970588);
            long secondary2 = Palette.current(composer).secondary;
            composer.endGroup(false);
            composer.startReplaceGroup(241360816);
            composer.endGroup(false);
            long j = ColorValue.TRANSPARENT;
            composer.startReplaceGroup(241573104);
            composer.endGroup(false);
            composer.startReplaceGroup(241827676);
            long secondary3 = Palette.current(composer).secondary;
            composer.endGroup(false);
            long surface = Palette.current(composer).surface;
            CompositionLocalKey colorLocal = ColorLocals.palette;
            // The durationMillis field fills three of the long slots, ColorValue.TRANSPARENT three
            // more and the consumed ColorSet's outline two; the rest come from the palette reads
            // above.
            TextFieldColors colors = EmptyProvider2.textFieldColors(
                    durationMillis,
                    durationMillis,
                    surface,
                    secondary1,
                    secondary2,
                    secondary3,
                    durationMillis,
                    ((ColorSet) composer.consume(colorLocal)).outline,
                    j,
                    j,
                    j,
                    ((ColorSet) composer.consume(colorLocal)).outline,
                    primary1,
                    primary2,
                    composer,
                    1744798788);
            // Passes the shape, click handler, semantics modifier, body style, default content
            // slot, chosen trailing slot, enabled flag, field shape and colors; the remaining
            // arguments are fixed.
            TextFields.TextFieldWithLabels(shape, onClick, semanticsModifier, false, style, TextFieldSlots.DEFAULT_CONTENT, trailingContent, enabled, null, null, null, true, 0, 0, null, fieldShape, colors, composer, 12582912, 0, 1957208);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
