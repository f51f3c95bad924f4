/*
 * A tab event predicate: the kind byte picks the test that accept applies, and payload holds the
 * object that test needs. Kind 0 checks a matcher, a feature flag and URL support. Kind 1 flushes
 * a sink and then checks a source. Kind 2 reacts to tab closes by updating state and returns
 * whether it did. Any other kind defers to a Checker.
 */
package unnamed;

import android.net.Uri;

import kotlin.Lazy;

public final class PredicateDispatcher implements TabEventPredicate {
    public Object payload;
    public final byte kind;

    public PredicateDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(TabScope tabScope, TabEventInfo info) {
        byte kind = this.kind;
        boolean z = false;
        switch (kind) {
            case 0:
                Gate gate = (Gate) this.payload;
                // An invalid mode is rejected at once. Otherwise a present matcher that matches
                // accepts the event. Failing that, acceptance needs the feature to be enabled and
                // the tab URL to be supported.
                if (AppHelpers3.isValidMode(info)) {
                    ActionHolder3 actionHolder3 = gate.matcherHolder;
                    if (!actionHolder3.isPresent() || !((TabMatcher) ((ReferenceHolder) actionHolder3.reference()).get()).matches(tabScope, info)) {
                        if (!Features.INSTANCE.isEnabled()) {
                            break;
                        }
                        Lazy urlPatterns = UrlSupport.patterns;
                        if (!PainterRes.isSupported(Uri.parse(tabScope.getUrl()))) {
                            break;
                        }
                    }
                    z = true;
                }
                break;
            case 1:
                Probe probe = (Probe) this.payload;
                // The sink is flushed before availability is read.
                probe.sink.flush();
                z = probe.source.isAvailable();
                break;
            case 2:
                TabEventInfo tabEventInfo = info;
                TabCloseReason tabCloseReason = (TabCloseReason) tabEventInfo.reason;
                DataSyncNotifier dataSyncNotifier = (DataSyncNotifier) this.payload;
                TabState tabState = (TabState) dataSyncNotifier.observers;
                tabScope.getGroupId();
                ((LocationCache) dataSyncNotifier.locationCache).getClass();
                byte b = tabEventInfo.type;
                // A flagged event of type 0, 2, 5 or 7 closed independently takes the else branch,
                // which accepts only for unpinned tabs. Any other event accepts only on a last-tab
                // close while settings are unlocked.
                if ((b != 0 && b != 5 && b != 7 && b != 2) || !tabEventInfo.flagged || tabCloseReason != TabCloseReason.INDEPENDENT_TAB_CLOSE) {
                    if (tabCloseReason == TabCloseReason.LAST_TAB_CLOSE && !((Settings2) dataSyncNotifier.settings).isLocked()) {
                        // For a pinned tab, unfinished extra work is cancelled before the
                        // all-tabs-closed variant is dispatched.
                        if (tabState.isPinned()) {
                            ExtraHolder extraHolder = (ExtraHolder) tabScope.extras.get(ExtraHolder.class);
                            if (extraHolder != null && !extraHolder.isDone()) {
                                extraHolder.cancel();
                            }
                        }
                        SessionStore sessionStore = (SessionStore) dataSyncNotifier.sessionStore;
                        TabsVariant variant = TabsVariant.ALL_TABS_CLOSED;
                        int tabCount = TabStats.count;
                        sessionStore.dispatch(variant, DefaultPolicy.DEFAULT);
                        z = true;
                    }
                } else if (!tabState.isPinned()) {
                    ((FeatureState) dataSyncNotifier.features).setState(TabsVariant.INDEPENDENT_TAB_CLOSE, null);
                    z = true;
                }
                break;
            default:
                z = ((Checker) this.payload).check();
                break;
        }
        return z;
    }
}
