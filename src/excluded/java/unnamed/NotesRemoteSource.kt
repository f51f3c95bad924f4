/*
 * Fetches notes from a remote RPC proxy. syncNotes sends each local note's id and hash and returns
 * the decoded sync response. getNotesBatch requests notes by id and turns each returned proto into
 * a RemoteNote. Both methods post a protobuf-encoded body to a gproxy path with HEADERS and decode
 * the reply with ProtoDecoder. A transport failure becomes LoadFailed carrying its message, while
 * a decode failure reaches the caller as ResponseParseFailure. The client comes from clientHolder,
 * which attachClient fills, and toLocalNote warns through the logger that attachLogger sets.
 */
package unnamed

import java.text.ParseException
import ru.yandex.alice.protos.api.rpc.notes.notes.ENoteStatus
import ru.yandex.alice.protos.api.rpc.notes.notes.TGetNotesBatchRequest
import ru.yandex.alice.protos.api.rpc.notes.notes.TGetNotesBatchResponse
import ru.yandex.alice.protos.api.rpc.notes.notes.TNote
import ru.yandex.alice.protos.api.rpc.notes.notes.TSyncEntry
import ru.yandex.alice.protos.api.rpc.notes.notes.TSyncNotesRequest
import ru.yandex.alice.protos.api.rpc.notes.notes.TSyncNotesResponse

class NotesRemoteSource : ClientConsumer, LoggerConsumer {
    lateinit var logger: Logger
    /**
     * Must be assigned before attachClient runs, since attachClient hands the client to this
     * holder rather than storing it in a field.
     */
    lateinit var clientHolder: ClientHolder

    override fun attachLogger(logger: Logger) {
        this.logger = logger
    }

    override fun attachClient(client: RpcClient) {
        clientHolder.provide(client)
    }

    /**
     * Each note contributes one TSyncEntry of its id and hash, in list order; an empty list still
     * sends a request with no entries.
     */
    suspend fun syncNotes(notes: List<LocalNote>): Outcome<TSyncNotesResponse, Any> {
        val request = TSyncNotesRequest(
            notes.map { TSyncEntry(it.id.value, it.noteHash) },
        )

        val rawResponse = Log2.await(clientHolder).post(
            "SyncNotes",
            "/gproxy/sync_notes",
            request.encode(),
            HEADERS,
        )

        // The outer TokenSuccess wraps an inner Outcome, so a decode failure ends up inside a
        // successful transport result as a ResponseParseFailure.
        val parsedResponse = when (rawResponse) {
            is TokenSuccess -> TokenSuccess(
                when (
                    val response = ProtoDecoder.decode(TSyncNotesResponse.ADAPTER, rawResponse.value)
                ) {
                    is TokenSuccess -> TokenSuccess(response.value)
                    is OutcomeFailure -> OutcomeFailure(
                        ResponseParseFailure(
                            response.error.exception,
                            response.error.message,
                        ),
                    )
                },
            )
            is OutcomeFailure -> rawResponse
        }

        // A success yields the inner Outcome as is, so a ResponseParseFailure is returned
        // unchanged; only a transport failure is rewrapped as LoadFailed.
        return when (parsedResponse) {
            is TokenSuccess -> parsedResponse.value
            is OutcomeFailure -> OutcomeFailure(LoadFailed(parsedResponse.error.message))
        }
    }

    suspend fun getNotesBatch(ids: List<String>): Outcome<List<RemoteNote>, Any> {
        val request = TGetNotesBatchRequest(ids)

        val rawResponse = Log2.await(clientHolder).post(
            "GetNotesBatch",
            "/gproxy/get_notes_batch",
            request.encode(),
            HEADERS,
        )

        val parsedResponse = when (rawResponse) {
            is TokenSuccess -> TokenSuccess(
                when (
                    val response = ProtoDecoder.decode(TGetNotesBatchResponse.ADAPTER, rawResponse.value)
                ) {
                    is TokenSuccess -> {
                        // Notes that toLocalNote rejects are dropped, so the list can be shorter
                        // than ids, and its order follows the response.
                        val notes = response.value.notes.mapNotNull { note ->
                            val localNote = note.toLocalNote() ?: return@mapNotNull null
                            // Blank originals count as absent, and OriginInfo is built when at
                            // least one is present, e.g. uuid "a" with a blank device id gives
                            // OriginInfo("a", null); with neither present, remoteId is null.
                            val remoteId = note.technicalInfo?.let { technicalInfo ->
                                val localId = technicalInfo.originalUuid?.takeIf(String::isNotBlank)
                                val localDeviceId = technicalInfo.originalDeviceId?.takeIf(String::isNotBlank)
                                when {
                                    localId != null || localDeviceId != null -> OriginInfo(
                                        localId,
                                        localDeviceId,
                                    )
                                    else -> null
                                }
                            }
                            RemoteNote(
                                localNote,
                                remoteId,
                            )
                        }

                        TokenSuccess(notes)
                    }
                    is OutcomeFailure -> OutcomeFailure(
                        ResponseParseFailure(
                            response.error.exception,
                            response.error.message,
                        ),
                    )
                },
            )
            is OutcomeFailure -> rawResponse
        }

        return when (parsedResponse) {
            is TokenSuccess -> parsedResponse.value
            is OutcomeFailure -> OutcomeFailure(LoadFailed(parsedResponse.error.message))
        }
    }

