/*
 * Draws one debug settings row inside a Compose composition, chosen by a byte fixed when the
 * lambda is built. Each call receives the Composer and the changed-flags int and runs the same
 * skip test. If the row is not skipped, it calls one of three shared renderers: a labelled text
 * row, an icon row built from a painter resource and two theme colours, or a padded icon button.
 * The action field is read on each call rather than captured at construction. A change to it
 * therefore reaches the screen the next time the row is drawn and not skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda body shared by many debug settings rows. $id picks which row to draw, and
 * every row is given the same action callback.
 */
public final class DebugSettingsContent implements Function2 {
    /**
     * Fixed at construction. Values 0 to 24 have their own branch; any other value, including
     * negative bytes, falls through to the default row.
     */
    public final byte $id;
    /**
     * Not set by the constructor. Whatever it holds when invoke runs is what each branch forwards
     * as the row's action.
     */
    public Function0 $onOptimiseSwipeCoordsChange;

    /**
     * Any byte is accepted without checks, so a mistyped id only shows up later as the default row
     * being drawn.
     */
    public DebugSettingsContent(byte id) {
        this.$id = id;
    }

    /**
     * obj is the Composer and obj2 is the changed-flags int. Every branch returns Unit, whether it
     * drew or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch first tests whether it may skip. When the low two bits of the flags are 2
        // and the composer reports skipping, the earlier output is kept and nothing is redrawn.
        switch (this.$id) {
            case 0:
                // The casts assume the first argument is a Composer and the second a Number;
                // anything else throws ClassCastException before the skip test runs.
                Composer composer = (Composer) obj;
                // Example: flags 6 has low bits 2, so it may skip. Flags 7 has low bits 3, so it
                // always redraws.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer).isSkipping()) {
                    ((ComposerInstance) composer).skipToGroupEnd();
                } else {
                    // The label comes from a string resource, so the flags argument is 0. Branches
                    // with literal labels pass 6 instead.
                    SharedUtils.LabeledText(StringRes.getString(composer, 2132088895), null, null, this.$onOptimiseSwipeCoordsChange, composer, 0, 12);
                }
                // Both the skipped path and the drawn path end here, so the caller gets Unit
                // whichever one ran.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // The same skip test as case 0, written out again because every branch keeps its
                // own copy of the check.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer2).isSkipping()) {
                    ((ComposerInstance) composer2).skipToGroupEnd();
                } else {
                    // The final 12 is the same on every LabeledText call in this lambda; only the
                    // flags argument before it changes, between 0 and 6.
                    SharedUtils.LabeledText(StringRes.getString(composer2, 2132088792), null, null, this.$onOptimiseSwipeCoordsChange, composer2, 0, 12);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                // Icon-row branches call consume on the theme key twice, once for each colour
                // slot, and both calls read the same ThemeColors value.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer3).isSkipping()) {
                    ((ComposerInstance) composer3).skipToGroupEnd();
                } else {
                    // Icon row without a subtitle: the seventh argument is null and the final mask
                    // is 480. Rows with a subtitle pass 416, so keep the mask paired with that
                    // argument. This row uses secondary as its third colour, where most icon rows
                    // use surface.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236627, composer3, 0), ((ThemeColors) ((ComposerInstance) composer3).consume(ThemeLocals.THEME_COLORS_KEY)).primary, ((ThemeColors) ((ComposerInstance) composer3).consume(ThemeLocals.THEME_COLORS_KEY)).secondary, StringRes.getString(composer3, 2132089110), this.$onOptimiseSwipeCoordsChange, null, null, null, null, composer3, 8, 480);
                }
                return Unit.INSTANCE;
            // Cases 3 to 11 are literal-label rows that differ only in their text. Each passes 6
            // where resource-labelled rows pass 0.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer4).isSkipping()) {
                    ((ComposerInstance) composer4).skipToGroupEnd();
                } else {
                    // The label is a fixed literal, not a resource lookup, so it reads the same in
                    // every locale and can only be changed by editing this string.
                    SharedUtils.LabeledText("Exp flags", null, null, this.$onOptimiseSwipeCoordsChange, composer4, 6, 12);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer5).isSkipping()) {
                    ((ComposerInstance) composer5).skipToGroupEnd();
                } else {
                    // Same shape as case 3: a literal label, flags 6, and the shared action in the
                    // fourth position.
                    SharedUtils.LabeledText("Copy deviceId to clipboard", null, null, this.$onOptimiseSwipeCoordsChange, composer5, 6, 12);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer6).isSkipping()) {
                    ((ComposerInstance) composer6).skipToGroupEnd();
                } else {
                    SharedUtils.LabeledText("Copy UUID", null, null, this.$onOptimiseSwipeCoordsChange, composer6, 6, 12);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer7).isSkipping()) {
                    ((ComposerInstance) composer7).skipToGroupEnd();
                } else {
                    // Only the text differs from the neighbouring literal rows, so reordering
                    // these cases changes which id shows which label.
                    SharedUtils.LabeledText("Copy SpeechKit UUID", null, null, this.$onOptimiseSwipeCoordsChange, composer7, 6, 12);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer8).isSkipping()) {
                    ((ComposerInstance) composer8).skipToGroupEnd();
                } else {
                    SharedUtils.LabeledText("Version history", null, null, this.$onOptimiseSwipeCoordsChange, composer8, 6, 12);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer9).isSkipping()) {
                    ((ComposerInstance) composer9).skipToGroupEnd();
                } else {
                    // Still a literal row. Nothing here reacts to a click except through the
                    // shared action field.
                    SharedUtils.LabeledText("Dump last swipe curve", null, null, this.$onOptimiseSwipeCoordsChange, composer9, 6, 12);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer10).isSkipping()) {
                    ((ComposerInstance) composer10).skipToGroupEnd();
                } else {
                    SharedUtils.LabeledText("Reset overridden launcher icon state", null, null, this.$onOptimiseSwipeCoordsChange, composer10, 6, 12);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer11).isSkipping()) {
                    ((ComposerInstance) composer11).skipToGroupEnd();
                } else {
                    SharedUtils.LabeledText("Send periodic statistics", null, null, this.$onOptimiseSwipeCoordsChange, composer11, 6, 12);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer12).isSkipping()) {
                    ((ComposerInstance) composer12).skipToGroupEnd();
                } else {
                    // Last of the literal-label rows. Case 12 switches to a different renderer
                    // whose argument order puts the action first.
                    SharedUtils.LabeledText("Reset all dicts", null, null, this.$onOptimiseSwipeCoordsChange, composer12, 6, 12);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                // The icon button is still wrapped in the same skip test, so a skipped
                // recomposition leaves the earlier button untouched.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer13).isSkipping()) {
                    ((ComposerInstance) composer13).skipToGroupEnd();
                } else {
                    // An icon button rather than a labelled row, so the action is the first
                    // argument instead of the fourth. Only the bottom padding is nonzero (72). The
                    // tint comes from the theme accent, and a no-op callback fills the seventh
                    // slot.
                    IconButtonHost.renderIconButton(this.$onOptimiseSwipeCoordsChange, SharedUtils2.withPadding(ModifierHolder.modifier, 0.0f, 0.0f, 0.0f, 72.0f, 7), ButtonColorsHolder.colors, ((ThemeColors) ((ComposerInstance) composer13).consume(ThemeLocals.THEME_COLORS_KEY)).accent, 0L, null, Callbacks.noopCallback, composer13, 12582960, 112);
                }
                // The icon button takes no label, so this branch reads no string resource.
                return Unit.INSTANCE;
            // Cases 13 to 15 go back to resource-labelled rows with flags 0.
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer14).isSkipping()) {
                    ((ComposerInstance) composer14).skipToGroupEnd();
                } else {
                    // The label is read through the composer from a resource, so this row passes 0
                    // for flags, as rows 0 and 1 do.
                    SharedUtils.LabeledText(StringRes.getString(composer14, 2132088846), null, null, this.$onOptimiseSwipeCoordsChange, composer14, 0, 12);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer15).isSkipping()) {
                    ((ComposerInstance) composer15).skipToGroupEnd();
                } else {
                    // Same as case 13 apart from the resource id. The two rows sit next to each
                    // other in the switch.
                    SharedUtils.LabeledText(StringRes.getString(composer15, 2132088845), null, null, this.$onOptimiseSwipeCoordsChange, composer15, 0, 12);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer16).isSkipping()) {
                    ((ComposerInstance) composer16).skipToGroupEnd();
                } else {
                    // Last resource-labelled text row. From here on every case uses the icon-row
                    // renderer.
                    SharedUtils.LabeledText(StringRes.getString(composer16, 2132088984), null, null, this.$onOptimiseSwipeCoordsChange, composer16, 0, 12);
                }
                return Unit.INSTANCE;
            // Cases 16 to 24 and the default are icon rows. Those given a subtitle in the seventh
            // argument pass 416 as the last argument; those without pass 480.
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer17).isSkipping()) {
                    ((ComposerInstance) composer17).skipToGroupEnd();
                } else {
                    // For a subtitled row, the title resource goes in the fourth argument and the
                    // subtitle resource in the seventh. Both are resolved through this composer
                    // before the renderer runs. Example: 480 minus 416 is 64, a single bit, and
                    // that bit is set only on rows whose seventh argument is null.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236635, composer17, 0), ((ThemeColors) ((ComposerInstance) composer17).consume(ThemeLocals.THEME_COLORS_KEY)).primary, ((ThemeColors) ((ComposerInstance) composer17).consume(ThemeLocals.THEME_COLORS_KEY)).surface, StringRes.getString(composer17, 2132088874), this.$onOptimiseSwipeCoordsChange, null, StringRes.getString(composer17, 2132088873), null, null, composer17, 8, 416);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer18).isSkipping()) {
                    ((ComposerInstance) composer18).skipToGroupEnd();
                } else {
                    // Same layout as case 16 with a different painter and strings; primary and
                    // surface are the colour pair most icon rows use.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236632, composer18, 0), ((ThemeColors) ((ComposerInstance) composer18).consume(ThemeLocals.THEME_COLORS_KEY)).primary, ((ThemeColors) ((ComposerInstance) composer18).consume(ThemeLocals.THEME_COLORS_KEY)).surface, StringRes.getString(composer18, 2132088864), this.$onOptimiseSwipeCoordsChange, null, StringRes.getString(composer18, 2132088863), null, null, composer18, 8, 416);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer19).isSkipping()) {
                    ((ComposerInstance) composer19).skipToGroupEnd();
                } else {
                    // Subtitled row, so 416 as the last argument; the eighth and ninth arguments
                    // stay null, as on every icon row here.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236641, composer19, 0), ((ThemeColors) ((ComposerInstance) composer19).consume(ThemeLocals.THEME_COLORS_KEY)).primary, ((ThemeColors) ((ComposerInstance) composer19).consume(ThemeLocals.THEME_COLORS_KEY)).surface, StringRes.getString(composer19, 2132088966), this.$onOptimiseSwipeCoordsChange, null, StringRes.getString(composer19, 2132088965), null, null, composer19, 8, 416);
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer20).isSkipping()) {
                    ((ComposerInstance) composer20).skipToGroupEnd();
                } else {
                    // Again subtitled with primary and surface; only the painter and the two
                    // string ids set it apart from case 16.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236638, composer20, 0), ((ThemeColors) ((ComposerInstance) composer20).consume(ThemeLocals.THEME_COLORS_KEY)).primary, ((ThemeColors) ((ComposerInstance) composer20).consume(ThemeLocals.THEME_COLORS_KEY)).surface, StringRes.getString(composer20, 2132088922), this.$onOptimiseSwipeCoordsChange, null, StringRes.getString(composer20, 2132088921), null, null, composer20, 8, 416);
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer21).isSkipping()) {
                    ((ComposerInstance) composer21).skipToGroupEnd();
                } else {
                    // Uses the tertiary and secondary colour pair, shared only with the default
                    // row.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236623, composer21, 0), ((ThemeColors) ((ComposerInstance) composer21).consume(ThemeLocals.THEME_COLORS_KEY)).tertiary, ((ThemeColors) ((ComposerInstance) composer21).consume(ThemeLocals.THEME_COLORS_KEY)).secondary, StringRes.getString(composer21, 2132088928), this.$onOptimiseSwipeCoordsChange, null, null, null, null, composer21, 8, 480);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer22).isSkipping()) {
                    ((ComposerInstance) composer22).skipToGroupEnd();
                } else {
                    // No subtitle, so 480, with the primary and surface pair. Case 2 has the same
                    // shape but uses secondary as its third colour.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236643, composer22, 0), ((ThemeColors) ((ComposerInstance) composer22).consume(ThemeLocals.THEME_COLORS_KEY)).primary, ((ThemeColors) ((ComposerInstance) composer22).consume(ThemeLocals.THEME_COLORS_KEY)).surface, StringRes.getString(composer22, 2132088934), this.$onOptimiseSwipeCoordsChange, null, null, null, null, composer22, 8, 480);
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer23).isSkipping()) {
                    ((ComposerInstance) composer23).skipToGroupEnd();
                } else {
                    // Subtitled, so 416. The leading 8 is the same on every icon-row call,
                    // whatever the colours or subtitle.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236628, composer23, 0), ((ThemeColors) ((ComposerInstance) composer23).consume(ThemeLocals.THEME_COLORS_KEY)).primary, ((ThemeColors) ((ComposerInstance) composer23).consume(ThemeLocals.THEME_COLORS_KEY)).surface, StringRes.getString(composer23, 2132088803), this.$onOptimiseSwipeCoordsChange, null, StringRes.getString(composer23, 2132088802), null, null, composer23, 8, 416);
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer24).isSkipping()) {
                    ((ComposerInstance) composer24).skipToGroupEnd();
                } else {
                    // No subtitle and the usual colour pair. Adding a subtitle here would mean
                    // switching the last argument from 480 to 416.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236639, composer24, 0), ((ThemeColors) ((ComposerInstance) composer24).consume(ThemeLocals.THEME_COLORS_KEY)).primary, ((ThemeColors) ((ComposerInstance) composer24).consume(ThemeLocals.THEME_COLORS_KEY)).surface, StringRes.getString(composer24, 2132088875), this.$onOptimiseSwipeCoordsChange, null, null, null, null, composer24, 8, 480);
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer25).isSkipping()) {
                    ((ComposerInstance) composer25).skipToGroupEnd();
                } else {
                    // Last numbered case: a subtitled row with primary and surface.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236636, composer25, 0), ((ThemeColors) ((ComposerInstance) composer25).consume(ThemeLocals.THEME_COLORS_KEY)).primary, ((ThemeColors) ((ComposerInstance) composer25).consume(ThemeLocals.THEME_COLORS_KEY)).surface, StringRes.getString(composer25, 2132088886), this.$onOptimiseSwipeCoordsChange, null, StringRes.getString(composer25, 2132088885), null, null, composer25, 8, 416);
                }
                return Unit.INSTANCE;
            // Catches every id outside 0 to 24, not only 25, and draws the subtitled row with the
            // tertiary and secondary colours.
            default:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerInstance) composer26).isSkipping()) {
                    ((ComposerInstance) composer26).skipToGroupEnd();
                } else {
                    // Its 8 and 416 match the subtitled rows. Only the tertiary and secondary
                    // colours and its own resources set it apart from case 16.
                    ConfigurationUtils.renderItem(PainterResources_androidKt.painterResource(2131236634, composer26, 0), ((ThemeColors) ((ComposerInstance) composer26).consume(ThemeLocals.THEME_COLORS_KEY)).tertiary, ((ThemeColors) ((ComposerInstance) composer26).consume(ThemeLocals.THEME_COLORS_KEY)).secondary, StringRes.getString(composer26, 2132088872), this.$onOptimiseSwipeCoordsChange, null, StringRes.getString(composer26, 2132088871), null, null, composer26, 8, 416);
                }
                return Unit.INSTANCE;
        }
    }
}
