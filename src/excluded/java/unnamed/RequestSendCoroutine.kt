/*
 * A suspendable block that builds one authenticated sync POST from event and task change sets and
 * passes it to the uploader. On its first run it builds the URL from the endpoint's base and path,
 * adds three headers, turns added and updated records into payloads and removed records into
 * deleted items, and attaches a lazily encoded body. It then sets resumed and calls uploadChunk
 * with itself as the continuation. When it is resumed after a suspension, it rethrows a failed
 * result or returns the upload result.
 */
package unnamed

class RequestSendCoroutine(
    val sender: ContactsSyncUploader,
    val request: SyncOptions,
    val events: ChangeSet<EventRecord>,
    val records: ChangeSet<TaskRecord>,
    val sessionInfo: SyncKeys,
    val attempts: Int,
    val timeoutMs: Int,
    completion: ResumeHandle<*>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False until the upload call is made. On re-entry this flag chooses between building the
     * request and returning the result, and it is set before uploadChunk so that a resume takes
     * the short path.
     */
    var resumed: Boolean = false

    /**
     * Creates a new instance with the same captured arguments and the given completion. The value
     * argument is ignored.
     */
    override fun create(value: Any?, completion: ResumeHandle<*>): ResumeHandle<*> {
        return RequestSendCoroutine(
            sender, request, events, records, sessionInfo,
            attempts, timeoutMs, completion
        )
    }

    /**
     * Starts a fresh instance with Unit as its initial result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as ResumeHandle<*>) as RequestSendCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // The resumed path only checks the result for failure and passes it through.
        val resumed = this.resumed
        if (resumed) {
            if (resumed) {
                ResultUtils.throwOnFailure(result)
                return result
            }
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(result)

        val options = this.request
        val endpoint = options.endpoint
        val draft = RequestDraft()
        val baseBuilder = UrlBuilder()
        // The base URL is parsed with no base reference.
        baseBuilder.parse(null, endpoint.baseUrl)
        val baseUrl = baseBuilder.build()
        // An unparsable path leaves the request without a URL.
        val pathBuilder: UrlBuilder? = try {
            // The path is resolved against the base URL. Only IllegalArgumentException is caught
            // here.
            UrlBuilder().apply { parse(baseUrl, endpoint.path) }
        } catch (e: IllegalArgumentException) {
            null
        }
        draft.url = pathBuilder?.build()
        draft.header("X-UUID", options.uuid)
        // The account token is sent with an "OAuth " prefix.
        draft.header("Authorization", "OAuth " + options.account.token)
        draft.header("X-Application-Id", options.applicationId)

        val events = this.events
        // Added and updated events are sent the same way, added ones first.
        val changedEvents = events.added + events.updated
        val empty = Bytes.EMPTY
        // A null organizer, recurrence or time zone is sent as an empty string. Both lists are
        // empty, and all payloads share the same empty bytes.
        val eventPayloads = changedEvents.map { record ->
            EventPayload(
                record.uid,
                record.startTime,
                record.endTime,
                record.title,
                record.description,
                record.location,
                record.organizer ?: "",
                record.recurrence ?: "",
                record.timeZone ?: "",
                record.status,
                record.modifiedAt,
                emptyList(),
                emptyList(),
                empty
            )
        }
        // Each removed event is reduced to its sync key and id.
        val deletedEvents = events.removed.map { record ->
            DeletedItem(record.syncKey(), record.id, empty)
        }

        val records = this.records
        val changedTasks = records.added + records.updated
        // Tasks follow the same pattern, and the sixth field is always an empty string.
        val taskPayloads = changedTasks.map { task ->
            TaskPayload(task.uid, task.createdAt, task.category, task.title, task.text, "", empty)
        }
        val deletedTasks = records.removed.map { task ->
            DeletedItem(task.syncKey(), task.id, empty)
        }

        val sessionInfo = this.sessionInfo
        // The sync range comes from sessionInfo. The third list is always empty.
        val payload = SyncPayload(
            eventPayloads,
            deletedEvents,
            sessionInfo.rangeStart,
            sessionInfo.rangeEnd,
            emptyList(),
            taskPayloads,
            deletedTasks,
            empty
        )
        val body = SerializedBody()
        body.serializer = SyncPayload.SERIALIZER
        body.value = payload
        val encoder = BodyEncoder(1)
        encoder.body = body
        InitMarker.mark()
        // The body's bytes are produced by the encoder on first access, not here.
        body.lazyBytes = LazyFactory.create(encoder)
        InitMarker.mark()
        draft.post(body)
        val builtRequest = draft.build()
        this.resumed = true
        val outcome = sender.uploadChunk(builtRequest, attempts, timeoutMs, this)
        // If the uploader suspends, the marker is returned. The runtime later calls invokeSuspend
        // again with the result, and the resumed flag routes it to the short path.
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
