/*
 * Two private coroutine routines drive a paged item list. runPageSync resets the controller when
 * asked, shows cached items first, then loads a remote page, trims back to a saved anchor on
 * refresh, adds day separators and stores the page. runLiveUpdates optionally preloads, then
 * collects a merged update flow, releasing its registration and connection when collection ends.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.runPageSync(session: SyncSession2, request: PageRequest) {
    val reset = session.historyStore.needsReset()
    if (reset) {
        // After the switch to the main context all items and pages are dropped, and the cache step
        // below is then skipped because reset is true.
        Coroutines.switchTo(session.mainContext, SearchSuggestionCoroutine(session))
        val controller = session.controller
        controller.items.clear()
        controller.pages.clear()
        session.updateState()
    }

    val controller = session.controller
    // The page is already known: mark it and stop.
    if (findPage(controller.pages, request.key) != null) {
        request.status = 2
        session.updateState()
        return
    }

    val collected = ArrayList<DialogItem>()

    // Show the locally available items first when refreshing, in mode 1 or while offline.
    if (!reset && (request.isRefresh() || request.mode == 1 || session.processProvider.isOffline())) {
        collected.addAll(session.dataHolder.loadCached(request))
        if (request.isRefresh()) {
            // The current last item becomes the anchor that the refresh branch later trims back
            // to.
            session.anchor = session.controller.snapshot().lastOrNull()
        }
        session.controller.putPage(request.key, collected)
        session.updateState()
        if (request.mode == 1) {
            return
        }
    }

    // This also catches the reset case, where the cache block was skipped but mode 1 or offline
    // still prevents a remote load.
    if (request.mode == 1 || session.processProvider.isOffline()) {
        return
    }

    val result = session.dataHolder.loadRemote(request)
    // Status 3 is only set when nothing cached was shown; any failure still returns on the next
    // line.
    if (result.exceptionOrNull() != null && collected.isEmpty()) {
        request.status = 3
    }
    val pageItems = result.getOrElse { return }

    val appended = ArrayList<DialogItem>()
    // Read before the page is written, so onFirstPageShown fires only when this call fills an
    // empty list.
    val wasEmpty = controller.items.isEmpty()
    if (!request.isRefresh()) {
        controller.removePage(request.key)
    } else {
        // Drop everything after the remembered anchor, then keep the remaining regular items.
        val trimAt = session.anchor
        val linkedList = controller.items
        var front = linkedList.lastOrNull()
        // Pops from the end until the anchor is last; a null or missing anchor empties the whole
        // list.
        while (front != null && front != trimAt) {
            linkedList.removeLast()
            front = linkedList.lastOrNull()
        }
        // The surviving items, minus time-source entries, follow the fresh page in the separator
        // pass.
        appended.addAll(controller.snapshot().filter { !it.isTimeSource() })
        session.anchor = null
    }

    val timestamps = session.timestamps
    val tail = pageItems + appended
    val processed: List<DialogItem>
    if (tail.isEmpty()) {
        processed = tail
    } else {
        val withSeparators = ArrayList<DialogItem>()
        // The first item is compared with the last stored timestamp, or with the current time if
        // none is stored.
        var previous = timestamps.lastTimestamp ?: System.currentTimeMillis()

        tail.forEachIndexed { index, item ->
            // Insert a date separator whenever the day changes between neighbouring items.
            if (previous / 86400000L != item.timestamp / 86400000L && (index != 0 || !request.isRefresh())) {
                withSeparators.add(FragmentUtils.dateSeparator(previous))
            }
            withSeparators.add(item)
            previous = item.timestamp
        }

        timestamps.lastTimestamp = previous
        if (request.status == 3) {
            withSeparators.add(FragmentUtils.dateSeparator(previous))
        }
        processed = withSeparators
    }

    session.controller.putPage(request.key, processed)
    session.updateState()
    Coroutines.switchTo(session.mainContext, PageSyncContinuation(processed, request, session))
    if (wasEmpty && processed.isNotEmpty()) {
        session.onFirstPageShown(processed.last())
    }
}

/**
 * Does nothing unless at least one flag is set.
 */
private suspend fun CoroutineScope.runLiveUpdates(
    liveUpdates: Boolean,
    preload: Boolean,
    source: LiveSource,
    listener: UpdateListener
) {
    if (!liveUpdates && !preload) {
        return
    }
    val connection = source.connectionFactory()
    val callback = SourceCallback()
    callback.source = source
    Checkpoints.mark()
    val registration = CallbackRegistration()
    registration.scope = this
    registration.callback = callback
    Checkpoints.mark()
    val cursor = ValueHolder(0)
    // Position -1 with a new token; the watcher and collector share this holder.
    cursor.value = SyncCursor(-1, SyncToken())
    val latest = ValueHolder(0)
    try {
        if (preload) {
            Coroutines.switchTo(WorkerContexts.background, PreloadTask(connection, listener, source))
        }
        if (!liveUpdates) {
            return
        }
        val position = (cursor.value as SyncCursor).position
        val polling = PollingFlows.create(CursorPoller(position, source))
        val watcher = CursorWatcher()
        watcher.cursor = cursor
        Checkpoints.mark()
        val updates = UpdateFlows.merge(
            source.state,
            source.config.settings.changes(),
            polling,
            FlowOps.mapEvents(FlowAdapters.fromEvents(source.events), EventStep()),
            UpdateTransform(listener, watcher)
        )
        val collector = UpdateCollector()
        collector.latest = latest
        collector.registration = registration
        collector.source = source
        collector.connection = connection
        collector.cursor = cursor
        Checkpoints.mark()
        updates.collect(collector)
    } finally {
        registration.release()
        connection.dispose()
    }
}
