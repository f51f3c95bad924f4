/*
 * Wraps content in a color theme for Compose. withTheme observes a boolean flag from the ui state,
 * picks a palette and hands everything to provideTheme. provideTheme keeps one remembered
 * ColorPalette per call site, refreshes its colors on each run, and provides it, the theme config
 * and two booleans as composition locals around the slot. Both functions build a dirty bit mask
 * from the caller's changed bits, tell shouldExecute when every input reports unchanged, and
 * register a restart block that holds their arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ThemedButtons {
    /**
     * Composition local that provideTheme fills with the remembered ColorPalette.
     */
    public static final StaticLocal defaultStyle = new StaticLocal(new PaletteDefaultFactory((byte) 1));
    /**
     * Composition local that provideTheme fills with the boolean flag, as a Boolean.
     */
    public static final StaticLocal compactStyle = new StaticLocal(new FlagDefaultFactory((byte) 2));

    public static final void withTheme(final ThemeSource uiState, final AdContentSlot slot, Composer composer, final int changed) {
        // composer must be a ComposerCore, since the cast throws ClassCastException for any other
        // Composer.
        final ComposerCore core = (ComposerCore) composer;
        // The group key is a fixed constant for this function, and endRestartGroup closes the
        // group on both the run path and the skip path.
        core.startRestartGroup(-1854137421);
        // Bits 1 to 3 describe uiState, set to 4 when core.changed reports a change and 2 when it
        // does not. These are merged with the caller's bits, where bits 4 to 6 describe slot.
        final int dirty = (core.changed(uiState) ? 4 : 2) | changed;
        // The second argument is false only when bit 0 is clear, uiState reports unchanged (2) and
        // slot's bits hold 16. For example, changed 16 with an unchanged uiState gives dirty 18,
        // masked 18, so shouldExecute is told nothing changed. A changed uiState gives 4|16,
        // masked 16, and the test is true. Only slot's bits are passed on, so provideTheme always
        // compares palette, config and flag itself. config is read from the current
        // ThemeConfigLocal value.
        if (core.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The flag starts at uiState.initialFlag(). Slot's bits from the caller move from 4-6
            // up to 10-12 for provideTheme, which checks slot itself when they are clear.
            final ObservedState themeFlag = SharedUtils2.rememberLifecycleFlow(ThemeFlows.flagFlow(uiState), uiState.initialFlag(), core, 0);
            // Both branches pick the same palette.
            provideTheme(((Boolean) themeFlag.getValue()).booleanValue() ? ThemePalettes.paletteFor(uiState) : ThemePalettes.paletteFor(uiState),
                    (ThemeConfig) core.consume(ThemeConfigLocal.LOCAL),
                    (Boolean) themeFlag.getValue(), slot, core, (dirty << 6) & 0x1c00);
        } else {
            core.skipToGroupEnd();
        }
        // A non-null scope gets a PairRestarter holding uiState and slot as its update block, so
        // the scope keeps both arguments.
        final RestartScope scope = core.endRestartGroup();
        if (scope != null) {
            final PairRestarter restarter = new PairRestarter((byte) 18);
            restarter.first = uiState;
            restarter.second = slot;
            LambdaHooks.onCreated();
            scope.updateBlock = restarter;
        }
    }

    /**
     * Provides the theme locals around slot. palette, config, flag and slot each take a field of
     * dirty (bits 1-2, 4-5, 7-8 and 10-11), and a field is filled here only when the caller left
     * it zero.
     */
    public static final void provideTheme(final ColorPalette palette, final ThemeConfig config, final boolean flag, final AdContentSlot slot, Composer composer, final int changed) {
        final ComposerCore core = (ComposerCore) composer;
        core.startRestartGroup(645446437);
        int dirty;
        // Each of these blocks runs only when the caller's bits for that argument are 0. withTheme
        // always passes palette's bits clear, so palette is always compared here. slot uses
        // changedInstance and flag uses changedFlag.
        if ((changed & 6) == 0) {
            dirty = (core.changed(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= core.changed(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= core.changedFlag(flag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= core.changedInstance(slot) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each argument field. The masked value equals 1170
        // only when all four arguments report unchanged: 2+16+128+1024. If flag changed, 256
        // replaces 128, so dirty becomes 1298, masked 1042, and the test is true.
        if (core.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            core.startDefaults();
            // When bit 0 of the caller's bits is set and the defaults are still valid, the
            // defaults group is skipped.
            if ((changed & 1) != 0 && !core.getDefaultsInvalid()) {
                core.skipToGroupEnd();
            }
            core.endDefaults();
            // The first run at this call site finds the empty marker. It builds a ColorPalette
            // from the current values of all 36 colors, each read either through its ValueSource
            // or through a colorNValue method.
            Object remembered = core.rememberedValue();
            if (remembered == SlotMarker.EMPTY) {
                remembered = new ColorPalette(
                        ((ColorValue) ((ValueSource) palette.color1).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color2).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color3).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color4).getValue()).value,
                        palette.color5Value(),
                        ((ColorValue) ((ValueSource) palette.color6).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color7).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color8).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color9).getValue()).value,
                        palette.color10Value(),
                        ((ColorValue) ((ValueSource) palette.color11).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color12).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color13).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color14).getValue()).value,
                        palette.color15Value(),
                        ((ColorValue) ((ValueSource) palette.color16).getValue()).value,
                        palette.color17Value(),
                        ((ColorValue) ((ValueSource) palette.color18).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color19).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color20).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color21).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color22).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color23).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color24).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color25).getValue()).value,
                        palette.color26Value(),
                        ((ColorValue) ((ValueSource) palette.color27).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color28).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color29).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color30).getValue()).value,
                        ((ColorValue) ((ValueSource) palette.color31).getValue()).value,
                        palette.color32Value(),
                        palette.color33Value(),
                        ((ColorValue) ((ValueSource) palette.color34).getValue()).value,
                        palette.color35Value(),
                        ((ColorValue) ((ValueSource) palette.color36).getValue()).value);
                // Storing the new palette means later runs find it and go straight to the copy
                // step.
                core.updateRememberedValue(remembered);
            }
            final ProvidedLocal[] provided = new ProvidedLocal[4];
            // Every run reuses this one remembered ColorPalette instance and only updates its
            // ValueSource entries, so the palette handed to defaultStyle keeps the same identity
            // across runs.
            final ColorPalette rememberedPalette = (ColorPalette) remembered;
            // Copy the current colors into the remembered palette.
            ((ValueSource) rememberedPalette.color1).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color1).getValue()).value));
            ((ValueSource) rememberedPalette.color2).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color2).getValue()).value));
            ((ValueSource) rememberedPalette.color3).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color3).getValue()).value));
            ((ValueSource) rememberedPalette.color4).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color4).getValue()).value));
            ((ValueSource) rememberedPalette.color5).setValue(ColorValue.box(palette.color5Value()));
            ((ValueSource) rememberedPalette.color6).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color6).getValue()).value));
            ((ValueSource) rememberedPalette.color7).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color7).getValue()).value));
            ((ValueSource) rememberedPalette.color8).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color8).getValue()).value));
            ((ValueSource) rememberedPalette.color9).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color9).getValue()).value));
            ((ValueSource) rememberedPalette.color10).setValue(ColorValue.box(palette.color10Value()));
            ((ValueSource) rememberedPalette.color11).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color11).getValue()).value));
            ((ValueSource) rememberedPalette.color12).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color12).getValue()).value));
            ((ValueSource) rememberedPalette.color13).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color13).getValue()).value));
            ((ValueSource) rememberedPalette.color14).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color14).getValue()).value));
            ((ValueSource) rememberedPalette.color15).setValue(ColorValue.box(palette.color15Value()));
            ((ValueSource) rememberedPalette.color16).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color16).getValue()).value));
            ((ValueSource) rememberedPalette.color17).setValue(ColorValue.box(palette.color17Value()));
            ((ValueSource) rememberedPalette.color18).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color18).getValue()).value));
            ((ValueSource) rememberedPalette.color19).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color19).getValue()).value));
            ((ValueSource) rememberedPalette.color20).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color20).getValue()).value));
            ((ValueSource) rememberedPalette.color21).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color21).getValue()).value));
            ((ValueSource) rememberedPalette.color22).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color22).getValue()).value));
            ((ValueSource) rememberedPalette.color23).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color23).getValue()).value));
            ((ValueSource) rememberedPalette.color24).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color24).getValue()).value));
            ((ValueSource) rememberedPalette.color25).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color25).getValue()).value));
            ((ValueSource) rememberedPalette.color26).setValue(ColorValue.box(palette.color26Value()));
            ((ValueSource) rememberedPalette.color27).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color27).getValue()).value));
            ((ValueSource) rememberedPalette.color28).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color28).getValue()).value));
            ((ValueSource) rememberedPalette.color29).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color29).getValue()).value));
            ((ValueSource) rememberedPalette.color30).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color30).getValue()).value));
            ((ValueSource) rememberedPalette.color31).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color31).getValue()).value));
            ((ValueSource) rememberedPalette.color32).setValue(ColorValue.box(palette.color32Value()));
            ((ValueSource) rememberedPalette.color33).setValue(ColorValue.box(palette.color33Value()));
            ((ValueSource) rememberedPalette.color34).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color34).getValue()).value));
            ((ValueSource) rememberedPalette.color35).setValue(ColorValue.box(palette.color35Value()));
            ((ValueSource) rememberedPalette.color36).setValue(ColorValue.box(((ColorValue) ((ValueSource) palette.color36).getValue()).value));
            // Four locals are provided: the remembered palette, the config, a fixed false for
            // SecondaryFlagLocal, and the flag under compactStyle.
            provided[0] = ThemedButtons.defaultStyle.provides(rememberedPalette);
            provided[1] = ThemeConfigLocal.LOCAL.provides(config);
            provided[2] = SecondaryFlagLocal.LOCAL.provides(Boolean.FALSE);
            provided[3] = ThemedButtons.compactStyle.provides(Boolean.valueOf(flag));
            // dirty >> 6 & 0x70 moves slot's bits 10-12 down to 4-6 and drops the rest. For
            // example, an unchanged slot gives 1024 >> 6 = 16.
            AliceUtils.provideLocals(provided, slot, core, dirty >> 6 & 0x70);
        } else {
            core.skipToGroupEnd();
        }
        // A non-null scope gets a QuintRestarter with all four arguments and the caller's original
        // changed bits, not the computed dirty mask.
        final RestartScope scope = core.endRestartGroup();
        if (scope != null) {
            final QuintRestarter restarter = new QuintRestarter((byte) 6);
            restarter.palette = palette;
            restarter.settings = config;
            restarter.flag = flag;
            restarter.content = slot;
            restarter.changedBits = changed;
            LambdaHooks.onCreated();
            scope.updateBlock = restarter;
        }
    }
}
