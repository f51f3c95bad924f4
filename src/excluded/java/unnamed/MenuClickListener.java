/*
 * Handles clicks for two controls of a new-tab panel, chosen by kind. Kind 0 reports a search
 * launch and then dismisses the panel's host; every other kind opens a themed popup menu anchored
 * on the menu button. Both branches read owner without a null check, so owner must be assigned
 * before the first click.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Only 0 is matched explicitly; any other value falls to the popup branch.
     */
    public final byte kind;

    public NewTabPanel owner;

    @Override public final void onClick(View v) {
        final NewTabPanel panel = owner;
        switch (kind) {
            case 0:
                final SearchReporter reporter = panel.searchReporter;
                TabSession provider = panel.tabsState.currentSession;
                // Stays null when no session is current, so the report is sent without an entry
                // point.
                SearchEntryPoint searchEntryPoint = null;
                if (provider != null) {
                    final UUID sessionId = provider.id;
                    final UUID tabId = ((TabEntry) CollectionsKt.b0(provider.tabs)).id;
                    searchEntryPoint = new SearchEntryPoint();
                    searchEntryPoint.sessionId = sessionId;
                    searchEntryPoint.tabId = tabId;
                    ObjectHooks.onCreated();
                }

                ((SearchReportSink) reporter.delegate).tracker.report(SearchSource.NEW_TAB_BUTTON_SEARCH_APP, null, 7, searchEntryPoint, null);

                // Dismissal comes after reporting, so the report is sent while the panel is still
                // open.
                panel.host.dismiss();
                break;
            default:
                final MenuController menuController = panel.menuController;
                // The theme depends on night mode, and the same value styles the wrapper context
                // and is passed to the popup.
                final int n = SessionManager2.INSTANCE.isNightMode()
                        ? 2132150673
                        : 2132150674;
                final ContextThemeWrapper context = ((ThemeResolver2) menuController.themeSource).createThemedContext();
                // Wrapping the theme source's context applies the chosen style on top of it.
                final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, n);
                final ImageView imageView = (ImageView) ((BugReportEvent) menuController.binding).menuButton;

                final AnchoredPopupMenu popupMenu = new AnchoredPopupMenu(contextThemeWrapper, imageView, 8388693, 0, n);

                popupMenu.inflate(2131755038);
                // The listener gets the controller as its target so that menu item clicks are
                // routed back to it.
                final Value2 serializableValue2 = new Value2((byte) 22);
                serializableValue2.target = menuController;
                ObjectHooks.onCreated();
                popupMenu.setOnMenuItemClickListener(serializableValue2);
                // Icons are requested beside the item titles before the menu is shown.
                popupMenu.setForceShowIcon(true);
                popupMenu.show();
        }
    }

    public MenuClickListener(byte kind) {
        this.kind = kind;
    }
}
