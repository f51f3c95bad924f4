/*
 * Rebuilds the ordered list of dashboard cells from the current cells, the default cells and the
 * top sites, and stores it in the cell model. onDefaultCellsUpdated, and initWithDefaults through
 * applyCells, both pass a working list to buildUnifiedCells. That method keeps positioned cells,
 * fills the remaining slots, publishes the result through pendingUpdate and saves each cell.
 * recordCells then sets the model and logs a reason label in changeLog. While initialized is
 * false, pins are first reconciled against the preset defaults and the model's current cells are
 * published early; the built list never exceeds 48 cells.
 */
package unnamed;

import J.N;

import android.os.Handler;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.chromium.chrome.browser.history.TopSitesDelegate;

public final class DashboardCellManager2 {
    public DashboardHost host;
    public CellModel cellModel;
    public TopSitesSource presetHolder;
    public DefaultsProvider defaultsProvider;
    public UrlFilter urlFilter;
    public DashboardObserver dashboardObserver;
    public DashboardConfig dashboardConfig;
    /**
     * Receives each published cell list: it goes straight to the listener when attached, and is
     * otherwise kept in pendingCells.
     */
    public PendingUpdate pendingUpdate;
    public CellStore cellStore;
    /**
     * Holds the last recorded snapshot and the list of reason labels; only recordCells writes it
     * here.
     */
    public ChangeLog changeLog;
    public DashboardLogger logger;
    public CellSaver cellSaver;
    public DispatchingSession pinHelper;
    public Warmup limitPolicy;
    public CellsCache cellsCache;
    public Handler handler;
    /**
     * While false, onDefaultCellsUpdated reconciles pins against the preset defaults, and both
     * update paths publish the model's current cells before rebuilding.
     */
    public boolean initialized;
    /**
     * When set, onDefaultCellsUpdated uses the working list's own length as the target size
     * instead of the bounded rule.
     */
    public boolean sizeUnbounded;

