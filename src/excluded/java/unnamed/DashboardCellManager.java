/*
 * Adds and removes user cells on a dashboard by resolving a DashboardHost from the provider on
 * each call and working on its cell store. An add first checks the visible-cell count against 48.
 * At that limit it shows a confirmation dialog and keeps the callback on the host. Below it, the
 * add may first load the drawable cache synchronously, then maps the url and inserts the cell into
 * a copy of the stored list trimmed to 48 entries. It then un-marks the url as removed, notifies
 * top sites and writes the list back. A remove mirrors this: it records the url in a removed set
 * capped at 200, writes the list, reports metrics and drops the cell's cached icon.
 */
package unnamed;

import J.N;

import android.os.SystemClock;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.chromium.chrome.browser.history.TopSitesDelegate;

public final class DashboardCellManager implements CellManagerApi {

    /**
     * Resolved again on every call and cast to DashboardHost; no host reference is kept between
     * calls.
     */
    public final ConfigRef provider;

    public DashboardCellManager(ConfigRef provider) {
        this.provider = provider;
    }

    @Override
    public boolean isSupported() {
        // The provider is resolved but its result is not used; the answer is always true.
        provider.get();
        return true;
    }

    @Override
    public boolean hasCell(String url) {
        // True when the store finds a cell for this exact url string.
        return ((DashboardHost) provider.get()).getCellStore().findCell(url) != null;
    }

    @Override
    public boolean isCellLimitReached() {
        DashboardHost host = (DashboardHost) provider.get();
        host.getCellStore();
        int size = CellLists.visible(host.cellState).size();
        CellLimit.value();
        // The limit is a fixed 48 visible cells: 47 visible gives false, 48 or more gives true.
        return size >= 48;
    }

