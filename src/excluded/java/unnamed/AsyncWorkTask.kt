/*
 * Runs three unrelated suspend workflows that share no state. The first discards the previous
 * image group, requests four images and polls until they exist. The second picks a full or
 * incremental contacts synchronization from a stored timestamp, builds or reuses an API client,
 * and maps the task result onto callbacks, analytics and preferences. The third caches two
 * bitmaps, may encode one, and finishes the write on an IO dispatcher. Each method reports its
 * outcome through the objects passed in, not through a return value.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import com.yandex.browser.ssl.CompositeExtendedTrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class AsyncWorkTask {
    /**
     * Discard, generate and poll run in that order on one group id. Only a throwable from
     * generating or polling stops the method: it goes to handleError with userInitiated, and state
     * is left unchanged.
     */
    suspend fun runGeneration(model: GenerationViewModel, groupId: String, userInitiated: Boolean) {
        val api = model.api
        // Drop the previous image group before asking for a new one
        Result.runCatching {
            val request = (api.httpClient as RequestFactory).newRequest("https://images.example/art-api/v1/imagegroups/discard")
            request.retryCount = 2
            request.timeoutMs = 30000
            request.setBody(groupId)
            request.method = "DELETE"
            request.execute()
        }.onFailure { error ->
            Log.w("BackgroundGenerationPicturesVM", "Error during discard " + error.message)
        }
        // images and holder live outside the try so that the values from the last poll survive
        // until the state update after it.
        val images = ArrayList<Any?>()
        val holder = MutableHolder(0)
        var viewModel: GenerationViewModel = model
        try {
            val prompt = model.prompt
            val body = GenerateRequestBody()
            // Four images are requested, which matches the threshold the polling loop waits for
            // and the subList taken at the end.
            body.count = 4
            body.prompt = prompt
            body.groupId = groupId
            Logger8.trace()
            val request = (api.httpClient as RequestFactory).newRequest("https://images.example/art-api/v1/imagegroups/generate")
            request.retryCount = 2
            request.timeoutMs = 30000
            body.invoke(request)
            request.execute()
            viewModel = model
            // The first status check happens only after ten seconds, and each check that finds too
            // few images waits another ten. The loop ends only when a poll has four or more images
            // or a call throws.
            delay(10000L)
            // Poll the group until at least four images are available
            while (true) {
                val status = viewModel.api.getGroupStatus(groupId)
                // A null status keeps the list and request id from the previous poll.
                if (status != null) {
                    val found = status.images ?: emptyList<Any?>()
                    // Each poll returns the group's whole list, so it replaces the previous one
                    // rather than being summed across polls.
                    images.clear()
                    images.addAll(found as Collection<Any?>)
                    holder.value = status.requestId
                }
                // A poll that returns six images leaves six in the list; the loop exits and
                // subList(0, 4) keeps the first four.
                if (images.size >= 4) {
                    break
                }
                delay(10000L)
            }
        } catch (error: Throwable) {
            model.handleError(error, userInitiated)
            return
        }
        val list = images.subList(0, 4)
        val state = GeneratedState()
        state.images = list
        Logger8.trace()
        model.state.value = state
        val reporter = model.reporter
        // holder.value was set by the poll that ended the loop, because a non-null status is the
        // only way the list can reach four.
        reporter.reportEvent("generated", requestId = holder.value as String)
    }

    /**
     * Reads the stored last-sync time to choose a full run (value 0 or missing) or an incremental
     * one and marks the synchronizer as in progress. It then runs ContactsSyncTask and, depending
     * on the result, saves the new sync time or handles the failure.
     */
    suspend fun runContactsSync(
        synchronizer: ContactsSynchronizer,
        setup: ContactsSyncSetup,
        config: ContactsSyncConfig,
        onFailure: FailureCallback,
        onSuccess: SuccessCallback,
        scope: CoroutineScope
    ) {
        val fullSync: Boolean
        // A missing key reads as 0, so a run with no recorded sync is always a full
        // synchronization.
        if (((synchronizer.settings.preferencesProvider as PreferencesProvider).preferences as SyncPreferences).sharedPreferences.getLong("lastContactSyncKey", 0L) == 0L) {
            fullSync = true
        } else {
            fullSync = false
        }
        val logger = synchronizer.logger
        val nextNoSync: String
        if (fullSync) {
            nextNoSync = "full synchronization"
        } else {
            nextNoSync = "synchronization"
        }
        logger.info("ContactsSynchronizer", nextNoSync + " started")
        val analytics = synchronizer.analytics
        val map = mapOf(Pair("full_sync", fullSync))
        analytics.report(AnalyticsEvent("Calls.ContactsSync.Run.Started", map, true))
        synchronizer.state.value = SyncInProgress
        // The handler is attached to the caller scope's job, so it runs when that job completes,
        // not when this method returns.
        val job = scope.coroutineContext.job
        val completionHandler = SyncCompletionHandler(20)
        completionHandler.synchronizer = synchronizer
        Logger8.trace()
        job.invokeOnCompletion(completionHandler)

        // Read again here; nothing in this method writes the key between the two reads.
        val lastSyncTime = ((synchronizer.settings.preferencesProvider as PreferencesProvider).preferences as SyncPreferences).sharedPreferences.getLong("lastContactSyncKey", 0L)
        val account = setup.account
        val contactsSource = setup.contactsSource
        val contactsStore = setup.contactsStore
        val environment = setup.environment
        val context = environment.context as Context
        val phoneHelper = environment.phoneHelper as PhoneHelper
        val useExtendedTrust = config.useExtendedTrust
        val cachedClient = setup.apiClient
        val apiClient: ContactsApiClient
        // Reuse the cached client unless the trust setting changed
        if (cachedClient == null || setup.apiClientTrust != useExtendedTrust) {
            // The old client is disposed before it is replaced, and the trust flag is stored so
            // the next call can detect a change.
            setup.apiClient?.dispose()
            setup.apiClientTrust = useExtendedTrust
            val clientAnalytics = setup.analytics
            val builder = HttpClientBuilder()
            // With extended trust, the builder gets a socket factory and a
            // CompositeExtendedTrustManager built from the application context; otherwise the
            // builder keeps its defaults.
            if (useExtendedTrust) {
                val manager: CompositeExtendedTrustManager = TrustManagers.create(context.applicationContext)
                builder.sslSocketFactory(TrustManagers.socketFactory(manager), manager)
            }
            apiClient = ContactsApiClient()
            apiClient.account = account
            apiClient.analytics = clientAnalytics
            apiClient.clientBuilder = builder
            val initializer = ClientInitializer(14)
            initializer.apiClient = apiClient
            Logger8.trace()
            // The initializer creates the HTTP client on first use, and synchronized
            // initialization means concurrent first calls build it only once.
            apiClient.httpClient = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
            Logger8.trace()
            setup.apiClient = apiClient
        } else {
            apiClient = cachedClient
        }
        val remoteStore = setup.remoteStore
        val phoneProvider: PhoneContactsProvider?
        if ((environment.enabledSources as List<*>).contains(SyncSource.PHONE)) {
            val reader: PhoneDataReader?
            if (Build.VERSION.SDK_INT >= 31) {
                reader = PhoneDataReader()
                reader.context = context
                Logger8.trace()
            } else {
                reader = null
            }
            val provider = PhoneContactsProvider(25)
            provider.reader = reader
            provider.phoneHelper = phoneHelper
            Logger8.trace()
            phoneProvider = provider
        } else {
            phoneProvider = null
        }
        val task = ContactsSyncTask()
        task.config = config
        task.lastSyncTime = lastSyncTime
        task.fullSync = fullSync
        task.contactsSource = contactsSource
        task.contactsStore = contactsStore
        task.apiClient = apiClient
        task.remoteStore = remoteStore
        task.phoneProvider = phoneProvider
        task.account = account
        Logger8.trace()
        val progressListener = SyncProgressListener(3)
        progressListener.synchronizer = synchronizer
        progressListener.fullSync = fullSync
        Logger8.trace()
        val result = task.run(progressListener)

        // A failure with no error object returns without any callback or preference change.
        if (result is SyncFailure) {
            val error = result.error
            if (error != null) {
                val exception = error as Exception
                synchronizer.onSynchronizationError(exception, fullSync)
                val invalidState = exception is InvalidSyncStateException
                // An invalid state on an incremental run clears the stored time, so the next run
                // is full, and posts a reset event. On a full run the stored time was already 0 at
                // the start.
                if (invalidState && !fullSync) {
                    val editor = ((synchronizer.settings.preferencesProvider as PreferencesProvider).preferences as SyncPreferences).sharedPreferences.edit()
                    editor.putLong("lastContactSyncKey", 0L)
                    editor.apply()
                    synchronizer.resetEvents.post(Unit)
                }
                // SecurityException and invalid-state errors are reported only through
                // onSynchronizationError, without onFailure.
                if (exception !is SecurityException && !invalidState) {
                    onFailure.invoke()
                }
            }
            return
        }
        // A success with null data, or a result of neither type, ends without callbacks.
        if (result is SyncSuccess) {
            val data = result.data
            if (data != null) {
                val outcome = data as SyncOutcome
                val provider = synchronizer.settings.preferencesProvider as PreferencesProvider
                val syncTime = outcome.syncTime
                val editor = (provider.preferences as SyncPreferences).sharedPreferences.edit()
                // The new sync time is saved even when the outcome carries errors, so the next run
                // is incremental.
                editor.putLong("lastContactSyncKey", syncTime)
                editor.apply()
                var errors: List<*>? = outcome.errors
                // An empty error list becomes null so it takes the success path. With two errors,
                // the exception message is both entries, each formatted by ErrorFormatter and
                // joined by the default comma and space.
                if (errors.isEmpty()) {
                    errors = null
                }
                val e = errors?.let { Exception(it.joinToString(transform = ErrorFormatter(8))) }
                if (e == null) {
                    synchronizer.logger.debug("ContactsSynchronizer", "onSynchronizationSuccess()")
                    val successAnalytics = synchronizer.analytics
                    val successMap = mapOf(Pair("full_sync", fullSync))
                    successAnalytics.report(AnalyticsEvent("Calls.ContactsSync.Run.Succeeded", successMap, false))
                    onSuccess.invoke()
                    synchronizer.state.value = SyncCompleted
                    return
                }
                synchronizer.onSynchronizationError(e, fullSync)
                // A success that carries errors is reported like a failure, and state is not set
                // to SyncCompleted.
                onFailure.invoke()
            }
        }
    }

    /**
     * Both bitmaps are cached first, so they are available under their keys before the save work
     * finishes.
     */
    suspend fun runBitmapSave(
        request: BitmapSaveRequest,
        firstKey: String,
        firstBitmap: Bitmap,
        secondKey: String,
        secondBitmap: Bitmap,
        encodeAllowed: Boolean,
        options: SaveOptions
    ) {
        val cache = request.imageCache
        ImageCache.put(cache, firstKey, firstBitmap)
        ImageCache.put(cache, secondKey, secondBitmap)
        var encoded: EncodedImage? = null
        if (encodeAllowed) {
            // Only the second bitmap is encoded, and only when the caller allows it and the
            // BITMAP_ENCODING experiment is on; otherwise SaveImagesWork gets a null encoded
            // image.
            if (request.experiments.get(Flags.BITMAP_ENCODING).current() as Boolean) encoded = BitmapEncoder(secondBitmap).encode()
        }
        val dispatcher = request.ioDispatcher

        val work = SaveImagesWork(request, firstKey, secondKey, encoded, options, null, 15.toByte())
        // withContext suspends until SaveImagesWork has run on the IO dispatcher, so this method
        // returns only after the save.
        withContext(dispatcher, work)
    }
}