    /**
     * Rebuilds the dashboard after the default cells change and records the result as a
     * PresetUpdate. force changes only the reason text and PresetUpdate.forced, which
     * buildUnifiedCells and recordCells read.
     */
    public final void onDefaultCellsUpdated(boolean force) {
        DefaultsProvider defaultsProvider = this.defaultsProvider;
        CellList defaults = defaultsProvider.defaults();
        logger.log("defaultCellsUpdated", defaults);
        CellModel cellModel = this.cellModel;
        // cells is a shallow copy, so reordering it leaves the model's list alone, but the state
        // and source changes below act on the model's own cell objects.
        ArrayList cells = new ArrayList<>(cellModel.cells());
        if (!initialized) {
            DispatchingSession pinHelper = this.pinHelper;
            Stream stream = defaults.stream();
            CellPredicate presetFilter = new CellPredicate((byte) 4);
            presetFilter.target = pinHelper;
            Logger8.mark();
            // presets is the subset of defaults that presetFilter passes, with pinHelper as its
            // target; the reconciliation and placement loops match against this list, not the full
            // defaults.
            List presets = (List) stream.filter(presetFilter).collect(Collectors.toList());
            boolean presetSession = pinHelper.isPresetSession;
            // In a preset session, a PINNED preset cell that no longer appears among presets loses
            // its pin, and a user-pinned one that no longer appears keeps its pin but becomes a
            // USER cell.
            if (presetSession) {
                int count = cells.size();
                for (int i = 0; i < count; i++) {
                    DashboardCell cell = (DashboardCell) cells.get(i);
                    if (AppUtils5.isPreset(cell) && cell.state == CellState.PINNED) {
                        Stream presetStream = presets.stream();
                        CellPredicate sameCell = new CellPredicate((byte) 5);
                        sameCell.target = cell;
                        Logger8.mark();
                        if (!presetStream.anyMatch(sameCell)) {
                            cell.state = CellState.UNPINNED;
                        }
                    }
                }
                int count1 = cells.size();
                for (int i = 0; i < count1; i++) {
                    DashboardCell cell = (DashboardCell) cells.get(i);
                    if (AppUtils5.isPreset(cell) && cell.state == CellState.PINNED_BY_USER
                            && !DispatchingSession.containsCell(presets, cell)) {
                        cell.source = CellSource.USER;
                    }
                }
            } else {
                // Outside a preset session, a PINNED cell is reconsidered only when it is not
                // among the current top sites and its matching preset is absent or not in ready
                // state.
                List topSites = CollectionsKt.G0((Iterable) ((PresetHolder) pinHelper.presetHolder).topSites());
                for (int i = 0; i < cells.size(); i++) {
                    DashboardCell cell = (DashboardCell) cells.get(i);
                    if (cell.state == CellState.PINNED && !DispatchingSession.containsCell(topSites, cell)) {
                        int presetIndex = DispatchingSession.indexOfCell(presets, cell);
                        if (presetIndex < 0 || !AppUtils5.isReadyState((DashboardCell) presets.get(presetIndex))) {
                            // Cells whose URL is neither a wildcard nor a match for
                            // wildcardPattern are left as they are.
                            if (!UrlMatchers.isWildcard(cell.url)
                                    && !UrlMatchers.wildcardPattern.matcher(cell.url).matches()) {
                                continue;
                            }
                            String url = cell.url;
                            ArrayList presetUrls = new ArrayList<>(presets.size());
                            Iterator iterator = presets.iterator();
                            while (iterator.hasNext()) {
                                presetUrls.add(((DashboardCell) iterator.next()).url);
                            }
                            // presetUrls is collected only so that containsUrl can test this
                            // cell's URL against every preset URL.
                            if (UrlMatchers.containsUrl(presetUrls, url) || cell.state != CellState.PINNED_BY_USER) {
                                cell.state = CellState.UNPINNED;
                            }
                        }
                    }
                }
            }
            pinHelper.logger.log("updatePinnedItemFromPreviousDefaultPreset", presets);
            // Put ready presets at their preset positions, moving occupants to free slots.
            for (int i = 0; i < presets.size(); i++) {
                // Each ready preset i is placed here. A cell already in the list with the same
                // identity passes on PINNED_BY_USER. Outside a preset session, and inside one when
                // that cell was user-pinned, the preset replaces it in place. Otherwise the preset
                // goes to index i, padding with nulls, unless index i holds a ready cell; then
                // findFreeSlot searches from i.
                DashboardCell preset = (DashboardCell) presets.get(i);
                if (!AppUtils5.isReadyState(preset)) {
                    continue;
                }
                int existingIndex = DispatchingSession.indexOfCell(cells, preset);
                if (existingIndex >= 0) {
                    CellState existingState = ((DashboardCell) cells.get(existingIndex)).state;
                    CellState pinnedByUser = CellState.PINNED_BY_USER;
                    if (existingState == pinnedByUser) {
                        preset.state = pinnedByUser;
                        if (presetSession) {
                            cells.set(existingIndex, preset);
                            continue;
                        }
                    }
                    if (!presetSession) {
                        cells.set(existingIndex, preset);
                        continue;
                    }
                }
                while (cells.size() <= i) {
                    cells.add(null);
                }
                DashboardCell occupant = (DashboardCell) cells.get(i);
                int slot;
                if (occupant != null && AppUtils5.isReadyState(occupant)) {
                    slot = CellIndexUtils.findFreeSlot(i, cells);
                    // With no free slot the list grows by one null slot, but once it holds 48
                    // entries the loop stops and later presets are not placed.
                    if (slot < 0) {
                        int size = cells.size();
                        Warmup.flushPending();
                        if (size >= 48) {
                            break;
                        }
                        slot = cells.size();
                        cells.add(null);
                    }
                } else {
                    slot = i;
                }
                // If the preset was already at another index, that index receives the slot's
                // previous occupant, so the entries swap and the preset never appears twice.
                // Example: preset at index 5, slot 2 holding cell X; index 5 becomes X and index 2
                // becomes the preset.
                if (existingIndex >= 0 && existingIndex != slot) {
                    cells.set(existingIndex, (DashboardCell) cells.get(slot));
                }
                cells.set(slot, preset);
            }
            // Empty slots get the next presets that are not on the dashboard yet.
            int nextPreset = 0;
            // nextPreset carries over between slots, so presets are scanned once in order. A
            // preset already in cells is skipped, and once presets run out every remaining null
            // slot stays null.
            for (int slot = 0; slot < cells.size(); slot++) {
                if (cells.get(slot) == null) {
                    DashboardCell filler = null;
                    for (; nextPreset < presets.size() && filler == null; nextPreset++) {
                        if (!DispatchingSession.containsCell(cells, (DashboardCell) presets.get(nextPreset))) {
                            filler = (DashboardCell) presets.get(nextPreset);
                        }
                    }
                    cells.set(slot, filler);
                }
            }
            // Listeners get the model's current cells here, before the rebuilt list below is
            // computed.
            PendingUpdate pendingUpdate = this.pendingUpdate;
            List currentCells = cellModel.cells();
            if (pendingUpdate.attached) {
                pendingUpdate.listener.onCellsChanged(currentCells);
            } else {
                pendingUpdate.pendingCells = currentCells;
            }
        }
        int size;
        // Target size is the copy's length when unbounded. Otherwise it is at most 48, and grows
        // to the defaults count only when no default passes defaultsFilter. Example: 10 model
        // cells and 14 defaults give 14 when nothing matches and 10 when something does.
        if (sizeUnbounded) {
            size = cells.size();
        } else {
            Warmup.flushPending();
            int currentSize = cellModel.cells().size();
            int defaultsSize = defaultsProvider.defaults().size();
            Stream stream = defaults.stream();
            CellPredicate defaultsFilter = new CellPredicate((byte) 2);
            defaultsFilter.target = this;
            Logger8.mark();
            size = Math.min(48, !stream.anyMatch(defaultsFilter) ? Math.max(currentSize, defaultsSize) : currentSize);
        }
        String message = "Default cells updated".concat(force ? " forcibly" : "");
        PresetUpdate reason = new PresetUpdate();
        reason.message = message;
        reason.forced = force;
        Logger8.mark();
        // The rebuilt list becomes the model's cells through recordCells.
        recordCells(buildUnifiedCells(cells, size, reason), reason);
    }