    /**
     * Returns null, and so drops the note, when the note id, the schedule note id or the hash is
     * missing; only the first two cases are logged.
     */
    private fun TNote.toLocalNote(): LocalNote? {
        val localId = noteId
        if (localId == null) {
            logger.warn(
                "DefaultNotesService",
                "Note id is null in response",
            )

            return null
        }

        val remoteId = sheduleNoteId
        if (remoteId == null) {
            logger.warn(
                "DefaultNotesService",
                "Schedule note id is null in response",
            )

            return null
        }

        val noteHash = noteHash ?: return null
        // The deadline is the base for offset reminders below; a missing or unreadable deadline
        // leaves it null.
        val timestamp = deadline?.let(DateParser::parse)

        return LocalNote(
            NoteId(localId),
            ScheduleNoteId(remoteId),
            title,
            text,
            timestamp,
            pinned ?: false,
            when (status) {
                // Statuses not listed here fall to NONE through the else branch.
                ENoteStatus.NONE -> NoteStatus.NONE
                ENoteStatus.INCOMPLETE -> NoteStatus.INCOMPLETE
                ENoteStatus.COMPLETED -> NoteStatus.COMPLETED
                ENoteStatus.EXPIRED -> NoteStatus.EXPIRED
                else -> NoteStatus.NONE
            },
            createdDateTime?.let(DateParser::parse),
            updatedDateTime?.let(DateParser::parse),
            subtasks.mapNotNull { subtask ->
                subtask.subtaskId?.let { subtaskId ->
                    Subtask(
                        subtaskId,
                        subtask.text,
                        subtask.done,
                    )
                }
            },
            reminders.mapNotNull { reminder ->
                val reminderId = reminder.reminderId ?: return@mapNotNull null
                // An absolute local time takes precedence over an offset; such a reminder is
                // flagged true and an offset reminder false.
                val localDateTime = reminder.localDateTime
                val offsetSeconds = reminder.offsetSeconds
                when {
                    localDateTime != null -> {
                        val reminderTimestamp = DateParser.parse(localDateTime) ?: return@mapNotNull null

                        Reminder(
                            reminderId,
                            reminderTimestamp,
                            true,
                        )
                    }
                    // Offsets count back from the deadline: a deadline of 1000 with offsetSeconds
                    // 300 gives a reminder at 700. Without a deadline, an offset-only reminder is
                    // dropped.
                    offsetSeconds != null && timestamp != null -> Reminder(
                        reminderId,
                        Timestamp(timestamp.value - offsetSeconds),
                        false,
                    )
                    else -> null
                }
            },
            schedule?.let {
                try {
                    // Stripping every whitespace character first means line breaks or spaces
                    // around the RRULE: marker do not change how the string splits.
                    val scheduleInfo = it.replace("\\s".toRegex(), "")
                    // A rule is taken only when exactly one separator splits the string in two;
                    // with none or several, rRule is null but the schedule is still built.
                    val rRule = scheduleInfo
                        .split(ICS_R_RULE_SEPARATOR)
                        .let { result -> if (result.size == 2) result[1] else null }

                    val dateTime = scheduleInfo.split(ICS_R_RULE_SEPARATOR).firstOrNull()
                        ?: return@let null

                    // A VALUE=DATE marker selects the all-day path, which parses only the date
                    // after that prefix; otherwise the time and zone go to
                    // IcsDateParser.parseDateTime.
                    val isAllDay = dateTime.contains("VALUE=DATE")
                    val timeSeconds = if (isAllDay) {
                        dateTime
                            .replace("VALUE=DATE:", "")
                            .let(IcsDateParser.dateFormat::parse)
                            ?.time
                    } else {
                        val timeStamp = dateTime.replace(":", "")
                        // The zone is the text after the first colon once any TZID= prefix is
                        // removed; with no colon, the whole remaining string is used.
                        val timeZone = dateTime.replace("TZID=", "").substringAfter(":")

                        IcsDateParser.parseDateTime(timeStamp, timeZone)
                    }

                    // A time that cannot be resolved drops only the schedule, not the note.
                    if (timeSeconds == null) return@let null

                    Schedule(
                        Timestamp(timeSeconds),
                        isAllDay,
                        rRule,
                    )
                } catch (_: ParseException) {
                    // A ParseException from either date parser likewise yields no schedule while
                    // the rest of the note is kept.
                    null
                }
            },
            noteHash,
        )
    }

    companion object {
        /**
         * Sent with both the sync and the batch request.
         */
        val HEADERS = mapOf("x-ya-app-type" to "android")

        private const val ICS_R_RULE_SEPARATOR = "RRULE:"
    }
}
