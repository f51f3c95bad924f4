/*
 * Compose lambdas that take a Composer and a changed-flags int, with the kind byte picking what to
 * draw. Kind 0 draws the search chip, kind 1 draws the sites chip, and any other kind draws the
 * whole island root. The two chip branches read selection, compact mode and colours from the
 * shared islandState. They remember the click callback in the composition, so a new one is built
 * only when the click handler changes. islandState must be set before invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IslandButtonsComposable implements Function2 {
    public final byte kind;
    public IslandState islandState;

    public IslandButtonsComposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object onSearchClick;
        byte b = this.kind;
        // Sentinel compared with rememberedValue to detect a slot that has never been filled.
        EmptyMarker p1 = ConfigHolder10.DEFAULT_CONFIG;
        IslandState state = this.islandState;
        switch (b) {
            case 0:
                Composer composer0 = (Composer) object;
                int i = ((Integer) object2).intValue();
                ComposerRuntime p0 = (ComposerRuntime) composer0;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For example, i = 6 gives 6 & 3 = 2, so the second argument is false. When it
                // returns false, the group is skipped below.
                if (p0.shouldExecute(i & 1, (i & 3) != 2)) {
                    HighlightStyle highlightStyle = state.highlight;
                    boolean highlightStyleIsCompact = state.compact;
                    HighlightStyle highlightStyle2 = HighlightStyle.SEARCH;
                    boolean hleSelected = highlightStyle == highlightStyle2;
                    // Search counts as enabled only when it is the highlighted style and the
                    // layout is not compact. For example, SEARCH with compact true leaves
                    // hleSelected true but enabled false, so the 48 icon and the default colour
                    // are used.
                    boolean highlightStyleIsSearchEnabled = (highlightStyle != highlightStyle2 || highlightStyleIsCompact) ? false : true;
                    // The 24 icon needs both the enabled state and the colored-selected-item flag.
                    // Otherwise the 48 icon is used.
                    int ic = highlightStyleIsSearchEnabled && UtilHelpers.isColoredSelectedItemEnabled() ? R.drawable.plus_yandex_icon_colored_tab_search_24 : R.drawable.plus_yandex_icon_colored_tab_search_48;
                    String label = CommonUtils2.stringResource(p0, R.string.extra_flow_drawer_search);
                    // Compact layout uses radius 4 and width 50. The full layout uses 7.5 and 72.
                    float cardRadius = highlightStyleIsCompact ? 4.0f : 7.5f;
                    long llc = AppUtils2.resolveColor(p0, highlightStyleIsSearchEnabled ? state.style.selectedColor : state.style.defaultColor);
                    IslandClickHandler editor = state.clickHandler;
                    boolean searchEditor = p0.changed(editor);
                    Object edtr = p0.rememberedValue();
                    // A new callback is built only when the handler changed or the slot is still
                    // empty. Otherwise the remembered one is reused, so the chip receives the same
                    // function object across recompositions.
                    if (searchEditor || edtr == p1) {
                        ByteDispatchFunction3 byteDispatchFunction3 = new ByteDispatchFunction3(0, editor, IslandClickHandler.class, "onSearchClick", "onSearchClick()V", 0, (byte) 15);
                        p0.updateRememberedValue(byteDispatchFunction3);
                        onSearchClick = byteDispatchFunction3;
                    } else {
                        onSearchClick = edtr;
                    }
                    SettingCallback onClickListener = (SettingCallback) onSearchClick;
                    boolean z = !highlightStyleIsCompact;
                    float width = highlightStyleIsCompact ? 50.0f : 72.0f;
                    // Here cardRadius goes in the float slot after the zero. The sites branch
                    // passes its radius in the slot before it.
                    IslandUiKt.statusChip(ic, R.string.extra_flow_drawer_search, label, hleSelected, "island_search_button", llc, (Function0) onClickListener, highlightStyleIsSearchEnabled, false, z, width, 0.0f, cardRadius, null, null, p0, 24576, 0, 26880);
                    return Unit.INSTANCE;
                }
                p0.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) object;
                int i2 = ((Integer) object2).intValue();
                ComposerRuntime composer = (ComposerRuntime) composer1;
                if (composer.shouldExecute(1 & i2, (i2 & 3) != 2)) {
                    HighlightStyle style = state.highlight;
                    boolean mode = state.compact;
                    IslandStyle islandStyle = state.style;
                    HighlightStyle s = HighlightStyle.SITES;
                    boolean am = style == s;
                    boolean sf = (style != s || mode) ? false : true;
                    // In the enabled, colored case, the sites icon comes from the island style
                    // instead of a fixed drawable.
                    int s2 = (!sf || !UtilHelpers.isColoredSelectedItemEnabled()) ? R.drawable.plus_yandex_icon_tab_sites_48 : islandStyle.coloredSitesIcon;
                    String labelResId = CommonUtils2.stringResource(composer, R.string.widget_smallTitle_sites);
                    float f = mode ? 4.0f : 7.5f;
                    long color = AppUtils2.resolveColor(composer, sf ? state.style.selectedColor : state.style.defaultColor);
                    IslandClickHandler editor2 = state.clickHandler;
                    boolean sk = composer.changed(editor2);
                    Object sl = composer.rememberedValue();
                    // Same memoization as the search chip, except that the new callback is written
                    // back into sl so one variable carries both cases.
                    if (sk || sl == p1) {
                        sl = new ByteDispatchFunction3(0, editor2, IslandClickHandler.class, "onSitesClick", "onSitesClick()V", 0, (byte) 17);
                        composer.updateRememberedValue(sl);
                    }
                    SettingCallback onClickListener2 = (SettingCallback) sl;
                    float width2 = mode ? 50.0f : 72.0f;
                    IslandUiKt.statusChip(s2, 2132088536, labelResId, am, "island_sites_button", color, (Function0) onClickListener2, sf, false, !mode, width2, f, 0.0f, null, null, composer, 24576, 0, 28928);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            default:
                Composer p02 = (Composer) object;
                int i3 = ((Integer) object2).intValue();
                int flags = i3 & 3;
                boolean valid = flags != 2;
                int masked = i3 & 1;
                ComposerRuntime runtime = (ComposerRuntime) p02;
                // Same flag check as the chip branches; when it passes, the whole island is drawn
                // from the same state.
                if (runtime.shouldExecute(masked, valid)) {
                    IslandUiKt.islandRoot(state, null, runtime, 0);
                } else {
                    runtime.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
