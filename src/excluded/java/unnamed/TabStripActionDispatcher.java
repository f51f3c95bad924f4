/*
 * One class answers many unrelated callback interfaces and helper calls, each working on the
 * single delegate field cast to the type that path expects. Request, URL and session events use a
 * string holder, and start, stop and error events use a controller holder. Tab clicks, closes and
 * long-press menus use tab strip state, page selection uses a ViewPager, getGroups reads the
 * SessionInfo2 that reportAll builds, and the byte constructor supplies builder or retry objects.
 * The delegate must be set, by a constructor or by direct assignment, before any callback runs,
 * and it must match the path invoked, since a mismatched cast throws ClassCastException. Tab
 * closes either go through an undo stack when undo is enabled or are applied to the tab model at
 * once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.service.autofill.FillCallback;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.mlkit_vision_barcode.zzki;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzla;
import com.google.android.gms.internal.mlkit_vision_barcode.zznk;
import com.google.android.gms.internal.mlkit_vision_barcode.zznp;
import com.yandex.mobile.ads.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every interface method here casts delegate to its own type, so one instance can serve only the
 * callbacks that match what delegate currently holds.
 */
public final class TabStripActionDispatcher implements PanelCallbacks, ActionCallbacks, PageCallbacks, ProgressListener, SessionCallbacks, zznk {
    /**
     * Untyped shared state for every method. It is assigned publicly, by the byte constructor, or
     * by reportAll, which overwrites it with a fresh SessionInfo2.
     */
    public Object delegate;

    @Override
    public void onPaused() {
    }

    /**
     * Copies the event's data value into the string holder and returns Unit.INSTANCE so the method
     * fits a Kotlin function returning Unit.
     */
    @Override
    public Object onDataReceived(DataReceived event) {
        ((StringHolder) this.delegate).value = event.data.value;
        return Unit.INSTANCE;
    }

