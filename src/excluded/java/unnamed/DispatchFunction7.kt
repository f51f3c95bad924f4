/*
 * Runs one of many unrelated jobs from a single zero-argument function object: invoke() switches
 * on the kind byte and casts the three payload fields to the types that branch expects. A caller
 * must therefore build the object with payloads that match its kind, or invoke fails with a
 * ClassCastException. The branches report analytics events, send a manifest request and map its
 * status to exceptions, tear down content observers, and wire lazy component graphs, caches,
 * dependency containers and card views. Any kind outside 0 to 28 falls through to the last branch,
 * which merges config sections. The file-wide unchecked-cast suppression covers the generic casts
 * of payloads to maps, lists and function types.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View

import com.yandex.android.common.logger.Log
import com.yandex.div.core.view2.Div2View
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.quark.config.JniConfigListener
import com.yandex.quark.jni.QuarkNativeImpl
import com.yandex.xplat.payment.sdk.PaymentDetails

import io.appmetrica.analytics.impl.mk

import java.io.Serializable
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import ru.yandex.video.m3.data.exception.ManifestLoadingException
import ru.yandex.video.m3.list_player_manager.model.InternalVideo
import ru.yandex.video.m3.list_player_manager.videodata.internal.`InternalVideoManifestApi$loadManifests$lambda$0$1$0$$inlined$from$1`

/**
 * Zero-argument callback shared by many call sites: [kind] selects the body
 * that runs, and the three payload fields carry that body's inputs.
 */
class DispatchFunction7 : () -> Any? {
    /**
     * Set once in a constructor and never reassigned; only this value decides which branch of
     * invoke runs.
     */
    @JvmField
    val kind: Byte

    /**
     * Public and mutable for Java callers, so it can be filled after the one-argument constructor.
     * Each branch casts it to a different type, so its meaning depends entirely on kind.
     */
    @JvmField
    var firstPayload: Any? = null

    /**
     * Read by most branches, but not by 10 or 17 onwards in the same role: branches 17 and 18 pass
     * it as the last argument, not the middle one.
     */
    @JvmField
    var secondPayload: Any? = null

    /**
     * Declared as Any?, but the four-argument constructor accepts only a Serializable for it; the
     * last branch reads it as a ConfigCallback.
     */
    @JvmField
    var thirdPayload: Any? = null

    /**
     * Leaves all three payloads null. Any branch that casts a payload to a non-null type will fail
     * unless the public fields are assigned before invoke.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Stores the payloads in argument order; the Serializable bound on the third applies at this
     * entry point only.
     */
    constructor(first: Any?, second: Any?, third: Serializable?, kind: Byte) {
        this.kind = kind
        this.firstPayload = first
        this.secondPayload = second
        this.thirdPayload = third
    }

    /**
     * Fixes kind to 9 to match branch 9's reads: session goes to the first payload, lazyHolder to
     * the second and deps to the third. The extras argument is never stored.
     */
    constructor(session: ScreenSession, lazyHolder: LazyHolder, extras: SessionExtras, deps: SessionDeps) {
        this.kind = 9
        this.firstPayload = session
        this.secondPayload = lazyHolder
        this.thirdPayload = deps
    }

