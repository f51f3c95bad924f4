/*
 * Runs one of four tab-related reactions, chosen by the kind byte given at construction, against
 * the object in target. Target must hold the type that kind expects before execute is called, or
 * the cast fails. Kind 0 passes the tracker's current state value to its tab handler, and kind 1
 * notifies when the current page URL passes a host check. Kind 2 records when the page moves into
 * a new widget category, and any other kind refreshes a mode provider if one is present.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ActionRunner4 implements ActionCallback {
    /**
     * Selects the branch in execute; every value above 2 goes to the default branch.
     */
    public final byte kind;
    /**
     * Set by the creator after construction; its required type depends on kind.
     */
    public Object target;

    public ActionRunner4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                AliceContextTracker tracker = (AliceContextTracker) target;
                tracker.onTabChanged(tracker.stateHolder.getValue());
                return;
            }
            case 1: {
                TabUrlWatcher tracker = (TabUrlWatcher) target;
                OfflinePage tab = tracker.tabs.current;
                // Nothing is notified when there is no current page.
                if (tab != null && HostValidator.matches(tab.getUrl())) {
                    tracker.notifier.notifyChanged();
                }
                return;
            }
            case 2: {
                WidgetTracker tracker = (WidgetTracker) target;
                OfflinePage tab = tracker.tabs.current;
                if (tab == null) return;
                String url = tab.getUrl();

                // The URL checks run in order, so a URL that matches more than one check is
                // classed by the first match.
                WidgetSource widgetSource = null;
                if (SummarizerUrls.matches(url)) {
                    widgetSource = WidgetSource.SUMMARIZER;
                } else if (TranslatorUrls.matches(url)) {
                    widgetSource = WidgetSource.TRANSLATOR;
                } else if (SearchUrlUtils.isEditorUrl(url)) {
                    widgetSource = WidgetSource.EDITOR;
                }

                // This is computed before lastSource is overwritten. For example, two EDITOR pages
                // in a row give false the second time, so stats change only on a transition. A
                // null source is stored too, so leaving a widget page and coming back counts
                // again.
                boolean shouldShow = widgetSource != tracker.lastSource;
                tracker.lastSource = widgetSource;
                if (widgetSource == null) return;
                if (shouldShow) {
                    WidgetStats stats = tracker.stats;
                    long millis = System.currentTimeMillis();

                    ConcurrentHashMap concurrentHashMap = stats.lastShown;
                    DayBucketFunction remappingFunction = new DayBucketFunction(stats, widgetSource, millis);
                    // ConcurrentHashMap.compute runs the remapping atomically for this key, so
                    // concurrent updates for the same source are not lost.
                    concurrentHashMap.compute(widgetSource, new RemappingAdapter(remappingFunction));
                }
                return;
            }
            default: {
                ModeProvider modeProvider = ((ModeController) target).state.provider;
                if (modeProvider != null) {
                    modeProvider.refresh();
                }
            }
        }
    }
}