    /**
     * Cancels the launcher and drops the active request, like onStopped, but also resets the
     * session unless it is already closed.
     */
    @Override
    public void onError(PlaybackFailure failure) {
        ControllerHolder holder = (ControllerHolder) delegate;
        ((JobLauncher) holder.launcher).cancel();

        SessionState state = (SessionState) holder.session;
        state.activeRequest = null;

        if (!state.closed) {
            state.reset();
        }
    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    /**
     * Launches the job first and then resumes the pending task, if one exists, so the task never
     * resumes before the launch.
     */
    @Override
    public void onStarted() {
        ControllerHolder holder = (ControllerHolder) delegate;
        ((JobLauncher) holder.launcher).launch();

        PendingTask task = (PendingTask) holder.pendingTask;
        if (task != null) {
            task.resume();
        }
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onClicked() {

    }

    @Override
    public void onBuffering() {

    }

    /**
     * Leaves delegate null, so a caller must assign it before any callback runs; otherwise the
     * first field access on the cast delegate throws NullPointerException.
     */
    public TabStripActionDispatcher() {
    }

    /**
     * Builds the grouped tab layout at once; delegate ends up holding the SessionInfo2 that
     * getGroups later returns.
     */
    public TabStripActionDispatcher(Context context, TabListModel model, TabStateProvider provider, int limit, boolean compact) {
        reportAll(context, model, provider, limit, compact);
    }

    /**
     * The byte picks the delegate. 18 gives a RetryPolicy, which parseAdConfig needs, and any
     * other value gives an EnvironmentBuilder around a GlobalPolicy, which collectMacros needs.
     */
    public TabStripActionDispatcher(byte b) {
        switch (b) {
            case 18:
                this.delegate = new RetryPolicy();
                break;
            default:
                GlobalPolicy policy = new GlobalPolicy();
                // Both location arrays are allocated before the policy is handed to the builder,
                // so the builder never sees a policy with null arrays.
                policy.firstLocation = new int[2];
                policy.secondLocation = new int[2];
                Logger8.trace();
                EnvironmentBuilder builder = new EnvironmentBuilder(0);
                builder.keyValueExtractor = policy;
                Logger8.trace();
                this.delegate = builder;
                break;
        }
    }


    /**
     * Notifies only while tracking is enabled and the offset lies strictly between -1 and 1. For
     * example 0.3 or -0.9 calls the view's callback, while exactly 1.0 or -1.0 does not.
     */
    @Override
    public void onViewScrolled(View view, float f) {
        ViewTracker tracker = (ViewTracker) delegate;

        if (!tracker.disabled) {
            if (f > -1.0f && f < 1.0f) {
                ViewVisibilityCallback callback = (ViewVisibilityCallback) tracker.viewCallbacks.get(view);
                if (callback != null) {
                    callback.notifyVisible();
                }
            }
        }
    }

    /**
     * Like onStopped, but it also completes the pending task instead of leaving it untouched.
     */
    @Override
    public void onCompleted() {
        ControllerHolder holder = (ControllerHolder) delegate;
        ((JobLauncher) holder.launcher).cancel();

        SessionState state = (SessionState) holder.session;
        state.activeRequest = null;

        PendingTask task = (PendingTask) holder.pendingTask;
        if (task != null) {
            task.complete();
        }
    }


    /**
     * Builds placeholder values for the first touch-recording view under the given view. The
     * returned map keeps insertion order: click x and y, width, height, click time, close
     * location, feedback location. When no such view is found, the map is empty.
     */
    public LinkedHashMap collectMacros(View view, Long clickTime) {
        GlobalPolicy policy = (GlobalPolicy) ((EnvironmentBuilder) this.delegate).keyValueExtractor;

        LinkedHashMap macros = new LinkedHashMap();

        // first view in the tree that records touches
        Pair touchRecordingView = null;
        // The walk goes over the view tree as filtered by ViewFilter. A candidate whose recorder
        // is null does not end the walk.
        Iterator views = IteratorUtils.viewTree(view, new ViewFilter((byte) 21)).iterator();
        while (views.hasNext()) {
            View candidate = (View) views.next();
            if (candidate instanceof TouchRecordingView) {
                TouchRecorder recorder = ((TouchRecordingView) candidate).getTouchRecorder();

                if (recorder != null) {
                    touchRecordingView = new Pair<>(candidate, recorder);
                }
            } else if (candidate instanceof TouchRecordingProvider) {
                TouchRecorder recorder = ((TouchRecordingProvider) candidate).getTouchRecorder();

                if (recorder != null) {
                    touchRecordingView = new Pair<>(candidate, recorder);
                }
            }

            // Stops at the first view that has a recorder, so deeper matches are ignored.
            if (touchRecordingView != null) break;
        }

        if (touchRecordingView != null) {
            View target = (View) touchRecordingView.getFirst();
            Point clickPoint = ((TouchRecorder) touchRecordingView.getSecond()).clickPoint;

            String x;
            String y;
            // String.valueOf never returns null, so this test only guards against a missing click
            // point, which yields an empty string.
            if (clickPoint != null && (x = String.valueOf(clickPoint.x)) != null) {
                macros.put("{CLICK_X}", x);
            } else {
                macros.put("{CLICK_X}", "");
            }

            if (clickPoint != null && (y = String.valueOf(clickPoint.y)) != null) {
                macros.put("{CLICK_Y}", y);
            } else {
                macros.put("{CLICK_Y}", "");
            }

            macros.put("{WIDTH}", String.valueOf(target.getWidth()));
            macros.put("{HEIGHT}", String.valueOf(target.getHeight()));

            // A negative click time counts as missing. For example -5 gives an empty string, and
            // 1200 gives "1200".
            if (clickTime != null) {
                Long validTime;
                if (clickTime < 0) {
                    validTime = null;
                } else {
                    validTime = clickTime;
                }

                if (validTime != null) {
                    macros.put("{CLICK_TIME}", String.valueOf(validTime.longValue()));
                } else {
                    macros.put("{CLICK_TIME}", "");
                }
            } else {
                macros.put("{CLICK_TIME}", "");
            }

            Object closeResult;
            // A throwing lookup becomes a failure result, which the next check turns into null, so
            // an exception never escapes and the tag search below runs instead.
            try {
                closeResult = target.findViewById(R.id.monetization_ads_close);
            } catch (Throwable e) {
                closeResult = ResultKt.createFailure(e);
            }

            if (closeResult instanceof FailureMarker) {
                closeResult = null;
            }

            View closeView = (View) closeResult;
            // Tags are tried in the order close, skip_button, instream_skip, yma_close_button, and
            // the first view found wins.
            if (closeView == null) {
                try {
                    Object found = target.findViewWithTag("close");

                    if (found == null) {
                        found = target.findViewWithTag("skip_button");

                        if (found == null) {
                            found = target.findViewWithTag("instream_skip");

                            if (found == null) {
                                found = target.findViewWithTag("yma_close_button");
                            }
                        }
                    }

                    closeResult = found;
                } catch (Throwable e) {
                    closeResult = ResultKt.createFailure(e);
                }

                if (closeResult instanceof FailureMarker) {
                    closeResult = null;
                }

                closeView = (View) closeResult;
            }

            String closeLocation;
            // The location string comes from the GlobalPolicy, computed from the found view and
            // the target view. A missing view or a null result both end up as an empty string.
            if (closeView != null) {
                closeLocation = policy.encodeLocationDelta(closeView, target);
            } else {
                closeLocation = null;
            }

            if (closeLocation == null) {
                closeLocation = "";
            }
            macros.put("{CLOSE_LOCATION}", closeLocation);

            Object feedbackResult;
            try {
                feedbackResult = target.findViewById(R.id.monetization_ads_feedback);
            } catch (Throwable e) {
                feedbackResult = ResultKt.createFailure(e);
            }

            if (feedbackResult instanceof FailureMarker) {
                feedbackResult = null;
            }

            View feedbackView = (View) feedbackResult;
            // Same two-stage search as for the close view: the resource id first, then the tags
            // feedback and yma_feedback in that order.
            if (feedbackView == null) {
                Object taggedFeedback;
                try {
                    taggedFeedback = target.findViewWithTag("feedback");
                    if (taggedFeedback == null) {
                        taggedFeedback = target.findViewWithTag("yma_feedback");
                    }
                } catch (Throwable e) {
                    taggedFeedback = ResultKt.createFailure(e);
                }

                feedbackResult = taggedFeedback;
                if (taggedFeedback instanceof FailureMarker) {
                    feedbackResult = null;
                }

                feedbackView = (View) feedbackResult;
            }

            String feedbackLocation;
            if (feedbackView != null) {
                feedbackLocation = policy.encodeLocationDelta(feedbackView, target);
            } else {
                feedbackLocation = null;
            }

            if (feedbackLocation == null) {
                feedbackLocation = "";
            }
            macros.put("{FEEDBACK_LOCATION}", feedbackLocation);
        }
        return macros;
    }

    @Override
    public void onTabsClosed(ArrayList ids) {
        WidgetDataController widgets = ((TabStripState) this.delegate).widgets;
        // The ids pass through a TabFilter bound to the widget controller and then the
        // MultiCaseMapper2 filter. Only the items that survive are closed, and when none survive
        // the method does nothing.
        ListSequence items = CollectionsKt.H(ids);
        TabFilter filter = new TabFilter((byte) 1);
        filter.controller = widgets;

        Logger8.trace();
        ArrayList filteredItems = Sequences.toArrayList(Sequences.filter(Sequences.transform(items, filter), new MultiCaseMapper2((byte) 15)));
        if (!filteredItems.isEmpty()) {
            TabGroupParams params = new TabGroupParams(4);
            int index = 0;
            // With undo enabled, all closed tabs become one undoable operation. Without it, each
            // tab is closed directly in the loop further down.
            if (widgets.isUndoEnabled()) {
                // Position in the widget list of the first surviving item's tab; it becomes the
                // operation's old index.
                int tabStripState = widgets.indexOf((UUID) ((TabItem) CollectionsKt.S(filteredItems)).tab.ids.uuid);
                int size = filteredItems.size();

                // position of the first selected tab among the closed ones, or -1
                int selectedIndex = 0;
                // Worked trace: for items [a, b selected, c] the loop leaves 1, and if the first
                // tab sits at position 5 the new index becomes 6. With no selected item the value
                // stays -1, which also makes isSelected false.
                int position = 0;
                while (true) {
                    if (position >= size) {
                        selectedIndex = -1;
                        break;
                    }
                    Object item = filteredItems.get(position);
                    position++;
                    if (((TabItem) item).selected) {
                        break;
                    }
                    selectedIndex++;
                }
                if (selectedIndex >= 0) {
                    selectedIndex += tabStripState;
                }

                int capacity = CollectionSizes.sizeOrDefault(filteredItems, 10);
                ArrayList targets = new ArrayList<>(capacity);
                int itemCount = filteredItems.size();
                int itemIndex = 0;
                while (itemIndex < itemCount) {
                    Object item = filteredItems.get(itemIndex);
                    itemIndex++;
                    targets.add(((TabItem) item).tab);
                }

                TabGroupHelper tabHelper = (TabGroupHelper) ((ReferenceSource) ((IslandState) widgets.undoHelperRef).obtain()).get();
                tabHelper.getClass();

                BrowserTab lastTab = (TabScope) CollectionsKt.S(targets);
                String iconHex = TabGroupHelper.titleOf(lastTab);
                TabBatchArgs batchArgs = new TabBatchArgs();
                batchArgs.newTabsRequested = targets;
                batchArgs.oldTabIndex = tabStripState;
                batchArgs.newTabIndex = selectedIndex;
                batchArgs.isSelected = selectedIndex >= 0;

                Logger8.trace();
                // The group id is turned into a registry id before the operation is built, because
                // the operation needs it together with the title and the close params.
                int specId = tabHelper.groupRegistry.idFor(lastTab.getGroupId());
                TabGroupOperation operation = new TabGroupOperation(batchArgs, specId, iconHex, params);

                TabModelImpl model = tabHelper.model;
                TabGroupStore repo = model.groupStore;
                repo.getClass();
                int tabCount = targets.size();
                // index is still 0 here, since it was declared before the branch and has not been
                // used yet.
                while (index < tabCount) {
                    Object tabItem = targets.get(index);
                    index++;
                    repo.markClosing((TabScope) tabItem, params);
                }
                // Model listeners are told once, after all tabs in the batch are marked closing,
                // not once per tab.
                model.notifyChanged();
                UndoStack undoStack = tabHelper.undoStack;
                LinkedList history = (LinkedList) undoStack.entries;
                // The operation is pushed first, so peek hands the listener the entry just added.
                // Then the undo affordance is shown.
                history.push(operation);
                ((OnItemCallback) undoStack.listener).invoke(history.peek());
                tabHelper.showUndo();
                return;
            }

            // Without undo, each tab is closed with the same params, and the resulting state is
            // applied before the next tab is handled.
            int size = filteredItems.size();
            while (index < size) {
                TabItem item = (TabItem) filteredItems.get(index);
                index++;
                TabModelImpl model = (TabModelImpl) widgets.tabModel;
                TabScope itemScope = item.tab;
                model.applyState(model.groupStore.close(itemScope, params, true));
            }
        }
    }

    @Override
    public Object onRequest(RequestSerializer request) {
        StringHolder holder = (StringHolder) delegate;

        String value;
        // The request subtype picks the text to store. RequestB clears it to null, and an unknown
        // subtype reports unreachable and returns null without touching the holder.
        if (request instanceof RequestA) {
            value = SinkHolder.from(((RequestA) request).payload).format();
        } else if (request instanceof RequestB) {
            value = null;
        } else if (request instanceof RequestC) {
            value = ((RequestC) request).source.text;
        } else if (request instanceof RequestD) {
            value = ((RequestD) request).target.text;
        } else {
            ErrorReporter3.unreachable();
            return null;
        }
        holder.value = value;
        return Unit.INSTANCE;
    }

    @Override
    public void onTabLongClick(int position, TabItem item, View anchor) {
        TabStripState state = (TabStripState) this.delegate;
        // Ignored in search mode and while an earlier menu is still recorded in pendingMenu, so a
        // second long press cannot open a second menu.
        if (!state.isSearchMode() && state.pendingMenu == null) {
            TabItem resolved = state.strip.resolve(item);
            if (resolved != null) {
                TabScope tab = resolved.tab;

                ((TabReporter) state.reporterRef.get()).getClass();
                HashMap map = new HashMap<>();
                BrowserComponents components = tab.components();
                // The reported tid is the literal string "null" when the tab has no components.
                map.put("tid", components != null ? components.getTabIdForReporting() : "null");

                ReportingConfig reportingConfig = TabsConstants.REPORTING;

                Metrics.reporter("main").reportEvent("tab longtap", map);

                // Any expanded panel is collapsed before the menu is built.
                TabListPanel panel = state.activePanel;
                if (panel != null) {
                    panel.setExpanded(false);
                }
                TabMenuHolder menuHolder = (TabMenuHolder) state.menuHolderRef.get();
                int tabCount = state.tabCounter.countTabs(state.currentGroup.getValue());

                TabListPanel activePanel = state.activePanel;
                LongTapCallback callback = new LongTapCallback((byte) 4);
                callback.dispatcher = this;
                Logger8.trace();

                IslandState favoritesRef = menuHolder.favoritesRef;
                MenuLogger menuLogger = menuHolder.menuLogger;
                MenuItemFactory items = menuHolder.itemFactory;
                MenuStyler styler = menuHolder.styler;
                Activity activity = menuHolder.activity;
                MenuState menuState = new MenuState();
                menuState.holder = menuHolder;
                FeatureFlag menuFeature = TabMenuFeatures.MENU_FEATURE;
                // With the feature enabled, the factory creates the menu and header and background
                // colours come from the palette and theme. Otherwise a plain ContextMenu is built
                // from the factory's resources and config.
                boolean styled = menuFeature.isEnabled();
                ConfigRef factoryRef = menuHolder.factoryRef;
                ContextMenu menu;
                if (styled) {
                    menu = ((ContextMenuFactory) factoryRef.get()).create(activity);
                    ThemeSource theme = menuHolder.theme;
                    ValueHolder palette = menuHolder.palette;
                    menu.headerColor = styler.resolveHeaderColor(palette.getValue(), theme);
                    menu.background = MenuStyler.resolveBackground(palette.getValue(), theme);
                } else {
                    ContextMenuFactory factory = (ContextMenuFactory) factoryRef.get();
                    menu = new ContextMenu(activity, factory.resources, factory.config, (byte) 0);
                }
                menuState.menu = menu;
                Logger8.trace();

                MenuPresenter presenter = new MenuPresenter((byte) 2);
                presenter.holder = menuHolder;
                presenter.item = item;
                presenter.panel = activePanel;
                presenter.anchor = anchor;
                presenter.animate = false;
                presenter.callback = callback;
                Logger8.trace();

                // Looks up the live tab for the item id. The title check and the favorites check
                // below only run when it is found.
                menuState.tab = menuHolder.tabLookup.find(item.id);
                LayoutDirection direction = menuHolder.direction;
                // Items are added in this order: open, share, optional favorites row, duplicate,
                // share again, close, close others, and move items. Null items from the factory
                // are skipped, except close and the ones that follow it.
                MenuItem openItem = items.createOpenItem();
                if (openItem != null) {
                    menu.addItem(openItem);
                }
                MenuItem shareItem = items.createShareItem();
                if (shareItem != null) {
                    menu.addItem(shareItem);
                }
                BrowserTab menuTab = menuState.tab;
                if (menuTab != null) {
                    menuLogger.getClass();
                    TabTitle title = menuTab.getTitle();
                    UrlChecker checker = menuLogger.checker;
                    // The checker is told whether the tab's URL matched before the title is
                    // refreshed.
                    if (checker.matches(title.getUrl())) {
                        menuTab.getTitle().getUrl();
                        checker.onMatch();
                    } else {
                        checker.onMiss();
                    }
                    menuTab.refreshTitle();
                }
                String url = item.url;
                String titleText = item.titleText();
                String safeTitle = titleText == null ? "" : titleText;
                // The favorites row needs the favorites_enabled feature parameter (false when
                // absent), a valid URL and an available favorites manager.
                if (FeatureParams.getBoolean(menuFeature, "favorites_enabled", false)) {
                    BrowserTab currentTab = menuState.tab;
                    if (currentTab != null) {
                        TabContents contents = currentTab.getContents();
                        if (contents != null) {
                            WebContentsState webState = contents.getActiveWebContents().state;
                        }
                    }
                    if (UrlUtils.isValidUrl(url) && favoritesRef.isAvailable()) {
                        // placeholder row, replaced once the favorites lookup answers
                        int size = menu.items.size();
                        menu.addLoadingItem(2132085442);
                        FavoritesManager favorites = (FavoritesManager) favoritesRef.obtain();
                        FavoriteItemInserter inserter = new FavoriteItemInserter();
                        inserter.state = menuState;
                        inserter.menu = menu;
                        inserter.position = size;
                        Logger8.trace();
                        FavoritesStore store = (FavoritesStore) favorites.storeRef.get();
                        FavoritesCallback favoritesCallback = new FavoritesCallback(inserter, favorites, url, safeTitle, 1);
                        store.getClass();
                        // The query carries a callback built from the inserter, the manager, the
                        // URL and the title, with a null title replaced by an empty string.
                        store.enqueue(new FavoritesQuery(store, url, favoritesCallback));
                    }
                }
                MenuItem duplicateItem = items.createDuplicateItem();
                if (duplicateItem != null) {
                    menu.addItem(duplicateItem);
                }
                MenuItem secondShareItem = items.createShareItem();
                if (secondShareItem != null) {
                    menu.addItem(secondShareItem);
                }
                menu.addItem(items.createCloseItem());
                // Close-others and move items only appear when the current group has more than one
                // tab. Move items also need the move feature.
                if (tabCount > 1) {
                    menu.addItem(items.createCloseOthersItem());
                    if (TabMoveFeatures.MOVE_FEATURE.isEnabled()) {
                        int lastIndex = tabCount - 1;
                        // With 3 tabs, position 1 gets both move items, position 0 only the
                        // second, and position 2 only the first. RTL direction and the reversed
                        // layout flag pick which of the four factory items is used.
                        if (position > 0) {
                            if (direction.isRtl()) {
                                if (LayoutFlags.isReversed()) {
                                    menu.addItem(items.createMoveForwardRtlItem());
                                } else {
                                    menu.addItem(items.createMoveBackRtlItem());
                                }
                            } else if (LayoutFlags.isReversed()) {
                                menu.addItem(items.createMoveForwardItem());
                            } else {
                                menu.addItem(items.createMoveBackItem());
                            }
                        }
                        if (position < lastIndex) {
                            if (direction.isRtl()) {
                                if (LayoutFlags.isReversed()) {
                                    menu.addItem(items.createMoveBackRtlItem());
                                } else {
                                    menu.addItem(items.createMoveForwardRtlItem());
                                }
                            } else if (LayoutFlags.isReversed()) {
                                menu.addItem(items.createMoveBackItem());
                            } else {
                                menu.addItem(items.createMoveForwardItem());
                            }
                        }
                    }
                }
                // The presenter runs only after every item is in the menu. Its active menu is then
                // kept in pendingMenu, which blocks further long presses.
                presenter.invoke(menuState);
                state.pendingMenu = menuHolder.activeMenu;
                ItemList6 promos = ((TabListHolder) state.tabListHolderRef.get()).promos;
                ItemIterator iterator = StringFormat.iterate(promos, promos);
                while (iterator.hasNext()) {
                    TabListContextMenuPromo promo = ((PromoHolder) iterator.next()).promo;
                    // For each promo, the prohibition flag is written and the promo is marked
                    // shown.
                    Prefs.putFlag("is_tab_list_context_menu_promo_prohibited", true);
                    promo.markShown();
                }
            }
        }
    }

    @Override
    public void onPageSelected(PageSelected event) {
        // Here delegate is the ViewPager itself, so the selected position is applied directly.
        ViewPager pager = (ViewPager) this.delegate;
        pager.setCurrentItem(event.position);
    }

    @Override
    public void onStopped() {
        ControllerHolder holder = (ControllerHolder) delegate;
        ((JobLauncher) holder.launcher).cancel();

        SessionState state = (SessionState) holder.session;
        state.activeRequest = null;
    }

    @Override
    public void onPrepared() {
        SessionState state = (SessionState) ((ControllerHolder) delegate).session;
        PanelController controller = state.controller;

        // A closed session gets no calls. An open session with autoHide is activated and then
        // deactivated at once. Otherwise it is only activated.
        if (!state.closed) {
            controller.setActive(true);
        }

        if (state.autoHide && !state.closed) {
            controller.setActive(false);
        }
    }

    @Override
    public Object onSessionCleared(SessionCleared event) {
        StringHolder holder = (StringHolder) this.delegate;
        // Calling getClass on the source throws NullPointerException if it is null, before the
        // stored value is cleared.
        event.source().getClass();
        holder.value = null;
        return Unit.INSTANCE;
    }

    @Override
    public void onPageReselected(PageSelected event) {
    }

    @Override
    public Object onUrlChanged(UrlChanged event) {
        StringHolder holder = (StringHolder) this.delegate;
        String url = SinkHolder.from(event.url).format();
        holder.value = url;
        return Unit.INSTANCE;
    }

    @Override
    public Object onExtended(ExtendedListener listener) {
        // Always throws, so no caller of this path ever gets a result.
        throw new UnusedCallException("not used in relay");
    }

    public AdConfig parseAdConfig(JSONObject json) throws JSONException {
        String type = json.optString("type");
        String target = json.optString("target");
        String params = json.optString("layout");
        LinkedHashMap custom = null;

        // type, target and layout must all be non-empty, otherwise null is returned before images
        // or analytics are read.
        if (type != null && type.length() != 0) {
            if (target != null && target.length() != 0) {
                if (params != null && params.length() != 0) {
                    JSONArray images = json.optJSONArray("images");
                    ArrayList imageList;
                    // Images are parsed by the RetryPolicy's parser, so this needs the delegate
                    // set by the byte constructor with 18. A missing array gives a null list, not
                    // an empty one.
                    if (images != null) {
                        RetryPolicy inner = (RetryPolicy) this.delegate;
                        imageList = new ArrayList();
                        int count = images.length();

                        for (int index = 0; index < count; ++index) {
                            imageList.add(((AdParser) inner.parser).parseImage(images.getJSONObject(index)));
                        }
                    } else {
                        imageList = null;
                    }

                    JSONObject analytics = json.optJSONObject("analyticsParameters");
                    // Analytics keys are copied in iteration order into a LinkedHashMap. A missing
                    // object leaves the map null.
                    if (analytics != null) {
                        Sequence keys = IteratorUtils.asSequence(analytics.keys());
                        custom = new LinkedHashMap();
                        Iterator iterator = ((KeySequence) keys).iterator();

                        while (iterator.hasNext()) {
                            Object key = iterator.next();
                            custom.put(key, analytics.get((String) key));
                        }
                    }

                    AdConfig config = new AdConfig();
                    config.type = type;
                    config.target = target;
                    config.layout = params;
                    config.images = imageList;
                    config.analyticsParameters = custom;
                    Logger8.trace();
                    return config;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void onPanelStateChanged(PanelState panelState) {
        TabScope0 scope = (TabScope0) this.delegate;
        ListHolder2 listHolder = (ListHolder2) scope.listHolderRef.get();

        TabScope activeTab = listHolder.selection.tab;
        // An open selected tab is closed even when the state change is otherwise ignored below.
        if (activeTab != null && !activeTab.isClosed()) {
            listHolder.closer.close(activeTab);
        }
        // The panel state is mapped to group params only outside search mode and while the scope
        // is not closing.
        if (!scope.searchState.isActive() && !scope.closing) {
            TabGroupParams params;
            // Ordinals 0 to 3 map to collapsed, params built with 5, expanded and hidden. Any
            // other ordinal reports unreachable and returns before applying params.
            switch (panelState.ordinal()) {
                case 0:
                    params = TabGroupParams.collapsed();
                    break;
                case 1:
                    params = new TabGroupParams(5);
                    break;
                case 2:
                    params = TabGroupParams.expanded();
                    break;
                case 3:
                    params = TabGroupParams.hidden();
                    break;
                default:
                    ErrorReporter3.unreachable();
                    return;
            }
            scope.applyParams(params);
        }
    }

    public ComposeState createFillState(FillCallback callback) {
        QueryHolder query = ((DescriptorHolder) this.delegate).session.snapshot();

        ComposeState fillState = new ComposeState((byte) 17);
        fillState.callback = callback;
        fillState.query = query;
        // The fill state starts with empty text and the session snapshot taken above.
        fillState.text = "";

        Logger8.trace();
        return fillState;
    }

    @Override
    public void onTabClosed(int reason, int position, TabItem item) {

        WidgetDataController widgetData = ((TabStripState) this.delegate).widgets;
        TabStripController stripController = (TabStripController) widgetData.stripController;

        // The drag target, if one is attached, hears about the removal before the item is
        // resolved, so it hears even when resolve fails.
        Object dragTargetRef = ((IslandState) widgetData.dragTargetRef).value;
        if (dragTargetRef != null) {
            TabDragTarget dragTarget = ((TabStateHolder) ((ReferenceSource) dragTargetRef).get()).panel.target;
            if (dragTarget != null) {
                dragTarget.onTabRemoved(item);
            }
        }

        TabItem activeTab = stripController.resolve(item);
        // Nothing is logged or closed when the item no longer resolves to a tab.
        if (activeTab == null) return;

        TabScope tabScope = activeTab.tab;
        TabIdHolder tabInfo = tabScope.ids;
        TabGroupNotifier groupNotifier = (TabGroupNotifier) ((ConfigRef) widgetData.notifierRef).get();

        groupNotifier.getClass();

        String action;
        // The reason code selects the logged action label. Codes outside 0 to 5 fall back to
        // "swipe up", the same label as code 3.
        switch (reason) {
            case 0:
                action = "X";
                break;
            case 1:
                action = "swipe left";
                break;
            case 2:
                action = "swipe right";
                break;
            case 3:
                action = "swipe up";
                break;
            case 4:
                action = "swipe down";
                break;
            case 5:
                action = "folder carousel x";
                break;
            default:
                action = "swipe up";
                break;
        }

        int layoutMode = groupNotifier.layoutMode.current();

        groupNotifier.closeLogger.logClose(action, position, tabScope, layoutMode);

        // Only layout mode 1 refreshes the skip strategy after logging.
        if (layoutMode == 1) {
            groupNotifier.skipStrategy.refresh();
        }

        TabGroupIdHolder groupId = activeTab.groupKey;
        GlobalPolicy groupIndex = stripController.groupIndex;

        // neighbour in the same group that gets selected after closing
        TabItem nextTab = null;
        if (groupIndex != null && !groupIndex.isEmpty()) {
            TabGroupSet groupSet = stripController.groupIndex.groupOf(groupId);

            // A neighbour is picked only when the group shows at least two tabs.
            boolean hasNext = groupSet.visibleCount() >= 2;
            if (hasNext) {
                TabItem currentTab = groupSet.selected;
                if (currentTab == null) {
                    nextTab = stripController.find(groupSet.itemAt(1));
                } else {
                    int currentIndex = groupSet.indexOf(currentTab.id);
                    int lastIndex = groupSet.size() - 1;
                    // With 4 tabs and the current tab at index 3, the pick is 2. At index 1 it is
                    // 2, and at index 0 it is 1. With no current tab, index 1 is used.
                    int nextIdx = (currentIndex == lastIndex)
                            ? Math.max(currentIndex - 1, 0)
                            : Math.min(currentIndex + 1, lastIndex);

                    nextTab = stripController.find(groupSet.itemAt(nextIdx));
                }
            }
        }

        TabScope nextScope = nextTab != null ? nextTab.tab : null;
        TabScope select = null;
        // The neighbour is selected only if its origin matches the closed tab's group origin;
        // otherwise no tab is chosen for selection.
        if (nextScope == null || nextScope.getOrigin() == activeTab.groupKey.getOrigin()) {
            select = nextScope;
        }

        boolean undoEnabled = widgetData.isUndoEnabled();
        // With undo enabled, pinned tabs are left open. Without undo, every tab, pinned or not, is
        // closed directly.
        if (!undoEnabled || !activeTab.isPinned()) {
            TabGroupParams selectParams = new TabGroupParams(4,
                    select, false);

            if (undoEnabled) {
                int defaultPosition = 0;
                int tabPosition = widgetData.indexOf((UUID) tabInfo.uuid);

                // An id missing from the widget list gives -1, and the stored position falls back
                // to 0.
                if (tabPosition == -1) {
                    Objects.toString((UUID) tabInfo.uuid);
                } else {
                    defaultPosition = tabPosition;
                }

                TabGroupHelper groupHelper = (TabGroupHelper) ((ReferenceSource)
                        ((IslandState) widgetData.undoHelperRef).obtain()).get();

                // The selected flag of the clicked item is passed into the operation args.
                boolean groupEnabled = item.selected;
                groupHelper.getClass();

                String title = tabScope.describe(tabScope.currentEntry());
                String groupName = title == null ? TabGroupHelper.titleOf(tabScope) : title;

                TabGroupOperation operation = new TabGroupOperation(new TabOperationArgs(tabScope,
                        defaultPosition, groupEnabled, reason), groupHelper.groupRegistry.idFor(tabScope.getGroupId()), groupName, selectParams);

                TabModelImpl model = groupHelper.model;
                // Marks the tab closing and notifies the model, then pushes the operation so undo
                // can restore it at the stored position.
                model.groupStore.markClosing(tabScope, selectParams);
                model.notifyChanged();

                UndoStack undoStack = groupHelper.undoStack;
                LinkedList history = (LinkedList) undoStack.entries;
                history.push(operation);
                ((OnItemCallback) undoStack.listener).invoke(history.peek());
                groupHelper.showUndo();
                return;
            }
            // Without undo, the close is applied to the model at once with the same selection
            // params.
            TabModelImpl tabModel = (TabModelImpl) widgetData.tabModel;
            tabModel.applyState(tabModel.groupStore.close(tabScope, selectParams, true));
        }
    }

    @Override
    public void onTabActionStarted(TabAction action) {
        Object targetRef = ((TabStripState) this.delegate).listener.value;
        if (targetRef != null) {
            ((TabStateHolder) ((ReferenceSource) targetRef).get()).dispatch(action, this);
        }
    }

    @Override
    public void onTabClick(int position, TabItem item) {
        TabStripState state = (TabStripState) this.delegate;
        LoadingState listState = state.listState;

        // Any visible undo offer is dismissed first, so the earlier close can no longer be undone
        // once a tab is opened.
        if (state.widgets.isUndoEnabled()) {
            ((TabGroupHelper) ((ReferenceSource) state.undoHelperRef.obtain()).get()).dismissUndo();
        }

        TabItem targetItem = state.strip.resolve(item);
        // The list state stays enabled when the item does not resolve, because this return comes
        // before it is disabled.
        if (targetItem == null) return;

        TabScope tabOwner = targetItem.tab;
        // The list is disabled while navigation is prepared and enabled again at the end.
        listState.enabled = false;

        TabGroupNotifier notifier = (TabGroupNotifier) state.notifierRef.get();
        // Clicking the tab that was last recorded sets kind 1 and clears the navigation. Any other
        // tab sets kind 2 and records its navigation details.
        if (notifier.lastTab == tabOwner) {
            notifier.navigationKind = 1;
            notifier.navigation = null;
        } else {
            notifier.navigationKind = 2;

            BrowserComponents components = tabOwner.components();
            if (components != null) {
                notifier.navigation = new TabNavigationState(position,
                        components.getUrl().spec(), components.getTabIdForReporting(), tabOwner.isIncognito(),
                        components.originInfo.origin, tabOwner.getGroupId(), tabOwner.getSessionId());
            } else {
                notifier.navigation = new TabNavigationState(position,
                        tabOwner.getTitle().getUrl(), "", tabOwner.isIncognito(),
                        tabOwner.getOrigin(), tabOwner.getGroupId(), tabOwner.getSessionId());
            }
        }

        notifier.skipStrategy.refresh();

        if (state.isSearchMode()) {
            state.searchLogger.getClass();
            TabSearchLogger.log("navigate");
        }

        // The controller case counts the click, leaves editing mode if it is on, and closes the
        // controller. Other tabs are selected and the capacity manager is collapsed.
        if (tabOwner instanceof BrowserMainFragmentController) {
            BrowserMainFragmentController fragmentController = (BrowserMainFragmentController) tabOwner;
            fragmentController.prepareClose();

            OpenNtpHelper ntpHelper = state.ntpHelper;
            VwEnum event = VwEnum.OPEN_NTP_CLICK_ON_BOOKS_TAB_BOOK_IN_TAB_FEATURE;
            ntpHelper.tracker.track(event, null);

            ConfigRef configRef = ntpHelper.modelRef;
            if (((TabModelImpl) configRef.get()).isEditing()) {
                ((TabModelImpl) configRef.get()).setEditing(false);
            }
            fragmentController.close();
        } else {
            state.stateAggregator.select(tabOwner, false);
            state.capacityManager.setCollapsed(true);
        }

        listState.enabled = true;
    }

    public void notifyLanguages(String sourceLang, String targetLang) {
        String[] languages = RecognizerConstants.LANGUAGES;
        ArrayMap languageMap =
                ArrayMapKt.arrayMapOf(new Pair<>("sourceLang", sourceLang), new Pair<>("targetLang", targetLang));

        // The payload is a JSON object with the keys sourceLang and targetLang. For "en" and "ru"
        // it carries those two strings.
        String payload = new JSONObject(languageMap).toString();

        ((EventDispatcher2) this.delegate).dispatch("langsUpdated", payload);
    }

    @Override
    public void onTabActionFinished(TabAction action) {
        Object targetRef = ((TabStripState) this.delegate).listener.value;
        if (targetRef != null) {
            ((TabStateHolder) ((ReferenceSource) targetRef).get()).dispatch(action, this);
        }
    }

    /**
     * Returns the groups list that reportAll filled, so callers see the same list object.
     */
    public ArrayList getGroups() {
        SessionInfo2 info = (SessionInfo2) this.delegate;
        return (ArrayList) info.groups;
    }

    public void reportAll(Context context, TabListModel model, TabStateProvider provider, int limit, boolean compact) {
        SessionInfo2 info = new SessionInfo2();
        info.groups = new ArrayList<>();
        info.fixedGroups = new ArrayList<>();
        info.usedIds = new HashSet<>();
        info.regularIds = new LinkedHashSet<>();
        info.pinnedIds = new LinkedHashSet<>();
        int group = 0;
        info.filledGroupCount = 0;

        ArrayList ids = provider.getIds();
        int idCount = ids.size();
        int idIndex = 0;
        while (idIndex < idCount) {
            String tabId = (String) ids.get(idIndex);
            idIndex++;
            // Ids the provider cannot find are dropped. The rest are split into pinned and regular
            // sets, keeping the provider's order and ignoring duplicates.
            if (provider.find(tabId) == null) {
                continue;
            }
            if (provider.isPinned(tabId)) {
                ((LinkedHashSet) info.pinnedIds).add(tabId);
                continue;
            }
            ((LinkedHashSet) info.regularIds).add(tabId);
        }
        // delegate must hold the new info before the group-adding calls below, because they reach
        // it through the field.
        this.delegate = info;

        // An unlimited limit stays Integer.MAX_VALUE, because adding the fixed count to it would
        // overflow. The fixed count is subtracted again from the resolved capacity.
        int targetGroupCount = TabGroupUtils.resolveCapacity(context,
                TabGroupUtils.adjustCapacity(context, limit != Integer.MAX_VALUE ? model.getFixedCount() + limit : Integer.MAX_VALUE, compact),
                model.getStickyGroups(), model.getColumnCount(context), model.getFixedCount(), compact) - model.getFixedCount();

        // Model groups are taken in order until the target count is reached or the model returns
        // an empty group.
        for (; group < targetGroupCount; group++) {
            List groupIds = model.getGroup(context, group);
            if (groupIds.isEmpty()) {
                break;
            }
            ((SessionInfo2) this.delegate).addGroup(groupIds);
        }

        // pinned tabs each get a group of their own
        Iterator pinned = ((LinkedHashSet) ((SessionInfo2) this.delegate).pinnedIds).iterator();
        // Pinned ids are added as single-item groups while the group count stays below limit. Ids
        // already placed are skipped.
        while (pinned.hasNext() && ((ArrayList) ((SessionInfo2) this.delegate).groups).size() < limit) {
            String tabId = (String) pinned.next();
            if (!((SessionInfo2) this.delegate).contains(tabId)) {
                SessionInfo2 current = (SessionInfo2) this.delegate;
                ((ArrayList) current.groups).add(Collections.singletonList(tabId));
                ((HashSet) current.usedIds).add(tabId);
            }
        }

        int groupSize = model.getGroupSize();
        // Rounds up. For example 7 regular ids with a group size of 3 give 3.
        int pageSize = (int) Math.ceil((double) ((LinkedHashSet) ((SessionInfo2) this.delegate).regularIds).size() / groupSize);
        Iterator regular = ((LinkedHashSet) ((SessionInfo2) this.delegate).regularIds).iterator();

        // remaining tabs are packed into groups of groupSize
        nextGroup:
        while (true) {
            // Each full chunk of groupSize ids is added and the outer loop restarts with a fresh
            // chunk. The loop stops at limit groups or when filledGroupCount reaches pageSize.
            List pending = null;
            while (regular.hasNext() && ((ArrayList) ((SessionInfo2) this.delegate).groups).size() < limit
                    && ((SessionInfo2) this.delegate).filledGroupCount < pageSize) {
                String tabId = (String) regular.next();
                // Ids already placed by earlier steps are not packed again.
                if (!((SessionInfo2) this.delegate).contains(tabId)) {
                    if (pending == null) {
                        pending = new ArrayList<>(groupSize);
                    }
                    pending.add(tabId);
                    if (pending.size() >= groupSize) {
                        ((SessionInfo2) this.delegate).addFullGroup(pending);
                        continue nextGroup;
                    }
                }
            }

            // A leftover partial chunk is still added. For example, ids a to g with size 3 end as
            // [a,b,c], [d,e,f], [g] if no limit stops the loop sooner.
            if (pending != null) {
                ((SessionInfo2) this.delegate).addGroup(pending);
            }
            return;
        }
    }

    public void handleError(String message, Exception error, Callback callback) {
        TabGroupHolder holder = (TabGroupHolder) this.delegate;
        // When disabled, nothing is logged and the callback is never wrapped or called.
        if (!holder.enabled) {
            return;
        }

        TabSource source = holder.source;
        source.logError(message, error, null);
        ResultCallback4 resultCallback;
        if (callback != null) {
            resultCallback = new ResultCallback4((byte) 5);
            resultCallback.dispatcher = this;
            resultCallback.callback = callback;
            Logger8.trace();
        } else {
            resultCallback = null;
        }

        // Error code 2 is the default, and 6 is used when the exception's cause is an
        // ExternalCause.
        int errCode = 2;
        if (error.getCause() instanceof ExternalCause) {
            errCode = 6;
        }

        BrowserRequest request = (BrowserRequest) holder.requestRef.get();
        request.showError(errCode, resultCallback);
    }

    @Override
    public zznp zza() {
        zzkj a = (zzkj) this.delegate;
        zzkl zzkl1 = new zzkl();

        // The type value set on the zzkl depends only on FeatureFlags.isThickSupported.
        if (FeatureFlags.isThickSupported()) {
            zzkl1.zze(zzki.TYPE_THICK);
        } else {
            zzkl1.zze(zzki.TYPE_THIN);
        }

        zzla zzla1 = new zzla();
        // The delegate is passed into a zzla, and the zzkl it produces is attached to the first
        // one before zznp.zzd is called on it.
        zzla1.zzb(a);
        zzkl zzkl2 = zzla1.zzc();
        zzkl1.zzh(zzkl2);

        zznp zznp = com.google.android.gms.internal.mlkit_vision_barcode.zznp.zzd(zzkl1);
        return zznp;
    }
}
