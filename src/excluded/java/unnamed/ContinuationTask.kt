/*
 * Runs one of five suspending jobs chosen by an integer mode, storing each job's inputs in generic
 * slots that the matching private method casts back to their real types. The typed constructors
 * fix the mode for patch loading (0), state tracking (2) and token requests (3). The Byte
 * constructor takes any mode with three arguments, and it is the only way to reach device search
 * (1) and contact loading (any other value). Patch loading, device search and state tracking
 * return Unit, the token request returns whatever its callback resumes with, and contact loading
 * returns merged ContactsData. The instance holds no mutable state of its own, so the slot order
 * given at construction is the only contract between constructor and branch.
 */
package unnamed

import android.content.Context

import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.div.core.view2.Div2View

import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.json.JSONObject

import ru.yandex.quasar.glagol.impl.ConnectorImpl

/**
 * Coroutine body shared by several callers; [mode] selects which task runs.
 */
@Suppress("UNCHECKED_CAST")
class ContinuationTask private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) : suspend (CoroutineScope) -> Any? {

    constructor(tracker: StateTracker, state: MutableStateFlow<TrackedState>, id: String) :
        this(2, tracker, state, id, null, null)

    constructor(source: PassportTokenSource, uid: AccountUid, clientId: String, tokenScope: String) :
        this(3, source, uid, clientId, tokenScope, null)

