/*
 * Compose content lambda for the suggestions top bar that renders one of seven items, chosen by
 * kind. Every branch has the same shape. When the masked changed flags equal 16 and the composer
 * is skipping, it skips to the group end and draws nothing. Otherwise it tags a modifier for
 * tests, builds an ItemContent of kind 4 to 10 sharing this lambda's state and click handler, and
 * renders it in ItemSurface through a value remembered under a fixed integer key. Branches differ
 * only in test tag, content kind, key and edge mode. The lambda always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuggestionsTopBarContent implements FlagTransformFunction {

    /**
     * Kinds 0 to 5 select a specific item, and any other byte value, negative ones included,
     * selects the suggestion panel item.
     */
    public final byte kind;
    /**
     * Passed to each ItemContent as is, so it must be assigned before invoke. A null value is
     * passed along unchanged.
     */
    public ValueProvider6 state;
    public Function1 onItemClick;
    public SuggestionsTopBarContent(byte kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        final Scope scope1 = (Scope)scope;
        switch (kind) {
            // Kind 0 renders the emoji suggestions item with content kind 4 and no edge.
            case 0: {
                Composer composer2 = (Composer) composer;
                // Skipping needs bit 4 set and bit 0 clear: changed 16 gives 16 & 0x11 = 16 and
                // may skip, while 17 or 0 always render.
                if ((((Number) changed).intValue() & 0x11) ==
                        16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        // break leaves the switch, so a skipped item still returns Unit.
                        break;
                    }
                }
                // The test tag is how UI tests locate this item, so changing the string breaks
                // those lookups.
                Modifier modifier = ResourceUtils2.withTestTag(ModifierCompanion.INSTANCE, "TOP_BAR_EMOJI_SUGGESTIONS_ITEM");
                ItemContent content = new ItemContent((byte) 4);
                content.state = this.state;
                content.onItemClick = this.onItemClick;
                Logger8.log();
                // The key passed to rememberValue differs in every branch. The values 0.0f, 3126
                // and 4 are the same in all branches.
                ItemSurface.render(modifier, EdgeMode.NONE, 0.0f, QuarkUtils.rememberValue(1204276915, content, composer2), composer2, 3126, 4);
                break;
            }
            // Kind 1 renders the expandable suggestions item with content kind 5.
            case 1: {
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 0x11) ==
                        16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                Modifier modifier = ResourceUtils2.withTestTag(ModifierCompanion.INSTANCE, "TOP_BAR_EXPANDABLE_SUGGESTIONS_ITEM");
                ItemContent content = new ItemContent((byte) 5);
                content.state = this.state;
                content.onItemClick = this.onItemClick;
                Logger8.log();
                ItemSurface.render(modifier, EdgeMode.NONE, 0.0f, QuarkUtils.rememberValue(1522848589, content, composer3), composer3, 3126, 4);
                break;
            }
            // Kind 2 renders the multi-language suggestions item with content kind 6.
            case 2: {
                Composer composer4 = (Composer) composer;
                if ((((Number) changed).intValue() & 0x11) ==
                        16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                Modifier modifier = ResourceUtils2.withTestTag(ModifierCompanion.INSTANCE, "TOP_BAR_ENABLE_MULTI_LANGUAGE_SUGGESTIONS_ITEM" );
                ItemContent content = new ItemContent((byte) 6);
                content.state = this.state;
                content.onItemClick = this.onItemClick;
                Logger8.log();
                ItemSurface.render(modifier, EdgeMode.NONE, 0.0f, QuarkUtils.rememberValue(-1026013794, content, composer4), composer4, 3126, 4);
                break;
            }
            // Kind 3 renders the scrollable suggestions item with content kind 7.
            case 3: {
                Composer composer5 = (Composer) composer;
                if ((((Number) changed).intValue() & 0x11) ==
                        16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                Modifier modifier = ResourceUtils2.withTestTag(ModifierCompanion.INSTANCE, "TOP_BAR_SCROLLABLE_SUGGESTIONS_ITEM" );
                ItemContent content = new ItemContent((byte) 7);
                content.state = this.state;
                content.onItemClick = this.onItemClick;
                Logger8.log();
                ItemSurface.render(modifier, EdgeMode.NONE, 0.0f, QuarkUtils.rememberValue(-133452928, content, composer5), composer5, 3126, 4);
                break;
            }
            // Kind 4 renders the additional functions item with content kind 8.
            case 4: {
                Composer composer6 = (Composer) composer;
                if ((((Number) changed).intValue() & 0x11) ==
                        16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        break;
                    }
                }
                Modifier modifier = ResourceUtils2.withTestTag(ModifierCompanion.INSTANCE, "TOP_BAR_ADDITIONAL_FUNCTIONS_ITEM" );
                ItemContent content = new ItemContent((byte) 8);
                content.state = this.state;
                content.onItemClick = this.onItemClick;
                Logger8.log();
                // This is the only item drawn with the BOTTOM edge mode.
                ItemSurface.render(modifier, EdgeMode.BOTTOM, 0.0f, QuarkUtils.rememberValue(-1985326500, content, composer6), composer6, 3126, 4);
                break;
            }
            // Kind 5 renders the show-word-suggestions item with content kind 9.
            case 5: {
                Composer composer7 = (Composer) composer;
                if ((((Number) changed).intValue() & 0x11) ==
                        16) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        break;
                    }
                }
                Modifier modifier = ResourceUtils2.withTestTag(ModifierCompanion.INSTANCE, "TOP_BAR_SHOW_WORD_SUGGESTIONS_ITEM" );
                ItemContent content = new ItemContent((byte) 9);
                content.state = this.state;
                content.onItemClick = this.onItemClick;
                Logger8.log();
                ItemSurface.render(modifier, EdgeMode.NONE, 0.0f, QuarkUtils.rememberValue(-1106972231, content, composer7), composer7, 3126, 4);
                break;
            }
            // Any kind not listed above, including negative bytes, renders the suggestion panel
            // item with content kind 10.
            default: {
                Composer composer8 = (Composer) composer;
                if ((((Number) changed).intValue() & 0x11) ==
                        16) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        break;
                    }
                }
                Modifier modifier = ResourceUtils2.withTestTag(ModifierCompanion.INSTANCE, "TOP_BAR_SUGGESTION_PANEL_ITEM" );
                ItemContent content = new ItemContent((byte) 10);
                content.state = this.state;
                content.onItemClick = this.onItemClick;
                Logger8.log();
                // The panel item alone uses the TOP edge mode.
                ItemSurface.render(modifier, EdgeMode.TOP, 0.0f, QuarkUtils.rememberValue(-1259850573, content, composer8), composer8, 3126, 4);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
