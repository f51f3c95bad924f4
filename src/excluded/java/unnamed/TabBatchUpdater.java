/*
 * Groups changes to tab state so that the affected tabs reload once per batch instead of once per
 * change. batch marks the updater as busy, hands it to the consumer, and afterwards runs
 * applyPending if either the title or the URL dirty flag is set. applyPending walks all tab
 * entries and checks only the change kinds whose dirty flag is set. Every entry's state is
 * refreshed, and the entries with a checked change are marked and reloaded. Both dirty flags are
 * then cleared, so the next batch starts clean.
 */
package unnamed;

import androidx.core.util.Consumer;

import com.yandex.android.common.logger.Log;

public final class TabBatchUpdater {

    public LayoutSpec leftObserver;
    /**
     * True only while batch is running; it is cleared in a finally block, so an exception from the
     * consumer cannot leave it set.
     */
    public boolean inBatch;
    /**
     * These dirty flags choose which change kinds applyPending inspects; applyPending resets both
     * at the end of each pass.
     */
    public boolean titlesDirty;
    public boolean urlsDirty;
    public ItemList6 tabs;
    public LayoutSpec rightObserver;

    public final void applyPending() {
        ItemIterator iterator = StringFormat.iterate(this.tabs, this.tabs);
        while (iterator.hasNext()) {
            TabEntry tabEntry = (TabEntry) iterator.next();
            boolean checkTitles = this.titlesDirty;
            boolean checkUrls = this.urlsDirty;
            TabState tabState = tabEntry.state;
            ChangeFlag urlsChange = tabState.urlsChange;
            ChangeFlag titlesChange = tabState.titlesChange;
            boolean changed = false;
            // A kind counts only if its dirty flag is set; with only urlsDirty set, a title change
            // alone does not cause a reload.
            if (checkTitles) {
                changed = titlesChange.isChanged();
            }
            if (checkUrls) {
                changed |= urlsChange.isChanged();
            }
            // Runs for every entry, changed or not, and only after both change flags have been
            // read.
            tabState.refresh();
            if (changed) {
                tabState.reloadPending = true;
                if (Log.a()) {
                    String tabIdForReporting = tabState.info.getTabIdForReporting();
                    int urlsValue = urlsChange.value;
                    int titlesValue = titlesChange.value;
                    tabState.applyChanges();
                    byte reportType = tabState.reportInfo.type;
                }
                tabState.reloadTab(true);
            }
        }
        this.titlesDirty = false;
        this.urlsDirty = false;
    }

    public final void batch(Consumer consumer) {
        try {
            this.inBatch = true;
            consumer.accept(this);
            // Equivalent to titlesDirty || urlsDirty; with neither set, no entry is visited.
            if (!(!this.titlesDirty && !this.urlsDirty)) {
                applyPending();
            }
        } finally {
            this.inBatch = false;
        }
    }
}
