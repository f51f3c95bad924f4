/*
 * Deletes browsing history through a native history service and logs each deletion. Every delete
 * except deleteHistoryBetween first calls notifyHistoryChanged, which releases the refresh
 * tracker's handle. The native delete takes a time range and a callback bound to the history list
 * state. clearHistory instead posts the history types to an event bus. Single and group deletes
 * also release the delete tracker and, for search entries that match the content filter, remove
 * the query from the premium manager's state. Times come from System.currentTimeMillis through
 * currentCalendar.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.Calendar;

import ru.yandex.chromium.kit.HistoryService;

public final class HistoryDeleteController {
   public EventBus eventBus;
   public HistoryMetrics metrics;
   public PremiumManager premiumManager;
   public ListState historyRepository;
   public HistoryClock clock;
   public ActionHolder3 deleteTracker;
   public ActionHolder3 refreshTracker;
   public AuthChecker authChecker;
   public ContentFilter contentFilter;

   public final void notifyHistoryChanged() {
      Strings.release(this.refreshTracker.handle);
   }

   public final Calendar currentCalendar() {
      final Calendar instance = Calendar.getInstance();
      // The clock is only null-checked here; the time always comes from the system clock.
      this.clock.getClass();
      instance.setTimeInMillis(System.currentTimeMillis());
      return instance;
   }

   /**
    * Clears normal history, plus suggest history when includeSuggest is true, by posting the
    * encoded type list. The metric value is 3 with suggest and 2 without, the same pair
    * deleteHistoryForDay records.
    */
   public final void clearHistory(final boolean includeSuggest) {
      this.notifyHistoryChanged();
      final IntList list = new IntList();
      list.add(HistoryType.HISTORY);
      if (includeSuggest) {
         list.add(HistoryType.SUGGEST_HISTORY);
      }
      final IntList intListEncode = IntListCodec.encode(list);
      final TaggedRunnable2 taggedRunnable2 = new TaggedRunnable2((byte)1, this);
      this.eventBus.post(taggedRunnable2).submit(intListEncode);
      int n;
      if (includeSuggest) {
         n = 3;
      } else {
         n = 2;
      }
      final HistoryMetrics metrics = this.metrics;
      final boolean enabled = this.authChecker.isEnabled();
      metrics.getClass();
      HistoryMetrics.record(4, n, enabled);
   }

   /**
    * Deletes a whole group. With no child entries, the range is the main entry's own start and
    * end. Otherwise it runs from the start of the last child to the main entry's end. For example,
    * a last child starting at 100 and a main end of 900 give the range 100 to 900.
    */
   public final void deleteEntries(final HistoryGroup historyGroup) {
      final ActionHolder3 deleteTracker = this.deleteTracker;
      final HistoryMetrics metrics = this.metrics;
      final AuthChecker authChecker = this.authChecker;
      this.notifyHistoryChanged();
      final ArrayList entries = historyGroup.entries;
      final ListState historyRepository = this.historyRepository;
      if (entries.isEmpty()) {
         historyRepository.getClass();
         final HistoryEntry mainEntry = historyGroup.mainEntry;
         final long startTime = mainEntry.startTime;
         final long endTime = mainEntry.endTime;
         final HistoryService service = (HistoryService)historyRepository.historyService.get();
         // Callback byte 1 here and byte 0 in the group branch tell the callback which kind of
         // delete finished.
         final GroupDeleteCallback groupDeleteCallback = new GroupDeleteCallback(historyRepository, historyGroup, (byte)1);
         N.VJJJO(4, service.nativePtr, startTime, endTime, groupDeleteCallback);
         final boolean enabled = authChecker.isEnabled();
         metrics.getClass();
         // The screen attribute is "searches" when the auth checker is enabled and "navigates"
         // otherwise.
         LoggerFactory.get("main").reportEvent("history delete single entry", "screen", enabled ? "searches" : "navigates");
         Strings.release(deleteTracker.handle);
      } else {
         historyRepository.getClass();
         final long startTime = ((HistoryEntry)entries.get(entries.size() - 1)).startTime;
         final long endTime = historyGroup.mainEntry.endTime;
         final HistoryService service = (HistoryService)historyRepository.historyService.get();
         final GroupDeleteCallback groupDeleteCallback = new GroupDeleteCallback(historyRepository, historyGroup, (byte)0);
         N.VJJJO(4, service.nativePtr, startTime, endTime, groupDeleteCallback);
         final boolean enabled = authChecker.isEnabled();
         metrics.getClass();
         LoggerFactory.get("main").reportEvent("history delete group", "screen", enabled ? "searches" : "navigates");
         Strings.release(deleteTracker.handle);
      }
      final HistoryEntry mainEntry = historyGroup.mainEntry;
      final boolean isSearch = mainEntry.isSearch;
      final String source = mainEntry.source;
      if (isSearch && this.contentFilter.matches(mainEntry.url)) {
         this.premiumManager.getState().remove(mainEntry.query);
      }
      // Runs only for search entries with a non-empty title and source, and only while the auth
      // checker is enabled. The query and source then go to the service in a separate native call.
      if (authChecker.isEnabled() && isSearch && mainEntry.title.length() > 0 && source.length() > 0) {
         final String query = mainEntry.query;
         final HistoryService service = (HistoryService)historyRepository.historyService.get();
         N.VJOOO(42, service.nativePtr, query, source, new TaggedCallback3(null, source, (byte)22));
      }
   }

   /**
    * Deletes one entry over its own start-to-end range. The callback receives the entry's URL and
    * end time along with the group.
    */
   public final void deleteEntry(final HistoryGroup historyGroup, final HistoryEntry historyEntry) {
      this.notifyHistoryChanged();
      final ListState historyRepository = this.historyRepository;
      historyRepository.getClass();
      final String url = historyEntry.url.toString();
      final long startTime = historyEntry.startTime;
      final long endTime = historyEntry.endTime;
      final HistoryService service = (HistoryService)historyRepository.historyService.get();
      final EntryDeleteCallback entryDeleteCallback = new EntryDeleteCallback(historyRepository, historyGroup, url, endTime);
      N.VJJJO(4, service.nativePtr, startTime, endTime, entryDeleteCallback);
      final HistoryMetrics metrics = this.metrics;
      final boolean enabled = this.authChecker.isEnabled();
      metrics.getClass();
      LoggerFactory.get("main").reportEvent("history delete single entry", "screen", enabled ? "searches" : "navigates");
      Strings.release(this.deleteTracker.handle);
      // The group's entry list is read right after the native call is issued. The premium state is
      // touched only if that list is empty at this point.
      if (!historyGroup.entries.isEmpty()) {
         return;
      }
      if (historyEntry.isSearch && this.contentFilter.matches(historyEntry.url)) {
         this.premiumManager.getState().remove(historyEntry.query);
      }
   }

   /**
    * Deletes everything between the instants of the two calendars. extended selects native op 5
    * instead of op 4. Neither path notifies listeners or logs metrics.
    */
   public final void deleteHistoryBetween(final Calendar calendar, final Calendar calendar2, final boolean extended) {
      final ListState historyRepository = this.historyRepository;
      final long timeInMillis = calendar.getTimeInMillis();
      final long timeInMillis2 = calendar2.getTimeInMillis();
      historyRepository.getClass();
      final DayRangeCallback dayRangeCallback = new DayRangeCallback(historyRepository, (byte)2);
      final ServiceRegistry2 historyService = historyRepository.historyService;
      if (extended) {
         N.VJJJO(5, ((HistoryService)historyService.get()).nativePtr, timeInMillis, timeInMillis2, dayRangeCallback);
      }
      else {
         N.VJJJO(4, ((HistoryService)historyService.get()).nativePtr, timeInMillis, timeInMillis2, dayRangeCallback);
      }
   }

   /**
    * Deletes from a start derived from the current time up to now, using the extended delete. When
    * refresh is true it also refreshes the premium state and records metric value 3 instead of 2.
    */
   public final void deleteHistoryForDay(final boolean refresh) {
      final AuthChecker authChecker = this.authChecker;
      final HistoryMetrics metrics = this.metrics;
      this.notifyHistoryChanged();
      final Calendar currentCalendar = this.currentCalendar();
      // The start is a fresh current calendar passed through copyCalendar with TaggedFunction1.
      // The end is the unchanged current calendar taken just before.
      this.deleteHistoryBetween(UiHelpers3.copyCalendar(this.currentCalendar(), new TaggedFunction1((byte)4)), currentCalendar, true);
      if (refresh) {
         this.premiumManager.getState().refresh();
         final boolean enabled = authChecker.isEnabled();
         metrics.getClass();
         HistoryMetrics.record(5, 3, enabled);
      }
      else {
         final boolean enabled2 = authChecker.isEnabled();
         metrics.getClass();
         HistoryMetrics.record(5, 2, enabled2);
      }
   }
}
