/*
 * A Consumer whose behaviour is chosen by the kind byte fixed at construction. The public captured
 * field supplies the context for that behaviour and must be assigned before accept runs. Each case
 * casts captured and the item to the types it expects. The cases cover several jobs: cleaning a
 * URL into the startup state; reporting an app open; resubmitting a pending task; failing startup
 * with an error; choosing toolbar observer states for a tab; flushing a session; logging a search
 * provider change; and loading a tab list into its controller.
 */
package unnamed;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import androidx.core.util.Consumer;

import io.appmetrica.analytics.AppMetrica;

import java.util.List;

import kotlin.text.StringsKt;

public final class ActionConsumer implements Consumer {
    /**
     * Per-kind context object. It must hold the type that the current kind casts to, or accept
     * throws ClassCastException or NullPointerException.
     */
    public Object captured;
    public final byte kind;

    public ActionConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        Uri build;
        switch (this.kind) {
            case 0:
                String str = (String) this.captured;
                AppStartupState appStartupState = (AppStartupState) item;
                // The scheme goes through two checks, against "http" and "https". Any other scheme
                // falls through to the bare return without touching the state.
                Uri parse = Uri.parse(str);
                if (kotlin.text.b.o(parse.getScheme(), "http", true) || kotlin.text.b.o(parse.getScheme(), "https", true)) {
                    Uri.Builder buildUpon = parse.buildUpon();
                    String encodedAuthority = parse.getEncodedAuthority();
                    // URIs without an authority give null here, and null is passed to
                    // encodedAuthority as it is.
                    if (encodedAuthority != null) {
                        encodedAuthority = StringsKt.t0('@', encodedAuthority, encodedAuthority);
                    }
                    // clearQuery and fragment(null) drop everything after '?' and '#', so query
                    // parameters and anchors never reach the stored value.
                    build = buildUpon.encodedAuthority(encodedAuthority).clearQuery().fragment(null).build();
                    String uri = build.toString();
                    appStartupState.originalUrl = uri;
                    // The field and the params entry receive the same rebuilt string.
                    appStartupState.params.put(uri, 0, "original_url");
                    return;
                }
                return;
            case 1:
                ((AppHolder) item).getClass();
                // The item is only cast and null-checked through getClass; the captured Activity
                // is what gets reported.
                AppMetrica.reportAppOpen((Activity) this.captured);
                return;
            case 2:
                // Whatever Boolean arrives, the runner's pendingTask is submitted again, but only
                // when it is non-null.
                PendingTaskRunner runner = (PendingTaskRunner) this.captured;
                Boolean bool = (Boolean) item;
                int flags = PendingTaskRunner.FLAGS;
                PendingTask pendingTask = runner.pendingTask;
                if (pendingTask != null) {
                    runner.submit(pendingTask);
                    return;
                }
                return;
            case 3:
                // Kinds 3 and 7 both fail the startup state. Kind 3 takes the error from an
                // ErrorHolder, and kind 7 passes the captured SQLiteException directly.
                ErrorHolder errorHolder = (ErrorHolder) this.captured;
                ((AppStartupState) item).fail(errorHolder.getError());
                return;
            case 4:
                TabState tabState = (TabState) this.captured;
                TabBatchUpdater tabBatchUpdater = (TabBatchUpdater) item;
                // Default value 4 stays for every path below that does not overwrite it.
                int state = 4;
                // Hidden tabs win first: right gets 4 and left gets the tab's own left state.
                if (tabState.hidden) {
                    tabBatchUpdater.rightObserver.setState(4);
                    tabBatchUpdater.leftObserver.setState(tabState.getLeftState());
                    return;
                } else if (tabState.overlayShown && tabState.renderMode != RenderMode.SERP) {
                    if (tabState.compact) {
                        state = 2;
                    }
                    tabBatchUpdater.leftObserver.setState(state);
                    tabBatchUpdater.rightObserver.setState(state);
                    return;
                }
                TabScope scope;
                boolean bonusCardsPage;
                // Only a TURBOAPP tab whose scope is a TabContext can count as the bonus cards
                // page. The URL prefix comes from the "url" option when BONUS_CARDS_PARAMS is
                // enabled, otherwise from a fixed address.
                if (tabState.renderMode == RenderMode.TURBOAPP && (scope = tabState.tabHolder.scope) instanceof TabContext) {
                    String url = ((TabContext) scope).url;
                    FeatureParams params = BonusCardsConfig.BONUS_CARDS_PARAMS;
                    bonusCardsPage = url.startsWith(params.isEnabled()
                            ? AppUtils2.getStringOption(params, "url", "")
                            : "https://cards.shop.example/cards-pp");
                } else {
                    bonusCardsPage = false;
                }
                if (bonusCardsPage) {
                    tabBatchUpdater.rightObserver.setState(4);
                    tabBatchUpdater.leftObserver.setState(4);
                    return;
                }
                StateObserver rightObserver = tabBatchUpdater.rightObserver;
                // A wide layout outside TURBOAPP skips the whole block, so right keeps 4.
                if (!LayoutConfig.isWideLayout() || tabState.renderMode == RenderMode.TURBOAPP) {
                    // overlayShown can only be true here in SERP mode, because other modes with an
                    // overlay returned above, and then right keeps 4.
                    if (tabState.compact || tabState.expanded) {
                        state = 2;
                    } else if (!tabState.overlayShown) {
                        RenderMode mode = tabState.renderMode;
                        // SERP and SECTIONS without an overlay get 5.
                        if (mode == RenderMode.SERP || mode == RenderMode.SECTIONS) {
                            state = 5;
                        } else {
                            boolean keepsDefault;
                            // keepsDefault true leaves 4. For example, TRANSLATE on a narrow
                            // layout keeps 4, while a mode outside the list that is neither
                            // loading nor editing gets 1.
                            if (FeatureCheck.isEnabled() && tabState.renderMode == RenderMode.TURBOAPP) {
                                keepsDefault = TurboAppConfig.PARAMS.isEnabled();
                            } else if (!LayoutConfig.isWideLayout() || tabState.renderMode != RenderMode.TURBOAPP) {
                                RenderMode mode2 = tabState.renderMode;
                                keepsDefault = mode2 == RenderMode.TURBOAPP || mode2 == RenderMode.TRANSLATE
                                        || mode2 == RenderMode.BOOKS || mode2 == RenderMode.BOOK_VIEWER
                                        || mode2 == RenderMode.PDF_VIEWER;
                            } else {
                                keepsDefault = false;
                            }
                            if (!keepsDefault) {
                                state = (!tabState.loading && !tabState.editing) ? 1 : 2;
                            }
                        }
                    }
                }
                rightObserver.setState(state);
                // The left side animates its change except in TURBOAPP.
                tabBatchUpdater.leftObserver.setStateAnimated(tabState.getLeftState(), tabState.renderMode != RenderMode.TURBOAPP);
                return;
            case 5:
                TabSession session = (TabSession) this.captured;
                TabBatchUpdater tabBatchUpdater2 = (TabBatchUpdater) item;
                // The tracker is flushed before the cache is cleared; the TabBatchUpdater item is
                // only cast.
                session.getTracker().flush();
                session.cache.clear();
                return;
            case 6:
                SearchStatsReporter searchStatsReporter = (SearchStatsReporter) this.captured;
                // The Integer item is turned into a provider name and logged on the "main" logger.
                String providerName = searchStatsReporter.getProviderName((Integer) item);
                LoggerFactory.get("main").log("settings", "search provider changed", providerName);
                return;
            case 7:
                SQLiteException exception = (SQLiteException) this.captured;
                ((AppStartupState) item).fail(exception);
                return;
            default:
                TabListController controller = (TabListController) this.captured;
                DeferredActionQueue deferredActionQueue = controller.actionQueue;
                ViewState viewState = controller.viewState;
                List<TabScope> identityList = (List) item;
                // An empty list sets the EMPTY state and never scrolls. When already attached, the
                // presenter refreshes. On first use, attached and viewState.initialized are set
                // before show, and queued actions flush only after show.
                if (identityList.isEmpty()) {
                    controller.setItems(identityList);
                    controller.setState(ServiceLocator.EMPTY);
                    if (controller.attached) {
                        controller.presenter.refresh(true, true);
                    } else if (!controller.attached) {
                        controller.attached = true;
                        viewState.initialized = true;
                        controller.presenter.show();
                        deferredActionQueue.flush();
                    }
                } else {
                    // Each scope is loaded with DefaultPolicy before setItems, so loading starts
                    // before the presenter sees the list. After the same refresh or first-show
                    // path, the list scrolls to the top.
                    for (TabScope tabScope : identityList) {
                        TabLoader tabLoader = controller.tabLoader;
                        int version = LoadDefaults.VERSION;
                        tabLoader.forPolicy(DefaultPolicy.INSTANCE).load(tabScope, null, false, false);
                    }
                    controller.setItems(identityList);
                    if (controller.attached) {
                        controller.presenter.refresh(true, true);
                    } else if (!controller.attached) {
                        controller.attached = true;
                        viewState.initialized = true;
                        controller.presenter.show();
                        deferredActionQueue.flush();
                    }
                    controller.presenter.scrollToTop();
                }
                return;
        }
    }
}
