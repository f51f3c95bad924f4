/*
 * On each update, sets the BNT_TAB badge count to tabData.count minus the given n through the
 * controller's BadgeCounter.
 */
package unnamed;

public final class BntTabUpdater implements TabCountListener {

    public TabState tabController;
    public TabData tabData;

    @Override
    public void updateBntTab(final int n) {
        final TabState tabController = this.tabController;
        final int count = this.tabData.count - n;
        ((BadgeCounter) tabController.counter).setCount(BadgeType.BNT_TAB, count);
    }
}
