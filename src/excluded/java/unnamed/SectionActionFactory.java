/*
 * Supplies, on each call to invoke, one value chosen by the byte fixed at construction. The value
 * is either a serializer singleton for one section or list action or that action's type constant,
 * which lets one small class stand in for many zero-argument factories. Most kinds come in pairs,
 * with an even kind giving the serializer and the next odd kind giving the type, though several
 * kinds break that pattern. Before a serializer is returned, the action's companion is touched,
 * which loads and initializes that action class first.
 */
package unnamed;

import flex.feature.debug.action.DebugAction;
import flex.feature.list.action.ListAction;
import flex.feature.sections.action.ContinueLoadingAction;
import flex.feature.sections.action.DisableSectionScrollAction;
import flex.feature.sections.action.EnableSectionScrollAction;
import flex.feature.sections.action.HideAllSnippetsAction;
import flex.feature.sections.action.HideSnippetsAction;
import flex.feature.sections.action.MergeSectionAction;
import flex.feature.sections.action.ReloadLabeledSectionsAction;
import flex.feature.sections.action.RemoveSectionsAction;
import flex.feature.sections.action.ReplaceSectionAction;
import flex.feature.sections.action.ReplaceSnippetsAction;
import flex.feature.sections.action.ScrollToItemAction;
import flex.feature.sections.action.ScrollToScreenTopAction;
import flex.feature.sections.action.UpdateSectionAction;

import kotlin.jvm.functions.Function0;

public final class SectionActionFactory implements Function0 {
    /**
     * Chooses which value invoke returns. It never changes after construction, so each instance
     * always yields the same value.
     */
    public final byte kind;

    public SectionActionFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // For example, kind 0 returns the hide-snippets serializer and kind 1 the HIDE_SNIPPETS
        // type constant. Kinds 0 through 28 are matched explicitly.
        switch (this.kind) {
            case 0:
                HideSnippetsAction.Companion.serializer();
                return HideSnippetsActionSerializer.INSTANCE;
            case 1:
                return SectionActionTypes.HIDE_SNIPPETS;
            case 2:
                HideAllSnippetsAction.Companion.serializer();
                return HideAllSnippetsActionSerializer.INSTANCE;
            case 3:
                return SectionActionTypes.HIDE_ALL_SNIPPETS;
            case 4:
                ReplaceSnippetsAction.Companion.serializer();
                return ReplaceSnippetsActionSerializer.INSTANCE;
            case 5:
                return SectionActionTypes.REPLACE_SNIPPETS;
            case 6:
                // This case touches the companion through getClass instead of serializer(), which
                // still forces the action class to initialize.
                ScrollToItemAction.Companion.getClass();
                return ScrollToItemActionSerializer.INSTANCE;
            case 7:
                // The scroll-to-item, list and enable-scroll types come from ListActionTypes, not
                // SectionActionTypes.
                return ListActionTypes.SCROLL_TO_ITEM;
            case 8:
                ScrollToScreenTopAction.Companion.serializer();
                return ScrollToScreenTopActionSerializer.INSTANCE;
            case 9:
                return SectionActionTypes.SCROLL_TO_SCREEN_TOP;
            case 10:
                ListAction.Companion.serializer();
                return ListActionSerializer.INSTANCE;
            case 11:
                return ListActionTypes.LIST;
            case 12:
                // The flex action serializer is returned without touching any companion first, and
                // no type constant follows it.
                return FlexActionSerializer.INSTANCE;
            case 13:
                DebugAction.Companion.serializer();
                return DebugActionSerializer.INSTANCE;
            case 14:
                return SectionActionTypes.DEBUG;
            case 15:
                ContinueLoadingAction.Companion.serializer();
                // Continue-loading has a serializer here but no type constant at the next kind.
                // Kind 16 starts the enable-scroll pair instead.
                return ContinueLoadingActionSerializer.INSTANCE;
            case 16:
                EnableSectionScrollAction.Companion.serializer();
                return EnableSectionScrollActionSerializer.INSTANCE;
            case 17:
                return ListActionTypes.ENABLE_SECTION_SCROLL;
            case 18:
                DisableSectionScrollAction.Companion.serializer();
                return DisableSectionScrollActionSerializer.INSTANCE;
            case 19:
                return SectionActionTypes.DISABLE_SECTION_SCROLL;
            case 20:
                ReloadLabeledSectionsAction.Companion.serializer();
                return ReloadLabeledSectionsActionSerializer.INSTANCE;
            case 21:
                return SectionActionTypes.RELOAD_LABELED_SECTIONS;
            case 22:
                // SECTION is returned without a serializer case before it.
                return SectionActionTypes.SECTION;
            case 23:
                ReplaceSectionAction.Companion.serializer();
                return ReplaceSectionActionSerializer.INSTANCE;
            case 24:
                return SectionActionTypes.REPLACE_SECTION;
            case 25:
                RemoveSectionsAction.Companion.serializer();
                return RemoveSectionsActionSerializer.INSTANCE;
            case 26:
                return SectionActionTypes.REMOVE_SECTIONS;
            case 27:
                MergeSectionAction.Companion.serializer();
                return MergeSectionActionSerializer.INSTANCE;
            case 28:
                return SectionActionTypes.MERGE_SECTION;
        }
        // Any kind not matched above, including negative byte values and anything past 28, falls
        // through to the update-section serializer.
        UpdateSectionAction.Companion.serializer();
        return UpdateSectionActionSerializer.INSTANCE;
    }
}