    @Override
    public void addCell(String url, String title,
                        String iconUrl, boolean oldStyle, AddCellCallback callback) {
        DashboardHost host = (DashboardHost) provider.get();
        host.getCellStore();
        // The new cell is pinned by the user with a user source, and starts neither shown nor
        // animated.
        DashboardCell cell = new DashboardCell(url, title, CellPinType.PINNED_BY_USER, CellSource.USER);
        boolean completed = false;
        cell.shown = false;
        cell.animated = false;
        host.getCellStore();
        CellState cellState = host.cellState;
        int size = CellLists.visible(cellState).size();
        CellLimit.value();
        if (size >= 48) {
            // Limit reached: ask the user once, remembering the callback until the dialog is handled
            if (host.pendingCallback != null) {
                // A dialog is already pending, so this call's callback is dropped and the earlier
                // one is kept.
                return;
            }
            host.pendingCallback = callback;
            // The callback is stored before this check, so with an inactive lifecycle it stays
            // pending even though no dialog appears.
            if (!host.lifecycle.isActive()) {
                return;
            }
            LimitDialogBuilder dialogBuilder = new LimitDialogBuilder(host.context, false);
            dialogBuilder.setTitle(2132084843);
            dialogBuilder.setMessage(2132084859);
            // The positive listener gets the icon url and the host; the cancel listener below also
            // gets the host.
            DashboardDialogListener positiveListener = new DashboardDialogListener((byte) 0);
            positiveListener.iconUrl = iconUrl;
            positiveListener.host = host;
            Logger6.log();
            DialogBuilder builder = dialogBuilder.builder;
            builder.setPositiveButton(2132084845, positiveListener);
            builder.setNegativeButton(2132084844, new DismissListener((byte) 4));
            DialogParams params = builder.params;
            // Cancelable, so a back press or outside tap is routed to the cancel listener instead
            // of either button.
            params.cancelable = true;
            HostCancelListener cancelListener = new HostCancelListener((byte) 4);
            cancelListener.host = host;
            Logger6.log();
            params.cancelListener = cancelListener;
            dialogBuilder.create().show();
            return;
        }
        // The insert point is just after the last visible cell: with 10 visible cells the new cell
        // goes to index 10.
        int insertIndex = CellLists.visible(cellState).size();
        DashboardCellStore cellStore = host.getCellStore();
        LazyValue urlMapper = cellStore.urlMapper;
        // With async drawables off, the drawable cache is brought up to date synchronously before
        // the list changes.
        if (!DashboardFeatures.asyncDrawables.isEnabled()) {
            DrawableUpdater updater = cellStore.drawableUpdater;
            ConfigRef histogramsRef = (ConfigRef) updater.histograms;
            LazyRef drawablesRef = (LazyRef) updater.drawables;
            LoadState state = ((DrawableCache) drawablesRef.get()).state;
            LoadState completedState = LoadState.COMPLETED;
            // Records whether the cache was already loaded on entry; the blocking-time histogram
            // below is written only when it was not.
            if (state == completedState) {
                completed = true;
            }
            ((Histograms) histogramsRef.get()).recordBoolean("ABRO.DashboardDrawables.AsyncUpdating.Success", completed);
            long uptimeMillis = SystemClock.uptimeMillis();
            DrawableCache cache = (DrawableCache) drawablesRef.get();
            DrawableUpdateCallback updateCallback = new DrawableUpdateCallback((byte) 1);
            updateCallback.startTime = uptimeMillis;
            updateCallback.updater = updater;
            Logger6.log();
            // If the cache is already loaded, only the update callback runs. Otherwise the loader
            // blocks, its result is applied, and then the callback runs. Blocking time is recorded
            // in milliseconds over a range of 1 to 1000 with 250 buckets.
            if (cache.state == completedState) {
                long elapsed = SystemClock.uptimeMillis() - uptimeMillis;
                if (!completed) {
                    ((Histograms) histogramsRef.get())
                            .recordTime("ABRO.DashboardDrawables.BlockingUpdating.Time", elapsed, 1L, 1000L,
                            TimeUnit.MILLISECONDS, 250);
                }
                updateCallback.invoke();
            } else {
                DrawableSet drawables = cache.loader.load();
                long elapsed = SystemClock.uptimeMillis() - uptimeMillis;
                if (!completed) {
                    ((Histograms) histogramsRef.get())
                            .recordTime("ABRO.DashboardDrawables.BlockingUpdating.Time", elapsed, 1L, 1000L,
                            TimeUnit.MILLISECONDS, 250);
                }
                cache.apply(drawables);
                updateCallback.invoke();
            }
        }
        DebugDashboardLogger debugLogger = cellStore.debugLogger;
        // Sends a debug report with the formatted cell only when the debug logger is enabled.
        if (debugLogger.enabled) {
            String cells = CellListFormatter.format(Collections.singletonList(cell));
            ReportParams reportParams = new ReportParams();
            reportParams.put("method name", "addCell");
            reportParams.put("param cells", cells);
            ReporterRegistry.get("metrica_only").report("debug dashboard method", reportParams);
        }
        MappedUrl mapped;
        // The mapper is used only if it was already initialized; otherwise the url is kept as
        // given and no mapper is created here.
        if (urlMapper.isInitialized()) {
            mapped = ((UrlMapper) urlMapper.get()).map(cell.url);
        } else {
            mapped = null;
        }
        if (mapped != null) {
            // A mapped cell takes the mapped title and url and loses its logo, logo color and
            // icon, so it is rendered from the new url.
            cell.replaced = true;
            cell.title = mapped.title;
            cell.url = mapped.url;
            cell.logo = null;
            cell.logoColor = null;
            cell.icon = null;
        }
        StateFlags.put("dashboard.cell.list.updated", true);
        // Works on a copy of the stored cells; nothing is visible to others until setCells below.
        ArrayList list = new ArrayList<>(cellStore.source.getAll());
        int indexOf = list.indexOf(cell);
        // Matches by DashboardCell equality. If an equal cell is already pinned, the method ends
        // here with no list change, no metrics and no callback; the updated flag has already been
        // set.
        if (indexOf < 0 || !CellChecks.isPinned((DashboardCell) list.get(indexOf))) {
            if (indexOf >= 0) {
                list.remove(indexOf);
            }
            // An existing unpinned copy is removed first, so the cell moves rather than appearing
            // twice. The index is clamped to the list size: insertIndex 10 with 6 entries appends
            // at index 6.
            list.add(Math.min(insertIndex, list.size()), cell);
            int newSize = list.size();
            CellLimit.value();
            // On overflow one entry goes. With 49 entries and an unpinned last cell, index 48 is
            // removed. If the last cell is pinned, findRemovable picks the index, and a negative
            // result falls back to the last entry.
            if (newSize > 48) {
                int removeIndex = list.size() - 1;
                if (CellChecks.isPinned((DashboardCell) list.get(removeIndex))) {
                    removeIndex = CellIndexes.findRemovable(insertIndex, list);
                }
                list.remove(removeIndex < 0 ? list.size() - 1 : removeIndex);
            }
            RemovedCellStore removedStore = cellStore.removedCells;
            String restoredUrl = cell.url;
            // Taking the url out of the removed set and saving it means the url no longer counts
            // as user-removed.
            removedStore.getUrls().remove(restoredUrl);
            removedStore.save();
            TopSitesSource topSites = cellStore.topSites;
            String topSiteUrl = cell.url;
            TopSitesDelegate delegate = ((TopSitesRepository) topSites).bridge.delegate;
            // Without a top-sites delegate the native notification is skipped and a debug check
            // fails instead.
            if (delegate == null) {
                DebugChecks.fail();
            } else {
                N.VJO(130, delegate.a, topSiteUrl);
            }
            cellStore.setCells(list, new UpdateReason("Cell was added: " + cell));
            CellMetrics metrics = cellStore.metrics;
            String metricsUrl = cell.url;
            CellReporter reporter = metrics.reporter;
            // Reports a one-based position: inserting at index 0 reports 1.
            CellReporter.reportChange(insertIndex + 1, "added", metricsUrl, oldStyle);
        }
    }

