/*
 * Reacts to an event by putting the previous and current tab into a new folder when grouping is
 * triggered explicitly or auto-grouping is on. Both tabs must be ResultProvider4 instances without
 * a parent, and neither may already be in a group. When those hold, an analytics event is reported
 * and a random folder id is assigned to both tabs and recorded in the folder manager.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

import kotlin.Pair;

public final class TabFolderListener implements EventConsumer {

    public TabScope previousTab;
    public TabScope currentTab;
    public TurboAppRequest tabGroupState;

    @Override
    public final void accept(Object arg) {
        TabScope previousTab = this.previousTab;
        TabScope currentTab = this.currentTab;
        TurboAppRequest tabGroupState = this.tabGroupState;

        // The argument must be a ReferenceHolder holding a TabFolderManager.
        TabFolderManager tabModel = (TabFolderManager) ((ReferenceHolder) arg).get();

        GroupTrigger trigger;
        if (tabGroupState != null) {
            trigger = tabGroupState.trigger;
        } else {
            trigger = null;
        }

        // An explicit trigger proceeds even when auto-grouping is off; without one, the
        // autoGrouping setting decides.
        if ((trigger != null) || (Boolean) tabModel.settings.autoGrouping.value()) {
            // A trigger that does not allow folders ends the handling here.
            if ((trigger == null) || (trigger.allowsFolder())) {
                if (previousTab != null) {
                    TabGroupId tabGroupInfo = previousTab.getGroupId();
                    if (tabGroupInfo != null && tabGroupInfo.isSet()) {
                        return;
                    }
                }

                if (!currentTab.getGroupId().isSet() && previousTab instanceof ResultProvider4 && previousTab.getParent() == null && currentTab instanceof ResultProvider4 && currentTab.getParent() == null) {
                    ResultAnimator analytics = tabModel.analytics;
                    // A context-menu trigger is reported as CONTEXT_MENU; no trigger, or any other
                    // trigger, is reported as AUTO.
                    FolderCreationMethod creationMethod = trigger instanceof ContextMenuTrigger ? FolderCreationMethod.CONTEXT_MENU : FolderCreationMethod.AUTO;
                    AnalyticsLogger logger = analytics.logger;
                    String method = creationMethod.analyticsValue();
                    Pair methodParam = new Pair<>("method", method);
                    logger.reportEvent("tab folder created", CapacityMath.mapOf(methodParam));
                    // The previous tab gets the id first, then the manager records it under that
                    // tab's id, and finally the current tab joins the same folder.
                    UUID folderId = UUID.randomUUID();
                    ((ResultProvider4) previousTab).getGroupState().setGroupId(folderId);
                    (tabModel.folders).assignGroup((Collection)(Collections.singletonList
                            ((UUID) previousTab.info.id)), folderId);
                    ((ResultProvider4) currentTab).getGroupState().setGroupId(folderId);
                }

                return;
            }
        }
    }
}
