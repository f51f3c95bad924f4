/*
 * Exposes the browser's tabs to extension code as an index-based model of WebContents. Indexes
 * resolve through a TabStateHolder that the constructor creates and registers, starting with an
 * empty list and active index -1. Every lookup goes through containsIndex, so an out-of-range
 * index yields null rather than an exception. Activation, closing all tabs and moves go through
 * the TabSelector and GroupController. getWebContentsAt records why a lookup returned null as one
 * of four samples.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

import org.chromium.content_public.browser.WebContents;

public final class ExtensionTabModel extends TabModelBase {
    public final GroupController groupController;
    public final SchedulerHandle logger;
    public final IndexResolver indexResolver;
    public final TabStateHolder tabState;
    public final TabSelector selector;

    public ExtensionTabModel(ModelContext modelContext, ModelFactory modelFactory, OmniboxHost omniboxHost, TabRegistrar tabRegistrar, GroupController groupController, IndexResolver indexResolver, TabSelector tabSelector, SchedulerHandle extensionLogger, ComponentLambdaFactory componentLambdaFactory, AppScope componentLambdaRegistry) {
        super(modelContext, modelFactory, omniboxHost, componentLambdaFactory);
        this.groupController = groupController;
        this.selector = tabSelector;
        this.logger = extensionLogger;
        this.indexResolver = indexResolver;
        // The delegate points back at this model and is handed to the tab state, so the tab state
        // reaches this model through it.
        DelegateHolder4 delegateHolder4 = new DelegateHolder4((byte) 3);
        delegateHolder4.owner = this;
        Setup.ready();
        TabStateHolder tabStateHolder = new TabStateHolder();
        tabStateHolder.tabs = new ArrayList<>();
        tabStateHolder.activeIndex = -1;
        tabStateHolder.delegate = delegateHolder4;
        tabStateHolder.indexResolver = indexResolver;
        tabRegistrar.register(tabStateHolder, false);
        Setup.ready();
        this.tabState = tabStateHolder;
        // Registers this model with the component registry only after every field is set.
        componentLambdaRegistry.register(this);
    }

    @Override
    public final void activateTabAt(int i, boolean hasUserGesture) {
        TabScope tab = getTabAt(i);
        // Does nothing for an index without a tab or for the tab that is already active.
        if (tab == null || this.tabState.activeIndex == i) {
            return;
        }
        UUID uuid = (UUID) tab.key.value;
        TabSelector tabSelector = this.selector;
        // ensureReady runs before activate, here and in moveWebContentsAt, so the selector's
        // services are ready when activation happens.
        tabSelector.services.ensureReady();
        tabSelector.activate(uuid);
    }

    @Override
    public final void addWebContents(WebContents webContents, int i, int type, boolean z) {
        // The type argument is ignored; the contents go to the index as clamped by
        // insertWebContentsAt.
        insertWebContentsAt(i, webContents, z);
    }

    @Override
    public final void closeAllTabs() {
        this.selector.closeAll(true);
    }

    @Override
    public final boolean closeWebContentsAt(int i, int type) {
        TabScope tab = getTabAt(i);
        if (tab == null) {
            return false;
        }
        tab.closeTab(TabCloseReason.create());
        return true;
    }

    @Override
    public final boolean containsIndex(int i) {
        return i >= 0 && i < this.tabState.tabs.size();
    }

    @Override
    public final int getActiveIndex() {
        return this.tabState.activeIndex;
    }

    @Override
    public final WebContents getActiveWebContents() {
        return getWebContentsAt(this.tabState.activeIndex);
    }

    @Override
    public final int getCount() {
        return this.tabState.tabs.size();
    }

    @Override
    public final int getIndexOfWebContents(WebContents webContents) {
        // Linear scan that compares by reference, so a different WebContents object is never
        // matched; returns -1 when none matches.
        for (int i2 = 0; i2 < this.tabState.tabs.size(); i2++) {
            BrowserComponents browserComponents = this.tabState.getTabScopeAt(i2).getBrowserComponents();
            if (browserComponents != null && browserComponents.getWebContents() == webContents) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final WebContents getOpenerOfWebContentsAt(int i) {
        TabScope tab = getTabAt(i);
        if (tab != null) {
            TabScope opener = tab.opener;
            // Only openers of these two types are converted; any other opener gives null.
            if (opener instanceof TabController || opener instanceof TabContext) {
                return StateFactory.toWebContents(opener);
            }
        }
        return null;
    }

    @Override
    public final WebContents getWebContentsAt(int i) {
        TabScope tab = getTabAt(i);
        SchedulerHandle schedulerHandle = this.logger;
        // The sample value out of 4 tells null cases apart: 0 for an index out of range, 1 for an
        // in-range index without a tab, 2 when the tab has no browser components, and 3 when it
        // has components but no WebContents. An index of -1 returns null without a sample.
        if (tab == null) {
            if (i != -1) {
                if (!containsIndex(i)) {
                    schedulerHandle.recordSample(0, 4, "Extensions.NullWebContents1");
                    return null;
                }
                schedulerHandle.recordSample(1, 4, "Extensions.NullWebContents1");
            }
            return null;
        }
        BrowserComponents browserComponents = CoroutineHelpers.resolveComponents(tab);
        if (browserComponents == null) {
            schedulerHandle.recordSample(2, 4, "Extensions.NullWebContents1");
            return null;
        }
        WebContents webContents = StateFactory.toWebContents(tab);
        // Also sends a report with the index, tab count, tab id and URL, but still returns null.
        if (webContents == null) {
            int count = getCount();
            String tabIdForReporting = browserComponents.getTabIdForReporting();
            String url = browserComponents.getUrl().spec();
            LogConfig logConfig = LogConfigs.DEFAULT;
            ReportParams reportParams = new ReportParams();
            reportParams.add("index", String.valueOf(i));
            reportParams.add("tabs count", String.valueOf(count));
            reportParams.add("tid", tabIdForReporting);
            reportParams.add("url", url);
            LoggerFactory.get("main").report("null web contents", reportParams);
            schedulerHandle.recordSample(3, 4, "Extensions.NullWebContents1");
        }
        return webContents;
    }

    @Override
    public final int insertWebContentsAt(int i, WebContents webContents, boolean z) {
        // Clamps an invalid index to the end. With 3 tabs, 7 and -1 both become 3, and the
        // returned index reflects the clamping.
        if (i < 0 || i > getCount()) {
            i = getCount();
        }
        // When inserting at the end, getTabAt gives null, since that index is past the last tab.
        openWebContents(webContents, getTabAt(i), z);
        return i;
    }

    @Override
    public final int moveWebContentsAt(int i, int i2, boolean z) {
        TabScope tab = getTabAt(i);
        TabScope tab2 = getTabAt(i2);
        // If either index has no tab, nothing moves and the original index is returned.
        if (tab == null || tab2 == null) {
            return i;
        }
        TabGroupId groupId = tab.getGroupId();
        TabGroupId groupId2 = tab2.getGroupId();
        boolean equals = groupId.equals(groupId2);
        TabSelector tabSelector = this.selector;
        // Within one group, the tab is reordered by its in-group positions unless the group
        // controller is locked, and the selector is refreshed either way. Across groups, the tab
        // moves into the target tab's group instead.
        if (equals) {
            IndexResolver tabIndexResolver2 = this.indexResolver;
            int from = tabIndexResolver2.indexOf(tab);
            int to = tabIndexResolver2.indexOf(tab2);
            GroupController groupState = tabSelector.groupController;
            if (!groupState.isLocked) {
                TabGroupModel modelSync = groupState.groups.getModel(groupId);
                TabScope tabAt = modelSync.getTab(from);
                modelSync.moveTab(from, to);
                groupState.delegate.onTabMoved(tabAt, from, to);
            }
            tabSelector.refresh();
        } else {
            this.groupController.moveToGroup(tab, groupId2, TabSource.TAB_STRIP);
        }
        // When requested, the moved tab is activated afterwards; after a move the target index is
        // returned.
        if (z) {
            UUID uuid = (UUID) tab.key.value;
            tabSelector.services.ensureReady();
            tabSelector.activate(uuid);
        }
        return i2;
    }

    @Override
    public final void setOpenerOfTabAt(int i, WebContents opener) {
    }

    /**
     * Returns the tab at the index, or null when containsIndex rejects the index.
     */
    public final TabScope getTabAt(int i) {
        if (containsIndex(i)) {
            return this.tabState.getTabScopeAt(i);
        }
        return null;
    }
}