    @Override
    public void removeCell(String url, boolean oldStyle) {
        DashboardHost host = (DashboardHost) provider.get();
        DashboardCell cell = host.getCellStore().findCell(url);
        // An unknown url leaves everything unchanged, including metrics and the removed set.
        if (cell != null) {
            DashboardCellStore store = host.getCellStore();
            DebugDashboardLogger debugLogger = store.debugLogger;
            if (debugLogger.enabled) {
                String cells = CellListFormatter.format(Collections.singletonList(cell));
                ReportParams reportParams = new ReportParams();
                reportParams.put("method name", "removeCell");
                reportParams.put("param cells", cells);
                ReporterRegistry.get("metrica_only").report("debug dashboard method", reportParams);
            }
            StateFlags.put("dashboard.cell.list.updated", true);
            ArrayList list = new ArrayList<>(store.source.getAll());
            // The index is taken before removal because the metrics below report the cell's former
            // position.
            int indexOf = list.indexOf(cell);
            boolean removed = list.remove(cell);
            int lastIndex = list.size() - 1;
            // Runs only when no equal cell was in the list. It drops at most one trailing unpinned
            // cell, because one removal makes the size equal to lastIndex and ends the loop.
            if (!removed) {
                while (!list.isEmpty() && list.size() > lastIndex
                        && !CellChecks.isPinned((DashboardCell) CollectionHelper.getFromEnd(1, list))) {
                    list.remove(list.size() - 1);
                }
            }
            RemovedCellStore removedStore = store.removedCells;
            String removedUrl = cell.url;
            AbstractCollection urls = removedStore.getUrls();
            urls.add(removedUrl);
            DefaultCellsRef defaults = removedStore.defaults;
            // Keep at most 200 removed urls, never dropping the ones of default cells
            if (urls.size() > 200) {
                // Only the surplus is trimmed, in iteration order, skipping default-cell urls.
                // With 203 urls, the first 3 non-default urls are removed. If too few non-default
                // urls exist, the set stays above 200.
                int excess = urls.size() - 200;
                Iterator iterator = urls.iterator();
                Iterable defaultCells = ((DefaultCellProvider) defaults.provider.get()).getCells();
                HashSet defaultUrls = new HashSet<>();
                for (DashboardCell defaultCell : (Iterable<DashboardCell>) defaultCells) {
                    defaultUrls.add(defaultCell.url);
                }
                while (excess > 0 && iterator.hasNext()) {
                    if (defaultUrls.contains((String) iterator.next())) {
                        continue;
                    }
                    iterator.remove();
                    excess--;
                }
            }
            removedStore.save();
            TopSitesRepository topSites = (TopSitesRepository) store.topSites;
            TopSitesBridge bridge = topSites.bridge;
            String topSiteUrl = cell.url;
            TopSitesDelegate delegate = bridge.delegate;
            if (delegate == null) {
                DebugChecks.fail();
            } else {
                N.VJO(129, delegate.a, topSiteUrl);
            }
            // A background refresh task is launched only if the top-sites list actually contained
            // the cell.
            if (topSites.getCells().remove(cell)) {
                kotlinx.coroutines.BuildersKt.launch$default(topSites.scope, null, null, new TopSitesTask(topSites, null, (byte) 26), 3, null);
            }
            store.setCells(list, new UpdateReason("Cell was removed: " + cell));
            CellMetrics metrics = store.metrics;
            String metricsUrl = cell.url;
            CellReporter reporter = metrics.reporter;
            // Reports the one-based index from before removal; a cell absent from the list gives
            // -1 + 1 = 0.
            CellReporter.reportChange(indexOf + 1, "deleted", metricsUrl, oldStyle);
            // Drops the cell's cached icon entry so a later re-add does not reuse it.
            store.iconCache.entries.remove(CellKeys.of(cell));
        }
    }

}