    /**
     * The caller picks the mode, and the three slots must be in the order that mode's branch casts
     * them; a wrong order fails with ClassCastException only when invoke runs.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Byte) :
        this(mode.toInt(), first, second, third, null, null)

    constructor(
        client: NetworkClient,
        url: String,
        view: Div2View,
        components: DivComponents,
        listener: PatchListener
    ) : this(0, client, url, view, components, listener)

    /**
     * Any mode outside 0..3 falls to the else branch, so a Byte of 4 or of 9 both load contacts.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mode) {
            0 -> loadPatch()
            1 -> searchDevices(scope)
            2 -> trackState()
            3 -> requestToken()
            else -> loadContacts(scope)
        }

    private suspend fun loadPatch(): Any? {
        val client = first as NetworkClient
        val url = second as String
        val view = third as Div2View
        val components = fourth as DivComponents
        val listener = fifth as PatchListener

        // runCatching also catches CancellationException, so that case is checked for and rethrown
        // below instead of being reported as a patch error.
        val result = runCatching {
            val request = HttpRequest(0)
            request.url = url
            request.method = "GET"
            request.headers = buildList { addAll(ArrayList()) }
            request.body = null
            // use closes the response whether parsing succeeds or throws.
            client.execute(request).use { response ->
                if (!response.isSuccessful()) {
                    throw IOException("HTTP " + response.status.code)
                }
                val body = response.body() ?: throw IOException("Empty response body")
                val json = JSONObject(ResponseBodies.readBytes(body).decodeToString())
                val logger = ViewErrorLogger(0)
                logger.view = view
                val environment = ParsingEnvironment(logger)
                // Templates are optional and are parsed into the shared component templates before
                // the patch. A missing "patch" object makes getJSONObject throw, which ends up in
                // the failure branch.
                val templates = json.optJSONObject("templates")
                if (templates != null) {
                    val callback = TemplateParseCallback(2)
                    callback.environment = environment
                    callback.json = templates
                    components.templates.parse(templates, null, callback)
                }
                PatchParser.parse(environment, json.getJSONObject("patch"))
            }
        }
        // Listener callbacks run on Dispatchers.Main, and only one of the success and error paths
        // runs for a given result.
        result.onSuccess { patch ->
            withContext(Dispatchers.Main, ApplyPatchBlock(listener, patch, null, 0))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Rethrowing keeps cancellation of this coroutine from reaching the listener as a
            // patch error.
            if (error is CancellationException) {
                throw error
            }
            withContext(Dispatchers.Main, PatchErrorBlock(view, error, listener, null, 22))
        }
        return Unit
    }

    private suspend fun searchDevices(scope: CoroutineScope): Any? {
        val search = first as DeviceSearch
        val query = second as DeviceQuery
        val listener = third as SearchListener
        val searchScope = search.scope
        // The same flag object is handed to the launched discovery blocks and read after the
        // timeout to decide whether to report a miss.
        val flag = SearchFlag(0)
        var discovery: DeviceDiscovery? = null
        // Connector failures only produce warnings and leave discovery null, so the search still
        // waits out the timeout and then reports no result.
        try {
            try {
                val config = ConnectorConfig(
                    null, null, null, search.settings, null,
                    true, Collections.singletonList(query.deviceId), 261119
                )
                val connector = ConnectorImpl(config)
                val context = search.context
                val token = search.tokenProvider.getToken()
                discovery = connector.discover(searchScope, context, token)
                // The discovery is kept on the search object as well as in the local variable that
                // the finally block closes.
                search.discovery = discovery
            } catch (e: ConnectorException) {
                search.report(mapOf("warning" to "Connector creation error (continuing search): $e"))
            } catch (e: Exception) {
                search.report(mapOf("warning" to "Unexpected error during connector creation (continuing search): $e"))
            }

            if (discovery != null) {
                try {
                    val devices = discovery.getDiscoveredMdnsDevices()
                    // Launched in the search's own scope rather than the caller's, so these
                    // collectors are not children of this coroutine.
                    searchScope.launch(
                        block = DiscoveryBlock(devices, null, flag, scope, search, listener, query, 7)
                    )
                } catch (e: Exception) {
                    search.report(mapOf("warning" to "mDNS discovery error (continuing search): $e"))
                }
                try {
                    val events = discovery.getConnectionDiscoveryEvents()
                    val filtered = EventFlow(8)
                    filtered.source = events
                    val mapped = MappedFlow(22)
                    mapped.upstream = filtered
                    searchScope.launch(
                        block = DiscoveryBlock(mapped, null, flag, search, query, scope, listener, 8)
                    )
                } catch (e: Exception) {
                    search.report(mapOf("warning" to "Connection discovery error (continuing search): $e"))
                }
                try {
                    // A second subscription to the same event source, wrapped separately, feeds
                    // the error handler. Each launch has its own try, so one failure does not
                    // prevent the others.
                    val events = discovery.getConnectionDiscoveryEvents()
                    val errorEvents = EventFlow(9)
                    errorEvents.source = events
                    searchScope.launch(block = ErrorEventsBlock(errorEvents, null, search, 8))
                } catch (e: Exception) {
                    search.report(mapOf("warning" to "Error handling discovery exception events: $e"))
                }
            }

            // The full timeout is always waited out, even if a match arrives early. A negative
            // result is sent only if the caller's scope is still active and no block set the flag.
            delay(DeviceSearch.SEARCH_TIMEOUT_MS)
            // Nothing was found while the search ran.
            if (scope.isActive && !flag.found) {
                listener.onResult(SearchResult(false))
            }
        } finally {
            // The finally block closes discovery on timeout, on cancellation and on errors alike,
            // and a close failure is reported rather than thrown.
            if (discovery != null) {
                try {
                    discovery.close()
                } catch (e: Exception) {
                    search.report(mapOf("warning" to "Error closing connection discovery: $e"))
                }
            }
        }
        return Unit
    }

    private suspend fun trackState(): Any? {
        val tracker = first as StateTracker
        val state = second as MutableStateFlow<TrackedState>
        val id = third as String
        // consumeEach returns only when the channel is closed, so secondary updates are read
        // concurrently with primary updates.
        coroutineScope {
            // coroutineScope waits for this child too, so trackState returns only after both
            // channels close. A failure in either one cancels the other.
            launch {
                tracker.secondaryUpdates.consumeEach {
                    // Both sources rebuild the whole state from the tracker instead of using the
                    // received element, so each update carries the latest combined state.
                    state.value = StateTracker.buildState(tracker, id)
                }
            }
            tracker.primaryUpdates.consumeEach {
                state.value = StateTracker.buildState(tracker, id)
            }
        }
        return Unit
    }

    private suspend fun requestToken(): Any? {
        val source = first as PassportTokenSource
        val uid = second as AccountUid
        val clientId = third as String
        val tokenScope = fourth as String
        val initializer = source.initializer
        // Wait until the passport initializer is ready before asking for a token.
        if (!initializer.isInitialized()) {
            // Suspends until InitCallback resumes the continuation. On cancellation, the handler
            // is given both the initializer and the callback that was registered on it.
            suspendCancellableCoroutine<Any?> { continuation ->
                val callback = InitCallback(0)
                callback.continuation = continuation
                initializer.addListener(callback)
                val handler = InitCancelHandler(23)
                handler.initializer = initializer
                handler.callback = callback
                continuation.invokeOnCancellation(handler)
            }
        }
        // The value that TokenCallback resumes with becomes the return value of invoke.
        return suspendCancellableCoroutine<Any?> { continuation ->
            val request = EncryptedTokenRequest(source.passportApi, source.config, uid, clientId, tokenScope)
            val callback = TokenCallback()
            callback.continuation = continuation
            request.start(callback)
            val handler = RequestCancelHandler(18)
            handler.request = request
            continuation.invokeOnCancellation(handler)
        }
    }

    private suspend fun loadContacts(scope: CoroutineScope): Any? {
        val loader = first as ContactSourceLoader
        val errors = second as ArrayList<Any>
        val existing = third as ContactsData

        // SIM support is prepared before either loader starts.
        SimSupport.prepare(loader.contextHolder.value as Context)
        // Both loads run concurrently in the caller's scope. awaitAll rethrows the first thrown
        // exception, so only failures returned as LoadFailure reach the error list.
        val phoneJob = scope.async(block = PhoneContactsBlock(loader, null, 12))
        val simJob = scope.async(block = SimContactsBlock(loader, null, 12))
        awaitAll(phoneJob, simJob)

        // If the phone load fails, the existing data is used without its "quark.sim" entries,
        // because fresh SIM entries are added again below.
        val phone = when (val result = phoneJob.await()) {
            is LoadSuccess -> result.value as ContactsData
            is LoadFailure -> {
                errors.add(result.error)
                ContactsData(
                    existing.contacts.filter { it.accountType != "quark.sim" },
                    existing.phones.filter { it.accountType != "quark.sim" }
                )
            }
        }

        val sim = simJob.await()
        errors.addAll(sim.errors)
        // SIM records are saved in a transaction only when the feature flag is on and SIM storage
        // exists.
        if (loader.config.features.simContactsEnabled && loader.simStorage != null) {
            val dao = loader.databaseProvider.get().simRecordDao()
            DatabaseTransactions.run(dao.database, SaveSimRecordsBlock(dao, sim.books, null, 2))
        }

        val contacts = phone.contacts
        val phones = phone.phones
        val books = sim.books
        var recordCount = 0
        for (book in books) {
            recordCount += book.records.size
        }
        // The errors are joined with joinToString's default ", " separator.
        val errorText = errors.joinToString(transform = ContactFunctions(9))
        loader.logger.info(
            "ContactSources",
            "phone: contacts=${contacts.size}, phones=${phones.size}; " +
                "sim: books=${books.size}, records=$recordCount; errors=" + errorText
        )

        // Collects the source keys of existing contacts that pass the filter. Intersecting them
        // with the SIM load's keys keeps only keys present in both.
        val importedKeys = HashSet<String>()
        for (contact in existing.contacts.asSequence().filter(ContactFunctions(10))) {
            importedKeys.add(contact.sourceKey)
        }
        val retainedKeys = sim.keys.intersect(importedKeys)

        val contactsByKey = contacts.associateBy { SourceKey(it.sourceKey, it.accountType) }
        // Builds display-name and number keys from the phone data. A phone entry whose contact is
        // not in the map adds nothing.
        val seenKeys = phones.mapNotNullTo(HashSet()) { entry ->
            contactsByKey[SourceKey(entry.sourceKey, entry.accountType)]
                ?.let { ContactKeys.of(it.displayName, entry.number) }
        }

        // The records are sorted by three selectors before blank numbers are dropped, so the sort
        // order decides which duplicate comes first.
        val records = books.flatMap { it.records }
            .sortedWith(compareBy(RecordSelectors(1), RecordSelectors(2), RecordSelectors(3)))
            .filter { !it.number.isBlank() }

        // Skip SIM records already present on the phone unless they were imported before.
        val newRecords = records.filter { record ->
            val name = record.name.ifBlank { record.number }
            // add returns false for a pair that was already seen, either from the phone or from an
            // earlier SIM record. For example, with two sorted records "Ann"/"123", only the first
            // is kept unless the second's key is in retainedKeys.
            seenKeys.add(ContactKeys.of(name, record.number)) || retainedKeys.contains(record.key())
        }

        // A blank SIM name falls back to the number, so a record with name "" and number "555"
        // shows as "555". The record id fills both id fields.
        val simContacts = newRecords.map { record ->
            val name = record.name.ifBlank { record.number }
            ContactEntry(record.id, record.id, "quark.sim", "quark.sim", name, null, null, null, 0, 0L, record.key())
        }
        val simPhones = newRecords.map { record ->
            PhoneEntry(record.id, record.id, "unknown", record.number, record.key(), "quark.sim")
        }
        // In both lists, SIM entries come before phone entries.
        return ContactsData(simContacts + contacts, simPhones + phones)
    }
}