    /**
     * Compares the normalized form of url with each cell's id() and returns the first match in
     * model order. Returns null when the model's flags are disabled or no id matches.
     */
    public final DashboardCell findCell(String url) {
        CellModel cellModel = this.cellModel;
        if (cellModel.flags.isEnabled()) {
            String id = CellIndexUtils.normalizeUrl(url);
            for (DashboardCell cell : (List<DashboardCell>) cellModel.cells()) {
                if (id.equals(cell.id())) {
                    return cell;
                }
            }
        }
        return null;
    }

    /**
     * Builds the final ordered cell list, at most 48 entries, from list, the defaults and the top
     * sites. Kept cells are mapped by id in cellsById and by position in repository.orderedCells.
     * The free slots go first to top sites, then to defaults, then to further cells from list, all
     * collected in additional. Positions take orderedCells entries first and additional cells
     * otherwise. The result is published and saved here, but the model is not set; callers pass it
     * to recordCells.
     */
    public final ArrayList buildUnifiedCells(List list, int size, CellUpdateReason reason) {
        DashboardConfig config = this.dashboardConfig;
        DefaultsProvider defaultsProvider = config.defaultsProvider;
        TopSitesSource topSitesSource = config.presetHolder;
        UrlFilter urlFilter = config.urlFilter;
        SpecialUrlMatcher specialUrlMatcher = config.specialUrlMatcher;
        DashboardLogger cellsLogger = config.logger;
        cellsLogger.log("getUnifiedCells", list);
        CellsRepository repository = new CellsRepository((byte) 2);
        repository.pinnedIds = new LinkedHashSet<>();
        repository.orderedCells = new TreeMap<>();
        repository.capacity = 48;
        repository.tailCells = Empties.LIST;
        Logger8.mark();
        // unified selects one of two ways of choosing the kept cells; both leave cellsById and
        // orderedCells filled for the steps that follow.
        boolean unified = config.unified;
        if (!unified) {
            ArrayList positioned = new ArrayList<>();
            int index = 0;
            // Non-unified: every ready, allowed cell is paired with its index in list, and the
            // keys of orderedCells are then added to pinnedIds.
            for (Object item : list) {
                int nextIndex = index + 1;
                // Guards the index counter against integer overflow, as the other indexed loops
                // below also do.
                if (index < 0) {
                    Overflows.throwIndexOverflow();
                    throw null;
                }
                DashboardCell cell = (DashboardCell) item;
                if (AppUtils5.isReadyState(cell) && config.isTargetAllowed(cell)) {
                    positioned.add(new Pair(index, cell));
                }
                index = nextIndex;
            }
            positioned.size();
            AudioLogger.log();
            TreeMap orderedCells = (TreeMap) repository.orderedCells;
            MapUtils.putPairs(orderedCells, positioned);
            ((LinkedHashSet) repository.pinnedIds).addAll((Collection) orderedCells.keySet());
        }
        CellList defaults = defaultsProvider.defaults();
        // In unified mode, each default that matches a preset cell in list by key() takes that
        // cell's state when the state's ordinal is 2 or 3. For ordinal 0 or 1 the default keeps
        // its own state, and any other ordinal ends the method with null.
        if (unified) {
            HashMap presetsByKey = new HashMap<>(list.size());
            for (DashboardCell cell : (List<DashboardCell>) list) {
                if (AppUtils5.isPreset(cell)) {
                    presetsByKey.put(cell.key(), cell);
                }
            }
            for (DashboardCell defaultCell : (Iterable<DashboardCell>) defaults) {
                DashboardCell current = (DashboardCell) presetsByKey.get(defaultCell.key());
                if (current == null) {
                    continue;
                }
                int ordinal = current.state.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        WhenErrors.noBranch();
                        return null;
                    }
                } else {
                    current = defaultCell;
                }
                defaultCell.state = current.state;
            }
        }
        LinkedHashMap cellsById;
        if (!unified) {
            // Non-unified: cells passing pinnedFilter are de-duplicated by keySelector and mapped
            // by id(), which keeps the first cell for each key in list order.
            IterableSequence sequence = CollectionsKt.H((Iterable) list);
            PinnedFilter pinnedFilter = new PinnedFilter((byte) 11);
            pinnedFilter.target = config;
            Logger8.mark();
            FilteredSequence filtered = SequencesKt.filter(sequence, pinnedFilter);
            FormatFunction keySelector = new FormatFunction((byte) 12);
            cellsById = new LinkedHashMap<>();
            Iterator filteredIterator = filtered.iterator();
            DistinctIterator distinct = new DistinctIterator((byte) 0);
            distinct.source = filteredIterator;
            distinct.keySelector = keySelector;
            distinct.seen = new HashSet<>();
            Logger8.mark();
            while (distinct.hasNext()) {
                Object next = distinct.next();
                cellsById.put(((DashboardCell) next).id(), next);
            }
        } else {
            cellsById = new LinkedHashMap<>();
            ArrayList unknownSource = new ArrayList<>();
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    Overflows.throwIndexOverflow();
                    throw null;
                }
                DashboardCell cell = (DashboardCell) item;
                // A cell is kept when it is ready, allowed, not yet kept under its id, and either
                // user-pinned or a non-preset; so a preset is kept only when it is PINNED_BY_USER.
                if (AppUtils5.isReadyState(cell) && config.isTargetAllowed(cell) && !cellsById.containsKey(cell.id())
                        && (cell.state == CellState.PINNED_BY_USER
                                || AppUtils5.isReadyState(cell) && !AppUtils5.isPreset(cell))) {
                    // Kept presets are marked UNKNOWN so the defaults pass can tell which are
                    // still listed. A default with the same id turns them back to PRESET, and any
                    // still UNKNOWN afterwards become USER.
                    if (AppUtils5.isPreset(cell)) {
                        cell.source = CellSource.UNKNOWN;
                    }
                    if (cell.source == CellSource.UNKNOWN) {
                        unknownSource.add(cell);
                    }
                    // The 48-cell cap is checked before each insert, so cells past it are skipped
                    // but still advance index.
                    if (cellsById.size() < 48) {
                        cellsById.put(cell.id(), cell);
                        repository.addAt(cell, index);
                    }
                }
                index = nextIndex;
            }
            // Ready defaults that urlFilter does not exclude are kept at their own index in
            // defaults when no kept cell has the same id.
            Iterator defaultsIterator = defaults.iterator();
            int defaultIndex = 0;
            while (defaultsIterator.hasNext()) {
                Object item = defaultsIterator.next();
                int nextIndex = defaultIndex + 1;
                if (defaultIndex < 0) {
                    Overflows.throwIndexOverflow();
                    throw null;
                }
                DashboardCell cell = (DashboardCell) item;
                if (AppUtils5.isReadyState(cell) && !urlFilter.isExcluded(cell.url)) {
                    DashboardCell existing = (DashboardCell) cellsById.get(cell.id());
                    if (existing != null) {
                        if (existing.source == CellSource.UNKNOWN) {
                            existing.source = CellSource.PRESET;
                        }
                    } else if (cellsById.size() < 48) {
                        cellsById.put(cell.id(), cell);
                        repository.addAt(cell, defaultIndex);
                    }
                }
                defaultIndex = nextIndex;
            }
            int count = unknownSource.size();
            for (int i = 0; i < count; i++) {
                DashboardCell cell = (DashboardCell) unknownSource.get(i);
                if (cell.source == CellSource.UNKNOWN) {
                    cell.source = CellSource.USER;
                }
            }
        }
        IterableSequence values = CollectionsKt.H((Iterable) cellsById.values());
        FormatFunction keyOf = new FormatFunction((byte) 10);
        // occupiedKeys is built from every kept cell. canAdd reads it together with config to
        // decide which defaults and list cells may be added later.
        Set occupiedKeys = SequencesKt.toSet(new MappedSequence(values, keyOf));
        DispatchingFunction7 canAdd = new DispatchingFunction7((byte) 5);
        canAdd.set = occupiedKeys;
        canAdd.target = config;
        Logger8.mark();
        // free is the number of slots size leaves after the kept cells, never negative. Example:
        // size 12 with 5 kept cells gives 7.
        int free = Math.max(0, size - cellsById.size());
        // When limitEnabled, this block may widen free for a PresetUpdate or a BlacklistCleared
        // reason. It is skipped for other reasons, and for a non-forced preset update when
        // keep_last_users_cell is set and keepLastUserCell holds.
        limits: {
            if (config.limitEnabled) {
                if (reason instanceof PresetUpdate) {
                    if (!((PresetUpdate) reason).forced
                            && AppUtils2.getBooleanWithDefault(BrowserPrefs.instance, "keep_last_users_cell", false)) {
                        // keepLastUserCell needs the cell d0 returns from list to be a user-pinned
                        // non-preset, and the value in orderedCells' highest entry to be a
                        // non-preset. A null cell or an empty orderedCells gives false.
                        DashboardCell lastCell = (DashboardCell) CollectionsKt.d0(list);
                        boolean keepLastUserCell;
                        if (lastCell != null) {
                            Map.Entry entry = ((TreeMap) repository.orderedCells).lastEntry();
                            DashboardCell lastPinned;
                            if (entry != null) {
                                lastPinned = (DashboardCell) entry.getValue();
                            } else {
                                lastPinned = null;
                            }
                            if (lastPinned != null && !AppUtils5.isPreset(lastCell)
                                    && lastCell.state == CellState.PINNED_BY_USER) {
                                keepLastUserCell = !AppUtils5.isPreset(lastPinned);
                            } else {
                                keepLastUserCell = false;
                            }
                        } else {
                            keepLastUserCell = false;
                        }
                        if (keepLastUserCell) {
                            break limits;
                        }
                    }
                } else if (!(reason instanceof BlacklistCleared)) {
                    break limits;
                }
                int addable = 0;
                Iterator defaultsIterator = defaults.iterator();
                while (defaultsIterator.hasNext()) {
                    // addable counts the defaults that canAdd accepts, with an overflow guard on
                    // the counter.
                    if ((Boolean) canAdd.invoke(defaultsIterator.next()) && ++addable < 0) {
                        Overflows.throwCountOverflow();
                        throw null;
                    }
                }
                // free becomes the number of addable defaults, raised to at least the old free and
                // capped at 48 minus the kept cells. Example: free 7 and room 43 give 7 when 3
                // defaults are addable, and 10 when 10 are.
                free = RangesKt.coerceIn(addable, free, 48 - cellsById.size());
            }
        }
        // specialDefault is the first default whose URL isSpecialUrl accepts, or null when none
        // does.
        Iterator defaultsIterator = defaults.iterator();
        Object found;
        do {
            if (!defaultsIterator.hasNext()) {
                found = null;
                break;
            }
            found = defaultsIterator.next();
        } while (!specialUrlMatcher.isSpecialUrl(((DashboardCell) found).url));
        DashboardCell specialDefault = (DashboardCell) found;
        PresetHolder presetHolder = (PresetHolder) topSitesSource;
        List topSites;
        // Top sites are fetched only when there is room. A candidate with a special URL is
        // replaced by specialDefault. It is then dropped if urlFilter excludes it, any block
        // pattern fully matches its URL, or its key is already occupied.
        if (free <= 0) {
            topSites = Empties.LIST;
        } else {
            Iterable candidates = (Iterable) presetHolder.topSites();
            ArrayList accepted = new ArrayList<>();
            for (Object item : candidates) {
                DashboardCell candidate = (DashboardCell) item;
                if (specialDefault != null && specialUrlMatcher.isSpecialUrl(candidate.url)) {
                    candidate = specialDefault;
                }
                boolean accept = false;
                if (!urlFilter.isExcluded(candidate.url)) {
                    String url = candidate.url;
                    boolean blocked = false;
                    for (Object pattern : (Iterable) config.blockPatterns) {
                        if (((Pattern) pattern).matcher(url).matches()) {
                            blocked = true;
                            break;
                        }
                    }
                    accept = !blocked && !occupiedKeys.contains(candidate.key());
                }
                if (accept) {
                    accepted.add(candidate);
                }
            }
            topSites = CollectionsKt.y0(accepted, free);
        }
        cellsLogger.log("topSites", topSites);
        cellsLogger.log("defaults", defaults);
        LinkedHashMap additional = new LinkedHashMap<>();
        int addedTopSites = 0;
        // Top sites fill up to free slots. Hidden URLs are skipped, and a repeated key replaces
        // the earlier entry without using another slot.
        for (DashboardCell cell : (List<DashboardCell>) topSites) {
            if (addedTopSites >= free) {
                break;
            }
            String url = cell.url;
            if (specialUrlMatcher.hiddenUrls.contains(url) || additional.put(cell.key(), cell) != null) {
                continue;
            }
            addedTopSites++;
        }
        int afterTopSites = free - addedTopSites;
        // Defaults take the slots the top sites left, subject to canAdd and the same duplicate-key
        // rule.
        Iterator defaultsIterator1 = defaults.iterator();
        int addedDefaults = 0;
        while (defaultsIterator1.hasNext()) {
            DashboardCell cell = (DashboardCell) defaultsIterator1.next();
            if (addedDefaults >= afterTopSites) {
                break;
            }
            if (!(Boolean) canAdd.invoke(cell) || additional.put(cell.key(), cell) != null) {
                continue;
            }
            addedDefaults++;
        }
        // userSlots is what remains for cells from list; cells whose key is already in additional
        // do not count against it.
        int userSlots = afterTopSites - addedDefaults;
        int addedUserCells = 0;
        for (DashboardCell cell : (List<DashboardCell>) list) {
            if ((Boolean) canAdd.invoke(cell)) {
                DashboardCell existing = (DashboardCell) additional.get(cell.key());
                // Once userSlots are used up, a cell with a new key is taken only when extra cells
                // are allowed and it is not a TOP_SITE cell. With dropUnlistedPresets, a PRESET
                // cell with a new key is never taken.
                if ((addedUserCells != userSlots || existing != null || DashboardFeatures.instance.allowsExtraCells())
                        && (addedUserCells != userSlots || existing != null || cell.source != CellSource.TOP_SITE)
                        && (!config.dropUnlistedPresets || existing != null || cell.source != CellSource.PRESET)) {
                    // A wildcard URL is dropped when containsUrl finds it among the URLs already
                    // in additional.
                    if (UrlMatchers.isWildcard(cell.url)) {
                        Collection addedCells = additional.values();
                        String url = cell.url;
                        IterableSequence addedSequence = CollectionsKt.H((Iterable) addedCells);
                        FormatFunction urlOf = new FormatFunction((byte) 11);
                        MappedSequence addedUrls = new MappedSequence(addedSequence, urlOf);
                        if (UrlMatchers.containsUrl(new PredicateAdapter((byte) 1, addedUrls), url)) {
                            continue;
                        }
                    }
                    // A cell replacing an entry with the same key takes that entry's extra and a
                    // merged source. Ordinal 1 becomes USER, ordinals 0, 2 and 3 take the entry's
                    // source, and any other ordinal ends the method with null. A cell with a new
                    // key uses a slot and turns UNKNOWN into USER.
                    if (existing != null) {
                        cell.extra = existing.extra;
                    }
                    if (existing == null) {
                        addedUserCells++;
                    }
                    CellSource source = cell.source;
                    if (existing == null) {
                        if (source == CellSource.UNKNOWN) {
                            cell.source = CellSource.USER;
                        }
                    } else {
                        int ordinal = source.ordinal();
                        CellSource mergedSource;
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                mergedSource = CellSource.USER;
                            } else {
                                if (ordinal != 2 && ordinal != 3) {
                                    WhenErrors.noBranch();
                                    return null;
                                }
                                mergedSource = existing.source;
                            }
                        } else {
                            mergedSource = existing.source;
                        }
                        cell.source = mergedSource;
                    }
                    additional.put(cell.key(), cell);
                }
            }
        }
        // overflow counts new cells added beyond userSlots. Up to overflow PRESET entries are
        // removed first, because presetKeys keeps the last overflow preset keys in insertion
        // order. Example: presets A, B, C with overflow 2 leave [C, B], so C and B go. Any
        // remaining excess is then removed one key at a time.
        int overflow = addedUserCells - userSlots;
        if (overflow > 0) {
            int targetSize = additional.size() - overflow;
            // Drop the latest preset cells first, then trim from the key order.
            LinkedList presetKeys = new LinkedList<>();
            for (Map.Entry entry : (Set<Map.Entry>) additional.entrySet()) {
                if (((DashboardCell) entry.getValue()).source == CellSource.PRESET) {
                    presetKeys.addFirst(entry.getKey());
                    if (presetKeys.size() > overflow) {
                        presetKeys.removeLast();
                    }
                }
            }
            Iterator presetKeysIterator = presetKeys.iterator();
            while (presetKeysIterator.hasNext()) {
                additional.remove((String) presetKeysIterator.next());
            }
            while (additional.size() > targetSize) {
                Object key = CollectionsKt.c0((Iterable) additional.keySet());
                Casts.asMutableMap(additional).remove(key);
            }
        }
        int blockedCount = cellsById.size();
        // capacity is at least size and large enough for every kept and additional cell. The
        // additional cells, in map order, become the tail that fills unpinned positions.
        repository.capacity = Math.max(additional.size() + blockedCount, size);
        repository.tailCells = CollectionsKt.G0((Iterable) additional.values());
        TreeMap orderedCells = (TreeMap) repository.orderedCells;
        AbstractMap positions = orderedCells;
        // boundary is the key that c0 yields from orderedCells, or 0 when it yields null. total is
        // capacity, itself at least boundary plus one, capped by the number of available cells and
        // by 48.
        Integer boundaryKey = (Integer) CollectionsKt.c0((Iterable) orderedCells.keySet());
        int boundary;
        if (boundaryKey != null) {
            boundary = boundaryKey;
        } else {
            boundary = 0;
        }
        int capacity = Math.max(boundary + 1, repository.capacity);
        int pinnedCount = orderedCells.size();
        int total = Math.min(capacity, Math.min(((List) repository.tailCells).size() + pinnedCount, 48));
        // When boundary is at or beyond total, positions are reassigned from the highest key down.
        // The excess highest entries are dropped, and each remaining entry takes the smaller of
        // its key and one less than the previous position. Example: total 4 and keys 1, 5, 7 map 7
        // to 3, 5 to 2 and 1 to 1.
        if (boundary >= total) {
            // Pinned positions beyond the size are compacted from the end.
            LinkedHashMap compacted = new LinkedHashMap<>();
            int excess = orderedCells.size() - total;
            int toSkip = Math.max(0, excess);
            Iterator descending = orderedCells.descendingMap().entrySet().iterator();
            int position = total;
            while (descending.hasNext()) {
                Map.Entry entry = (Map.Entry) descending.next();
                Integer key = (Integer) entry.getKey();
                DashboardCell value = (DashboardCell) entry.getValue();
                if (toSkip > 0) {
                    toSkip--;
                    continue;
                }
                int keyValue = key;
                position--;
                position = Math.min(keyValue, position);
                compacted.put(position, value);
            }
            positions = compacted;
        }
        // Each position takes its pinned cell, or else the next tail cell. A tail cell in ready
        // state is consumed and logged but not added, so the result can be shorter than total.
        ArrayList result = new ArrayList<>(total);
        Iterator tail = ((List) repository.tailCells).iterator();
        for (int position = 0; position < total; position++) {
            DashboardCell pinned = (DashboardCell) positions.get(position);
            if (pinned != null) {
                result.add(pinned);
            } else if (tail.hasNext()) {
                DashboardCell next = (DashboardCell) tail.next();
                if (AppUtils5.isReadyState(next)) {
                    AudioLogger.log();
                } else {
                    result.add(next);
                }
            } else {
                AudioLogger.log();
            }
        }
        Set blockedIds = cellsById.keySet();
        int previousSize = list.size();
        int newSize = result.size();
        // When the result is shorter than list, a size report is sent in several cases: a kept id
        // lost its place, a user-pinned or ready non-preset cell from list is missing, the result
        // is shorter than the available defaults, or the count of non-ready result cells differs
        // from additional's size.
        if (newSize < previousSize) {
            Iterable allDefaults = defaultsProvider.defaults();
            ArrayList availableDefaults = new ArrayList<>();
            for (Object item : allDefaults) {
                DashboardCell cell = (DashboardCell) item;
                // availableDefaults holds the allowed, not excluded defaults, minus those for
                // which the delegate's check returns true when a delegate exists.
                if (config.isTargetAllowed(cell) && !urlFilter.isExcluded(cell.url)) {
                    String url = cell.url;
                    boolean hidden = false;
                    TopSitesDelegate delegate = presetHolder.bridge.delegate;
                    if (delegate != null) {
                        hidden = N.ZJO(14, delegate.a, url);
                    }
                    if (!hidden) {
                        availableDefaults.add(item);
                    }
                }
            }
            int userCells = 0;
            int resultCount = result.size();
            for (int i = 0; i < resultCount; i++) {
                // userCells counts result cells not in ready state; readyIds collects the ids of
                // the ready ones.
                if (!AppUtils5.isReadyState((DashboardCell) result.get(i)) && ++userCells < 0) {
                    Overflows.throwCountOverflow();
                    throw null;
                }
            }
            int additionalCount = additional.size();
            ArrayList readyCells = new ArrayList<>();
            for (int i = 0; i < resultCount; i++) {
                Object item = result.get(i);
                if (AppUtils5.isReadyState((DashboardCell) item)) {
                    readyCells.add(item);
                }
            }
            HashSet readyIds = new HashSet<>();
            int readyCount = readyCells.size();
            for (int i = 0; i < readyCount; i++) {
                readyIds.add(((DashboardCell) readyCells.get(i)).id());
            }
            boolean pinLost = false;
            for (Object id : (Iterable) blockedIds) {
                if (!readyIds.contains((String) id)) {
                    pinLost = true;
                    break;
                }
            }
            if (!pinLost) {
                for (DashboardCell cell : (Iterable<DashboardCell>) list) {
                    if ((cell.state == CellState.PINNED_BY_USER || AppUtils5.isReadyState(cell) && !AppUtils5.isPreset(cell))
                            && config.isTargetAllowed(cell) && !readyIds.contains(cell.id())) {
                        pinLost = true;
                        break;
                    }
                }
            }
            if (pinLost || newSize < availableDefaults.size() || userCells != additionalCount) {
                String reasonText = reason.description();
                int defaultsCount = availableDefaults.size();
                Iterable previousList = (Iterable) list;
                ArrayList previousCells = new ArrayList<>(SizeHints.sizeOrDefault(previousList, 10));
                for (DashboardCell cell : (Iterable<DashboardCell>) previousList) {
                    previousCells.add(cell.toString());
                }
                ArrayList newCells = new ArrayList<>(SizeHints.sizeOrDefault(result, 10));
                for (int i = 0; i < resultCount; i++) {
                    newCells.add(((DashboardCell) result.get(i)).toString());
                }
                Iterable topSitesList = (Iterable) topSites;
                ArrayList topSiteUrls = new ArrayList<>(SizeHints.sizeOrDefault(topSitesList, 10));
                for (DashboardCell cell : (Iterable<DashboardCell>) topSitesList) {
                    topSiteUrls.add(cell.url);
                }
                ArrayList defaultCells = new ArrayList<>(SizeHints.sizeOrDefault(availableDefaults, 10));
                for (int i = 0; i < defaultsCount; i++) {
                    defaultCells.add(((DashboardCell) availableDefaults.get(i)).toString());
                }
                Iterable additionalList = (Iterable) additional.values();
                ArrayList additionalCells = new ArrayList<>(SizeHints.sizeOrDefault(additionalList, 10));
                for (DashboardCell cell : (Iterable<DashboardCell>) additionalList) {
                    additionalCells.add(cell.toString());
                }
                // The report carries both sizes, the string forms of the old and new cells, the
                // reason text, the requested size, the defaults, the additional cells and the
                // top-site URLs.
                String message = pinLost ? "Size of dashboard is less than before, pin is lost"
                        : "Size of dashboard is less than before";
                DashboardSizeReport report = new DashboardSizeReport();
                report.previousSize = previousSize;
                report.previousCells = previousCells;
                report.newSize = newSize;
                report.newCells = newCells;
                report.reason = reasonText;
                report.requestedSize = size;
                report.defaultsCount = defaultsCount;
                report.defaults = defaultCells;
                report.topSites = topSiteUrls;
                report.additionalCells = additionalCells;
                Logger8.mark();
                ErrorReporter3.report("browser", "unexpected_dashboard_size", message, null, report);
            }
        }
        // The result is handed to the listener when attached, otherwise kept as pendingCells, and
        // each cell is then passed to cellSaver.
        PendingUpdate pendingUpdate = this.pendingUpdate;
        if (pendingUpdate.attached) {
            pendingUpdate.listener.onCellsChanged(result);
        } else {
            pendingUpdate.pendingCells = result;
        }
        int resultSize = result.size();
        for (int i = 0; i < resultSize; i++) {
            cellSaver.save((DashboardCell) result.get(i));
        }
        return result;
    }

    /**
     * Starts the dashboard from the defaults alone, cut to the first 48. It applies them as an
     * InitUpdate, so recordCells resets the change log.
     */
    public final void initWithDefaults(String source) {
        List list = defaultsProvider.defaults();
        int size = list.size();
        Warmup.flushPending();
        if (size > 48) {
            Warmup.flushPending();
            list = list.subList(0, 48);
        }
        logger.log("initDashboardWithDefaults", list);
        String message = "Init with defaults on ".concat(source);
        InitUpdate reason = new InitUpdate();
        reason.message = message;
        Logger8.mark();
        applyCells(list, reason);
    }

    /**
     * Runs buildUnifiedCells with the list's own length as the target size, records the result,
     * then marks the defaults as applied. Before initialization the model's current cells are
     * published first.
     */
    public final void applyCells(List list, CellUpdateReason reason) {
        if (!initialized) {
            PendingUpdate pendingUpdate = this.pendingUpdate;
            List currentCells = cellModel.cells();
            if (pendingUpdate.attached) {
                pendingUpdate.listener.onCellsChanged(currentCells);
            } else {
                pendingUpdate.pendingCells = currentCells;
            }
        }
        recordCells(buildUnifiedCells(list, list.size(), reason), reason);
        defaultsProvider.markApplied();
        list.toString();
    }

    /**
     * Sets the model's cells and tracks changes. An InitUpdate stores a fresh snapshot and clears
     * the reasons. Any other reason maps to a label by its type, falling back to unknown. The
     * label is appended only when the snapshot differs from the last one, so recording the same
     * list twice adds nothing.
     */
    public final void recordCells(ArrayList list, CellUpdateReason reason) {
        ChangeLog changeLog = this.changeLog;
        cellModel.setCells(list);
        if (reason instanceof InitUpdate) {
            changeLog.lastSnapshot = CellLists.snapshot(list);
            changeLog.reasons.clear();
            return;
        }
        String source = reason instanceof ManualUpdate ? "manual"
                : reason instanceof PresetUpdate ? ((PresetUpdate) reason).forced ? "preset" : "preset_update"
                : reason instanceof InternalCellsUpdate ? "internal_cells"
                : reason instanceof BlacklistCleared ? "blacklist_cleared"
                : reason instanceof TopSitesUpdate ? "top_sites" : "unknown";
        reason.toString();
        ArrayList snapshot = CellLists.snapshot(list);
        if (snapshot.equals(changeLog.lastSnapshot)) {
            return;
        }
        changeLog.lastSnapshot = snapshot;
        changeLog.reasons.add(source);
    }

    /**
     * Replaces a cell's title with a non-empty one only when no custom title is set and the
     * current title is empty or matches the URL. The model's own list is then passed back to
     * setCells.
     */
    public final void updateTitle(DashboardCell cell, String title) {
        String currentTitle = cell.title;
        if (!TextUtils.isEmpty(title) && !cell.customTitle
                && (TextUtils.isEmpty(currentTitle) || TitleMatcher.isSameAsUrl(cell.url, currentTitle))) {
            cell.title = title;
            CellModel cellModel = this.cellModel;
            cellModel.setCells(cellModel.cells());
        }
    }
}