    /**
     * Returns Unit, a built object, a Boolean or a String depending on kind. Branches 16 and 24
     * return null only if Unreachable.fail() returns normally.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Builds an event's parameters from the base map plus the sink's extras, then reports
            // them under the event name.
            0 -> {
                val baseParams = firstPayload as Map<Any?, Any?>
                val sink = secondPayload as MetricaEventSink
                val eventName = thirdPayload as String
                // The base map is copied, so the caller's map is left unchanged, and the extras
                // then overwrite any keys they share with it. For example, base {a=1, b=2} with
                // extras {b=3} reports {a=1, b=3}, and b keeps its original position in the map.
                val params: MutableMap<Any?, Any?> = LinkedHashMap(baseParams)
                params.putAll(sink.extraParams as Map<Any?, Any?>)
                val holder = sink.metrica as MetricaReporterHolder
                if (Log.a()) {
                    params.toString()
                }
                (holder.client as mk).reportEvent(eventName, params as Map<String, Any?>)
                return Unit
            }
            // Reports the error under the given event name through the same sink as branch 0, but
            // merges no parameters.
            1 -> {
                val sink = secondPayload as MetricaEventSink
                val eventName = thirdPayload as String
                val error = firstPayload as Throwable
                val holder = sink.metrica as MetricaReporterHolder
                if (Log.a()) {
                    error.toString()
                }
                (holder.client as mk).reportError(eventName, error)
                return Unit
            }
            // Sends the manifest request with execute() on the calling thread, then returns the
            // parsed manifest or throws a ManifestLoadingException chosen by the status code.
            2 -> {
                val api = firstPayload as VideoManifestApi
                // May be null; in that case no vpuid query parameter is added.
                val vpuid = thirdPayload as String?
                val contentIds = secondPayload as Iterable<*>
                val requestBuilder = HttpRequestBuilder()
                val config = api.config
                val converter = api.converter
                val endpoint = config.endpoint
                val baseBuilder = HttpUrlBuilder()
                // The endpoint is parsed into a base URL, and a fresh builder made from it appends
                // the configured request path.
                baseBuilder.parse(null, endpoint)
                val urlBuilder = baseBuilder.build().newBuilder()
                urlBuilder.addPathSegments(config.requestPath, false)
                val vhBackendService = config.vhBackendService
                // Query parameters are appended only when present. With service "x" and vpuid "u",
                // the URL gains ?service=x&vpuid=u in that order.
                if (vhBackendService != null) {
                    urlBuilder.addQueryParameter("service", vhBackendService)
                }
                if (vpuid != null) {
                    urlBuilder.addQueryParameter("vpuid", vpuid)
                }
                requestBuilder.url(urlBuilder.build().url)
                val userAgent = config.userAgent
                // A null or empty user agent leaves the header unset by this code.
                if (userAgent != null && userAgent.length != 0) {
                    UserAgentHeaders.set(requestBuilder, config.userAgent)
                }
                // toList iterates contentIds once before JSON encoding, so any Iterable is
                // accepted here.
                val params = InternalVideo.RequestParams(from = config.from, contentIds = contentIds.toList())
                requestBuilder.method("POST", HttpBodies.create(converter.toJson(params), VideoManifestApi.JSON_MEDIA_TYPE))
                val response = api.httpClient.newCall(requestBuilder.build()).execute()
                // use closes the response on every path out: a returned manifest, a thrown status
                // exception or a parse failure.
                return response.use {
                    val successful = response.isSuccessful
                    val code = response.code
                    // The body is parsed only when the response counts as successful; for any
                    // other status, manifest stays null.
                    val manifest: InternalVideo.ManifestResponse? = if (successful) {
                        try {
                            val body = response.body
                            if (body != null) {
                                converter.fromJson(
                                    body.string(),
                                    `InternalVideoManifestApi$loadManifests$lambda$0$1$0$$inlined$from$1`().type
                                ) as InternalVideo.ManifestResponse?
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            throw ManifestLoadingException.UnknownError(e, "responseCode=$code")
                        }
                    } else {
                        null
                    }
                    // The status check runs after parsing. Only codes outside the listed ones
                    // reach else, where a null manifest becomes UnknownError with no message. A
                    // null manifest can come from an empty body, a JSON null or an unsuccessful
                    // status such as 500.
                    when (code) {
                        412 -> throw ManifestLoadingException.ForbiddenByLicense()
                        417 -> throw ManifestLoadingException.UserProfileNotCreated()
                        503 -> throw ManifestLoadingException.CommunicationError()
                        401, 403 -> throw ManifestLoadingException.Forbidden()
                        402 -> throw ManifestLoadingException.PaymentRequired()
                        404 -> throw ManifestLoadingException.NotFound(message = manifest?.error)
                        else -> manifest ?: throw ManifestLoadingException.UnknownError()
                    }
                }
            }
            // Cancels the signal first and then unregisters the observer from the resolver of
            // host.context.
            3 -> {
                val signal = firstPayload as CancellationSignal
                val host = secondPayload as ObserverHost
                val observer = thirdPayload as ContentChangeObserver
                signal.cancel()
                host.context.contentResolver.unregisterContentObserver(observer)
                return Unit
            }
            // Builds an adapter with a single delegate registered under the view type from the
            // provider. The provider is called once here, so later changes to what it returns do
            // not re-register the delegate.
            4 -> {
                val stateSource: ValueSource = firstPayload as ValueSourceImpl
                val listenerSource: ValueSource = secondPayload as ValueSourceImpl
                val viewTypeProvider = thirdPayload as () -> Any?
                val state = stateSource.value as ItemState
                val listener = listenerSource.value as (Any?) -> Any?
                val viewType = (viewTypeProvider.invoke() as Number).toInt()
                val adapter = ItemListAdapter()
                // The same listener instance is given to the adapter and to the delegate.
                adapter.listener = listener
                val delegates = DelegateRegistry()
                val delegate = ItemDelegate()
                delegate.listener = listener
                delegate.state = state
                SafePublication.fence()
                delegates.register(viewType, delegate)
                adapter.delegates = delegates
                SafePublication.fence()
                return adapter
            }
            // Assembles the player module in three stages. First come eight lazies over the
            // application context, then sixteen component lazies, and finally the set of custom
            // commands.
            5 -> {
                val appContext = (firstPayload as ContextHolder).context
                val platform = PlatformComponents(28.toByte())
                // NONE applies no synchronisation, so every lazy built in this branch must be read
                // by one thread at a time, or its initializer may run more than once.
                val mode = LazyThreadSafetyMode.NONE
                platform.first = lazy(mode, ContextInitializer(12.toByte()).apply {
                    context = appContext
                    SafePublication.fence()
                })
                platform.second = lazy(mode, ContextInitializer(13.toByte()).apply {
                    context = appContext
                    SafePublication.fence()
                })
                platform.third = lazy(mode, ContextInitializer(14.toByte()).apply {
                    context = appContext
                    SafePublication.fence()
                })
                platform.fourth = lazy(mode, ContextInitializer(15.toByte()).apply {
                    context = appContext
                    SafePublication.fence()
                })
                platform.fifth = lazy(mode, ContextInitializer(16.toByte()).apply {
                    context = appContext
                    SafePublication.fence()
                })
                platform.sixth = lazy(mode, ContextInitializer(17.toByte()).apply {
                    context = appContext
                    SafePublication.fence()
                })
                platform.seventh = lazy(mode, ContextInitializer(18.toByte()).apply {
                    context = appContext
                    SafePublication.fence()
                })
                platform.eighth = lazy(mode, ContextInitializer(19.toByte()).apply {
                    context = appContext
                    SafePublication.fence()
                })
                SafePublication.fence()
                // Eight of the sixteen lazies use ComponentInitializer, which gets the holder
                // itself as owner plus the platform holder, so they can reach sibling lazies. No
                // initializer runs until its lazy's value is first read.
                val components = PlayerComponents()
                components.first = lazy(mode, StandaloneInitializer(2.toByte()))
                components.second = lazy(mode, StandaloneInitializer(9.toByte()))
                components.third = lazy(mode, ComponentInitializer(6.toByte()).apply {
                    owner = components
                    this.platform = platform
                    SafePublication.fence()
                })
                components.fourth = lazy(mode, ComponentInitializer(7.toByte()).apply {
                    owner = components
                    this.platform = platform
                    SafePublication.fence()
                })
                components.fifth = lazy(mode, StandaloneInitializer(3.toByte()))
                components.sixth = lazy(mode, ComponentInitializer(0.toByte()).apply {
                    owner = components
                    this.platform = platform
                    SafePublication.fence()
                })
                components.seventh = lazy(mode, StandaloneInitializer(4.toByte()))
                components.eighth = lazy(mode, ComponentInitializer(1.toByte()).apply {
                    owner = components
                    this.platform = platform
                    SafePublication.fence()
                })
                components.ninth = lazy(mode, StandaloneInitializer(5.toByte()))
                components.tenth = lazy(mode, ComponentInitializer(2.toByte()).apply {
                    owner = components
                    this.platform = platform
                    SafePublication.fence()
                })
                components.eleventh = lazy(mode, StandaloneInitializer(6.toByte()))
                components.twelfth = lazy(mode, ComponentInitializer(3.toByte()).apply {
                    owner = components
                    this.platform = platform
                    SafePublication.fence()
                })
                components.thirteenth = lazy(mode, StandaloneInitializer(7.toByte()))
                components.fourteenth = lazy(mode, ComponentInitializer(4.toByte()).apply {
                    owner = components
                    this.platform = platform
                    SafePublication.fence()
                })
                components.fifteenth = lazy(mode, StandaloneInitializer(8.toByte()))
                components.sixteenth = lazy(mode, ComponentInitializer(5.toByte()).apply {
                    owner = components
                    this.platform = platform
                    SafePublication.fence()
                })
                SafePublication.fence()
                val module = PlayerModule()
                module.components = components
                // A HashSet does not keep insertion order, so the listing order below is not
                // preserved in the command set.
                val commands = HashSet<PlayerCommand>()
                // Every command that takes a bundle receives the same Bundle.EMPTY, which is
                // immutable and always empty.
                val bundle = Bundle.EMPTY
                commands.add(PlayerCommand(CustomCommand.PREVIOUS_PODCAST.action, bundle))
                commands.add(PlayerCommand(CustomCommand.NEXT_PODCAST.action, bundle))
                commands.add(PlayerCommand(40010))
                commands.add(PlayerCommand(CustomCommand.ADD_LIKE.action, bundle))
                commands.add(PlayerCommand(CustomCommand.REMOVE_LIKE.action, bundle))
                commands.add(PlayerCommand(CustomCommand.ADD_DISLIKE.action, bundle))
                commands.add(PlayerCommand(CustomCommand.REMOVE_DISLIKE.action, bundle))
                val commandSet = PlayerCommandSet()
                commandSet.commands = SetSnapshots.copyOf(commands)
                SafePublication.fence()
                module.commands = commandSet
                SafePublication.fence()
                return module
            }
            // Builds a media metadata source with a named supervisor scope on the background
            // dispatcher, a lazily created resolver and two soft-valued caches.
            6 -> {
                val holder = firstPayload as ContextHolder
                val player = secondPayload as PlayerHandle
                val context = holder.context
                val source = MediaItemMetaSource()
                source.context = context
                source.player = player
                val dispatcher = AppDispatchers.background
                source.scope = Scopes.named("MediaItemMetaSource", dispatcher.plus(Jobs.supervisor()))
                source.dispatcher = dispatcher.limited(3, null)
                val resolverInitializer = SourceInitializer(18.toByte())
                resolverInitializer.source = source
                SafePublication.fence()
                source.resolver = LazyFactory.of(resolverInitializer)
                val memorySettings = CacheSettings.newBuilder()
                // The memory cache holds at most two entries.
                memorySettings.maximumSize(2L)
                val memoryCapacity = memorySettings.initialCapacity
                // checkState passes only while the builder's initial capacity is still -1, meaning
                // unset; if the check fails, the message receives the current value.
                Checks.checkState(memoryCapacity, "initial capacity was already set to %s", memoryCapacity == -1)
                // The initial capacity is assigned directly after the check, and 2 here equals the
                // maximum size.
                memorySettings.initialCapacity = 2
                val softValues = Strengths.SOFT
                memorySettings.valueStrength(softValues)
                val unit = TimeUnit.MINUTES
                // Both caches use the same ten-minute expiry and soft values.
                memorySettings.expireAfter(10L, unit)
                // validate() runs after every setting is applied and before the cache is built
                // from the settings.
                memorySettings.validate()
                val memoryCache = com.google.common.cache.b(memorySettings, null)
                source.memoryCache = MetaCache(memoryCache)
                val loadingSettings = CacheSettings.newBuilder()
                loadingSettings.maximumSize(5L)
                val loadingCapacity = loadingSettings.initialCapacity
                Checks.checkState(loadingCapacity, "initial capacity was already set to %s", loadingCapacity == -1)
                // The loading cache starts with a capacity of 4 under a maximum of 5.
                loadingSettings.initialCapacity = 4
                loadingSettings.valueStrength(softValues)
                loadingSettings.expireAfter(10L, unit)
                val removalListener = MetaRemovalListener()
                // A removal listener may be set only once; the check fails if one is already
                // present.
                Checks.check(loadingSettings.removalListener == null)
                loadingSettings.removalListener = removalListener
                // The loader is given a reference back to source before the loading cache is built
                // with it.
                val loader = MetaLoader(0)
                loader.source = source
                SafePublication.fence()
                loadingSettings.validate()
                val loadingCache = com.google.common.cache.b(loadingSettings, loader)
                source.loadingCache = LoadingMetaCache(loadingCache)
                SafePublication.fence()
                return source
            }
            // Asks the sheet's confirmChange callback whether moving to Expanded is allowed, and
            // launches a SheetTask for target only if the answer is true. The branch returns true
            // either way.
            7 -> {
                val sheet = firstPayload as SheetController
                val scope = secondPayload as TaskScope
                val target = thirdPayload as SheetController
                val confirmChange = sheet.anchors.confirmChange as (Any?) -> Any?
                if (confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    Launcher.launch(scope, null, null, SheetTask(target, null, 8.toByte()), 3)
                }
                return true
            }
            8 -> {
                val registry = firstPayload as NativeAdRegistry
                val ad = secondPayload as NativeAd
                val owner = thirdPayload
                // Compares by identity. The ad is detached only while the registry still maps it
                // to this exact owner, so a call that holds an earlier owner leaves a newer
                // registration alone.
                if (registry.owners.get(ad) === owner) {
                    registry.owners.remove(ad)
                    registry.clickHandlers.clearAdClickHandler(ad)
                    // The listener is cleared last, after the map entry and the click handler are
                    // removed.
                    ad.setNativeAdEventListener(null)
                }
                return Unit
            }
            // Calls prepare before bind. It then reads the renderer lazy and the graph's palette
            // and options, resets the tracker and initializes the graph, in that order.
            9 -> {
                val session = firstPayload as ScreenSession
                val holder = secondPayload as LazyHolder
                val deps = thirdPayload as SessionDeps
                session.prepare()
                session.bind()
                val renderer = session.renderer.value as Renderer
                // holder.lazy is read three times. Once initialised, a Lazy returns the same
                // SessionGraph on every read.
                val palette = ((holder.lazy as Lazy<*>).value as SessionGraph).palette.value as ColorPalette
                val options = ((holder.lazy as Lazy<*>).value as SessionGraph).options.value as SessionOptions
                (deps.tracker as Tracker).reset()
                ((holder.lazy as Lazy<*>).value as SessionGraph).initialize()
                val result = SessionResult()
                SafePublication.fence()
                return result
            }
            // Wraps the lazy state in a StateBinder without reading its value.
            10 -> {
                val state = firstPayload as LazyData
                val binder = StateBinder(0.toByte())
                binder.state = state
                SafePublication.fence()
                return binder
            }
            // Cancels the pending load in the queue, then clears the request's link to it, so the
            // request stops referring to a cancelled load.
            11 -> {
                val queue = firstPayload as RequestQueue
                val pending = secondPayload as PendingLoad
                val request = thirdPayload as LoadRequest
                queue.cancel(pending)
                request.pending = null
                return Unit
            }
            // Trims the buffer to the anchor if there is one, then joins remote chunks and local
            // chunks into one list, with the remote chunks first.
            12 -> {
                val anchor = firstPayload as ScrollAnchor?
                val buffer = secondPayload as MessageBuffer
                val chunkSource = thirdPayload as ChunkSource
                if (anchor != null) {
                    // The trim count is measured from the buffer's offset: with the anchor at
                    // index 7 and the offset at 3, trim receives 4.
                    buffer.trim(buffer.indexOf(anchor) - buffer.offset)
                }
                // The local chunks are sliced starting at the buffer's offset.
                val localChunks = BufferSlices.slice(buffer, null, buffer.offset, null)
                val firstLocal = localChunks.firstOrNull() as ListChunk?
                val key: Int? = firstLocal?.key
                // key is null when there are no local chunks, and chunksAfter then receives null.
                var remoteChunks: List<Any?> = chunkSource.chunksAfter(key)
                if (key != null && remoteChunks.isNotEmpty()) {
                    // The first remote chunk is re-keyed so that it joins onto the local ones.
                    val head = remoteChunks.first() as ListChunk
                    val tail = remoteChunks.drop(1)
                    // The head is moved to the end and rebuilt from head.start, null and key. For
                    // example, remote [A, B, C] with key 9 becomes [B, C, A'], where A' is
                    // ListChunk(A.start, null, 9).
                    remoteChunks = tail + listOf(ListChunk(head.start, null, key))
                }
                // Because the remote chunks come first, the rebuilt chunk sits directly before the
                // first local chunk.
                val chunks = remoteChunks + localChunks
                // hasMore is read after chunksAfter, so it reflects the source's state after that
                // fetch.
                val hasMore = chunkSource.hasMore()
                return ChunkList(chunks, hasMore)
            }
            13 -> {
                val value = firstPayload
                val otherValue = thirdPayload as String
                // binding.field must be a FieldInfo. A null value passed to append prints as
                // "null".
                val binding = secondPayload as FieldBinding
                // Produces "Attempting to assign conflicting values 'x' and 'y' to field 'name'",
                // with the closing quote added last.
                return StringBuilder("Attempting to assign conflicting values '").append(value)
                    .append("' and '").append(otherValue).append("' to field '")
                    .append((binding.field as FieldInfo).name).append('\'').toString()
            }
            // Stores the details on the session before signalling success, so the callback runs
            // with them already set.
            14 -> {
                val session = firstPayload as PaymentSession
                val details = secondPayload as PaymentDetails
                val callback = thirdPayload as SuccessCallback
                session.details = details
                callback.onSuccess(Unit)
                return Unit
            }
            // Reports the promo rejection under a fixed event name, passing the given source and
            // payload unchanged.
            15 -> {
                val controller = firstPayload as PromoController
                val eventSource = secondPayload as PromoEventSource
                val eventPayload = thirdPayload as PromoEventPayload
                (controller.analytics as PromoAnalytics).report("PermissionPromo.Rejected", eventSource, eventPayload)
                return Unit
            }
            // A granted status always launches PromptTask 3 and ignores the reason. Otherwise the
            // reason's ordinal decides: 0 does nothing, and 1 or 2 launch PromptTask 1 or 2.
            16 -> {
                val status = firstPayload as PermissionStatus
                val prompt = secondPayload as PromptController
                val reason = thirdPayload as PromptReason
                // == calls equals, so a status that is equal to PermissionGranted without being
                // the same instance still counts as granted.
                if (status == PermissionGranted) {
                    Launcher.launch(prompt.scope as ControllerScope, null, null, PromptTask(prompt, null, 3.toByte()), 3)
                } else {
                    // Any ordinal above 2 reaches Unreachable.fail(), so a new PromptReason
                    // constant needs its own case here.
                    when (reason.ordinal) {
                        0 -> {}
                        1 -> Launcher.launch(prompt.scope as ControllerScope, null, null, PromptTask(prompt, null, 1.toByte()), 3)
                        2 -> Launcher.launch(prompt.scope as ControllerScope, null, null, PromptTask(prompt, null, 2.toByte()), 3)
                        else -> {
                            Unreachable.fail()
                            return null
                        }
                    }
                }
                return Unit
            }
            // Passes the third payload as the string and the second payload as the capability,
            // which is the reverse of their field order.
            17 -> return QuarkNativeImpl.e(firstPayload as QuarkNativeImpl, thirdPayload as String, secondPayload as QuarkCapability)
            // Uses the same argument order as branch 17, with the second payload read as a
            // JniConfigListener.
            18 -> return QuarkNativeImpl.P(firstPayload as QuarkNativeImpl, thirdPayload as String, secondPayload as JniConfigListener)
            // Passes the third payload, then the second, to put; both must be Strings.
            19 -> {
                (firstPayload as PropertySink).put(thirdPayload as String, secondPayload as String)
                return Unit
            }
            // Reads three lazies, bundles them as feed dependencies, registers a factory that
            // holds the container and resolves FeedComponent. Unlike branches 21 and 22, the
            // returned result is given no component.
            20 -> {
                val module = firstPayload as FeedModule
                val profilesData = secondPayload as LazyData
                val dispatchersData = thirdPayload as LazyData
                // clientData comes from the module, while the profiles and dispatchers lazies
                // arrive as payloads.
                val client = (module.clientData as LazyData).value as ApiClient
                val profiles = profilesData.value as ProfileRepository
                val dispatchers = dispatchersData.value as AppCoroutines
                val dependencies = FeedDependencies()
                dependencies.client = client
                dependencies.profiles = profiles
                dependencies.dispatchers = dispatchers
                SafePublication.fence()
                val result = FeedResult(0)
                val container = ComponentContainer()
                container.dependencies = dependencies
                val factory = FeedComponentFactory(0.toByte())
                factory.container = container
                SafePublication.fence()
                // Registration comes before resolve, so the factory is already present when the
                // component is resolved.
                container.register(factory)
                SafePublication.fence()
                container.resolve(KClasses.of(FeedComponent::class.java))
                SafePublication.fence()
                return result
            }
            // Follows the same construction as the feed branch, with a default handler added. The
            // resolved DiscoveryComponent is stored on the result, and DiscoveryWarmup is resolved
            // after it.
            21 -> {
                val module = firstPayload as DiscoveryModule
                val contentData = secondPayload as LazyData
                val dispatchersData = thirdPayload as LazyData
                val client = (module.clientData as LazyData).value as ApiClient
                val content = contentData.value as ContentRepository
                val dispatchers = dispatchersData.value as AppCoroutines
                val dependencies = DiscoveryDependencies(0)
                dependencies.client = client
                dependencies.content = content
                dependencies.dispatchers = dispatchers
                dependencies.handler = DefaultDiscoveryHandler
                SafePublication.fence()
                val result = DiscoveryResult()
                val container = ComponentContainer()
                container.dependencies = dependencies
                val factory = DiscoveryComponentFactory(0.toByte())
                factory.container = container
                SafePublication.fence()
                container.register(factory)
                SafePublication.fence()
                result.component = container.resolve(KClasses.of(DiscoveryComponent::class.java))
                container.resolve(KClasses.of(DiscoveryWarmup::class.java))
                SafePublication.fence()
                return result
            }
            // Follows the same pattern again, but all three lazies, the client included, arrive as
            // payloads.
            22 -> {
                val clientData = firstPayload as LazyData
                val contentData = secondPayload as LazyData
                val dispatchersData = thirdPayload as LazyData
                val client = clientData.value as ApiClient
                val content = contentData.value as ContentRepository
                val dispatchers = dispatchersData.value as AppCoroutines
                val dependencies = SearchDependencies()
                dependencies.client = client
                dependencies.content = content
                dependencies.dispatchers = dispatchers
                SafePublication.fence()
                val result = SearchResult()
                val container = ComponentContainer()
                container.dependencies = dependencies
                val factory = SearchComponentFactory(0.toByte())
                factory.container = container
                SafePublication.fence()
                container.register(factory)
                SafePublication.fence()
                result.component = container.resolve(KClasses.of(SearchComponent::class.java))
                SafePublication.fence()
                return result
            }
            // Builds a StoryLoader around a LoadTask over the repository. The task is only created
            // here; nothing in this branch starts it.
            23 -> {
                val module = firstPayload as StoryModule
                val onEvent = secondPayload as (Any?) -> Any?
                val repository = thirdPayload as StoryRepository
                val load = LoadTask(repository, null, 23.toByte())
                val loader = StoryLoader(0.toByte())
                loader.module = module
                loader.onEvent = onEvent
                loader.load = load
                SafePublication.fence()
                return loader
            }
            // Creates a view from the card content, shows it and updates the presenter. Div
            // content renders its first card, native content goes through the native factory, and
            // empty content leaves view null.
            24 -> {
                val presenter = firstPayload as CardPresenter
                val content = secondPayload as CardContent
                val listener = thirdPayload as CardListener
                var view: View? = null
                if (content is DivCardContent) {
                    val lifecycleOwner = presenter.lifecycleOwner
                    val divView = Div2View(presenter.divContext)
                    view = divView
                    // Only cards[0] is rendered, and an empty cards list throws at this line.
                    val data = content.cards[0] as CardData
                    val id = data.id
                    divView.S(data, CardDataTag(id))
                    val bridge = LifecycleBridge(3.toByte())
                    bridge.view = divView
                    SafePublication.fence()
                    // Observe the lifecycle while attached and clean up once the view detaches.
                    if (divView.isAttachedToWindow) {
                        // isAttachedToWindow is checked again right after addObserver. If the view
                        // has detached in the meantime, the observer is removed and divView.t()
                        // runs at once instead of waiting for a detach event.
                        lifecycleOwner.lifecycle.addObserver(bridge)
                        if (!divView.isAttachedToWindow) {
                            lifecycleOwner.lifecycle.removeObserver(bridge)
                            divView.t()
                        } else {
                            // An attached view gets a listener from the four-argument constructor;
                            // a detached one gets the kind-1 cleanup with the same four fields
                            // set.
                            divView.addOnAttachStateChangeListener(DetachCleanup(divView, presenter, bridge, divView))
                        }
                    } else {
                        val cleanup = DetachCleanup(1.toByte())
                        cleanup.view = divView
                        cleanup.presenter = presenter
                        cleanup.observer = bridge
                        cleanup.target = divView
                        SafePublication.fence()
                        divView.addOnAttachStateChangeListener(cleanup)
                    }
                } else if (content !is EmptyCardContent) {
                    if (content !is NativeCardContent) {
                        Unreachable.fail()
                        return null
                    }
                    view = presenter.nativeFactory.create(listOf(content.item), CardCallback(2.toByte()), CardCallback(3.toByte()))
                }
                // Empty content ends here with NO_VIEW, and so does a null view returned by the
                // native factory.
                if (view == null) {
                    listener.onFailure(CardFailure.NO_VIEW)
                } else {
                    val layout = content.layout()
                    // The presenter's fields change only after the container accepts the view, so
                    // a refused show keeps the previous content and view.
                    if (!presenter.container.show(view, layout)) {
                        listener.onFailure(CardFailure.NOT_SHOWN)
                    } else {
                        presenter.currentContent = content
                        presenter.currentView = view
                        listener.onShown(content)
                    }
                }
                return Unit
            }
            // Performs the same teardown as branch 3, but the Context arrives directly rather than
            // through a holder.
            25 -> {
                val signal = firstPayload as CancellationSignal
                val context = secondPayload as Context
                val observer = thirdPayload as MediaContentObserver
                signal.cancel()
                context.contentResolver.unregisterContentObserver(observer)
                return Unit
            }
            26 -> {
                val region = firstPayload as RegionProvider
                val routing = secondPayload as RegionalRouting
                val tokens = thirdPayload as RegionalTokenStore
                val builder = HttpClientBuilder()
                // Routing and the token authenticator are applied only when the country is exactly
                // "ua". Any other value, including "UA", produces a client built with neither.
                if (region.country() == "ua") {
                    builder.routing = routing
                    val authenticator = RegionalAuthenticator()
                    authenticator.tokens = tokens
                    SafePublication.fence()
                    builder.authenticator = Authenticators.wrap(authenticator, 7)
                }
                return OkHttpClient(builder)
            }
            // Clears each pending slot only if it still holds the exact object passed in, so an
            // action or request stored since then is kept.
            27 -> {
                val store = firstPayload as ViewStateStore
                val action = secondPayload as PendingAction
                val request = thirdPayload as PendingRequest
                // The store must be a ViewStateStoreImpl; any other implementation throws a
                // ClassCastException.
                val storeImpl = store as ViewStateStoreImpl
                if (storeImpl.pendingAction === action) {
                    storeImpl.pendingAction = null
                }
                if (storeImpl.pendingRequest === request) {
                    storeImpl.pendingRequest = null
                }
                return Unit
            }
            // Logs a content parse failure at FAULT severity. The attributes carry the locator, an
            // optional query and request id, the cause, a description that includes error.message,
            // and the content type.
            28 -> {
                val parser = firstPayload as SectionContentParser
                val request = secondPayload as ParseRequest
                val error = thirdPayload as Throwable
                val logger = parser.logger
                val locator = Pair("locator", "SectionContentParser.parse")
                // A request without this tag yields null, and that null is passed to
                // Attributes.optional; the request id follows the same path.
                val queryTag = RequestTags.of(request).get(TypeKeys.of(QueryTag::class.java)) as QueryTag?
                val queryText = queryTag?.query?.toString()
                val queryPair = Attributes.optional(queryText, "query")
                val requestIdTag = RequestTags.of(request).get(TypeKeys.of(RequestIdTag::class.java)) as RequestIdTag?
                val requestId = requestIdTag?.id
                val attributes = Attributes.of(
                    locator,
                    queryPair,
                    Attributes.optional(requestId, "requestId"),
                    Pair("cause", error),
                    Pair("description", "Content corrupted: failed to parse content (" + error.message + ")"),
                    Pair("contentType", "section")
                )
                val tags = EmptyTags
                val flags = logger.settings().flags
                val includeLocation = false
                var location = SourceLocation.UNKNOWN
                if (includeLocation) {
                    val element = StackTraces.callerAt(0) as StackTraceElement?
                    if (element != null) {
                        val fileName = element.fileName ?: "No file info"
                        val methodName = element.methodName
                        val lineNumber = element.lineNumber
                        val line: Int? = if (lineNumber > 0) lineNumber else null
                        val lineText = line?.toString() ?: "No line info"
                        location = SourceLocation(fileName, methodName, lineText)
                    }
                }
                // The errorType attribute is merged in after the main attributes.
                val errorType = Attributes.of(Pair("errorType", "Content.Decoding.Corrupted"))
                val severity = Severity.FAULT
                val merged = Attributes.merge(attributes, errorType)
                logger.log(severity, "Failed to parse content", merged, tags, location.file, location.method, location.line)
                return Unit
            }
            else -> {
                // Handles every kind not matched above. It merges the params of each requested
                // section in list order, so later sections override earlier keys, and skips
                // sections the store lacks. With sections [a, b], where a={x=1} and b={x=2, y=3},
                // params hold {x=2, y=3}.
                val request = firstPayload as ConfigRequest
                val store = secondPayload as ConfigStore
                val callback = thirdPayload as ConfigCallback
                val sections = request.sections
                val params: ConfigParams
                if (sections != null) {
                    val merged = LinkedHashMap<Any?, Any?>()
                    // A null sections list skips this loop and gives EmptyConfig, while an empty
                    // list gives an empty merged map.
                    for (section in sections as List<String>) {
                        val sectionParams = store.sectionParams.get(section) as Map<Any?, Any?>?
                        if (sectionParams != null) {
                            merged.putAll(sectionParams)
                        }
                    }
                    params = ConfigParams(merged)
                } else {
                    params = ConfigParams(EmptyConfig)
                }
                // The callback receives the params together with the request's target.
                callback.deliver(params, request.target)
                return Unit
            }
        }
    }
}
