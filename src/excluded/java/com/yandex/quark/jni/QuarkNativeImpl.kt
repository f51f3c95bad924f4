/*
 * Wraps one shared native core handle and exposes its services and setters to Kotlin, with each
 * call forwarded through the native method table together with that handle. Services such as
 * capabilities, directive storage, the file player and context pointers are fetched from the
 * native side lazily on first access, and a failure is logged and replaced by an empty pointer
 * holder or a no-op object. Most setters pass through one error helper, which returns the native
 * token unchanged and reports any error to metrics and the log. Raw audio calls instead catch
 * native exceptions themselves. Endpoint calls go to a shared endpoint storage, which stop() shuts
 * down before stopping the native core.
 */
package com.yandex.quark.jni

import com.yandex.quark.antirobot.SyncValidatorTokenProvider
import com.yandex.quark.audio.AudioFocusChecker
import com.yandex.quark.audio.AudioPlayerObserver
import com.yandex.quark.audio.AudioSink
import com.yandex.quark.auth.impl.JniAuthenticatorObservable
import com.yandex.quark.config.JniConfigListener
import com.yandex.quark.jni.directive.JniDirectiveHandlerStorage
import com.yandex.quark.jni.directive.JniDirectiveSequencer
import com.yandex.quark.jni.interfaces.NativeInitContext
import com.yandex.quark.jni.interfaces.QuarkNative
import com.yandex.quark.jni.timings.JniScenarioTimings
import com.yandex.quark.utils.jni.NativeDisposable
import com.yandex.quark.utils.jni.NativeSharedPtr
import com.yandex.quark.volume.VolumeManager
import com.yandex.quark.volume.VolumeStream
import java.nio.ByteBuffer
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AccountObservable
import unnamed.AliceProCapability
import unnamed.AliceRemoteMemory
import unnamed.AliceRemoteMemoryImpl
import unnamed.AtsCallsContextPointer
import unnamed.AtsCallsContextPointerImpl
import unnamed.AudioChannel
import unnamed.AudioTranscriptionContextPointer
import unnamed.Capability
import unnamed.ConfigHolder
import unnamed.Cookie
import unnamed.DefaultDispatcherProvider
import unnamed.DirectiveHandlerStorage
import unnamed.DirectiveSequencer
import unnamed.DispatcherProvider
import unnamed.EnableListener
import unnamed.Endpoint
import unnamed.EndpointDescriptor
import unnamed.EventBusImpl
import unnamed.ExternalAccountStateUpdater
import unnamed.FilePlayer
import unnamed.Handle
import unnamed.InternetConnectionState
import unnamed.IosdkContextPointer
import unnamed.IosdkContextPointerImpl
import unnamed.JniAliceCapability
import unnamed.JniAliceProCapability
import unnamed.JniAudioTranscriptionContextPointer
import unnamed.JniHandle
import unnamed.JniSoundLogger
import unnamed.Localizer
import unnamed.LocalizerImpl
import unnamed.Locator
import unnamed.LocatorImpl
import unnamed.Metrica
import unnamed.NamedBody
import unnamed.NativeErrorDetails
import unnamed.NativePointerHolder
import unnamed.NoopDirectiveHandlerStorage
import unnamed.NoopDirectiveSequencer
import unnamed.QuarkClient
import unnamed.QuarkFeature
import unnamed.QuarkLogger
import unnamed.QuarkScope
import unnamed.RadioStreamQueue
import unnamed.RealtimeEvent
import unnamed.RecognitionCallback
import unnamed.RemoteMemoryEnabledProvider
import unnamed.RemoteMemorySessionProvider
import unnamed.RequestQueueImpl
import unnamed.ScenarioTimings
import unnamed.SimpleErrorDetails
import unnamed.SoundLogger
import unnamed.SpeechModeResolver
import unnamed.StreamingHandler
import unnamed.StreamingHandlerImpl
import unnamed.StreamingResponseAutoCompletion
import unnamed.TokenError
import unnamed.TokenSubscription
import unnamed.TokenSuccess
import unnamed.VolumeListener

internal class QuarkNativeImpl(
    private val quarkNativePtr: NativeSharedPtr,
    private val nativeMethods: QuarkNativeMethodsApi,
    private val logger: QuarkLogger,
    private val metrica: Metrica,
    override val authenticator: JniAuthenticatorObservable,
    private val config: ConfigHolder,
    private val quarkScope: QuarkScope,
    dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : QuarkNative {

    private companion object {
        const val TAG = "QuarkNativeImpl"
    }

    /**
     * Both account views are the same authenticator object, so state pushed through the updater is
     * what observers of this property see.
     */
    override val accountObservable: AccountObservable = authenticator

    override val externalAccountStateUpdater: ExternalAccountStateUpdater = authenticator

    /**
     * Built on first access only. The pointer provider receives the method table and core handle,
     * so the native capability lookup is left to that provider.
     */
    override val aliceCapability: QuarkClient by lazy {
        JniAliceCapability(
            NativeAliceCapabilityPtrProvider(nativeMethods, quarkNativePtr),
            JniAliceCapabilityNativeMethodsImpl(),
            EventBusImpl(),
            RequestQueueImpl(true),
            SpeechModeResolver(),
            logger,
            quarkScope
        )
    }

    /**
     * As with the capability above, construction waits for first use, and the configurator is
     * built from the same method table and core handle.
     */
    override val aliceProCapability: AliceProCapability by lazy {
        JniAliceProCapability(
            NativeAliceProCapabilityPtrProvider(nativeMethods, quarkNativePtr),
            JniAliceProCapabilityNativeMethodsImpl(),
            AliceProCapabilityConfigurator.default(nativeMethods, quarkNativePtr)
        )
    }

    /**
     * Created eagerly with the instance, because the endpoint getters, the endpoint add and remove
     * calls, registerCapability and stop() all read or change this single storage.
     */
    private val endpointsStorage = EndpointsStorage(quarkNativePtr, nativeMethods, logger)

    /**
     * Built eagerly, but it receives a lambda rather than the handle itself. The lazy client
     * handle below is therefore resolved only when remote memory first calls that lambda, not when
     * this object is constructed.
     */
    override val aliceRemoteMemory: AliceRemoteMemory =
        AliceRemoteMemoryImpl(
            AliceRemoteMemoryNativeMethodsApi.create(),
            { arpcClientPointer },
            RemoteMemoryEnabledProvider,
            RemoteMemorySessionProvider,
            dispatchers
        )

    override val arpcClientPointer: Handle by lazy {
        val handle = JniHandle()
        // On TokenSuccess the handle gets the native pointer. On TokenError only a log line is
        // written and the handle is returned with no pointer set. Because lazy caches whatever the
        // block returns, a failed lookup is not retried on later accesses.
        val result = nativeMethods.getArpcClientPointer(quarkNativePtr)
        (result as? TokenSuccess)?.value?.let { handle.pointer = it as NativeSharedPtr }
        (result as? TokenError)?.value?.let {
            logger.log("ArpcClientPointer", (it as NativeErrorDetails).message)
        }
        handle
    }

    /**
     * Same fetch, log and cache pattern as the client handle: a native error leaves the returned
     * object without a pointer for the life of this instance.
     */
    override val atsCallsContextPointer: AtsCallsContextPointer by lazy {
        val contextPointer = AtsCallsContextPointerImpl()
        val result = nativeMethods.getATSCallsContextPointer(quarkNativePtr)
        (result as? TokenSuccess)?.value?.let { contextPointer.pointer = it as NativeSharedPtr }
        (result as? TokenError)?.value?.let {
            logger.log("ATSCallsContextPointer", (it as NativeErrorDetails).message)
        }
        contextPointer
    }

    /**
     * Follows the same pattern, so callers must cope with a holder whose pointer was never
     * assigned when the native lookup failed.
     */
    override val audioTranscriptionContextPointer: AudioTranscriptionContextPointer by lazy {
        val contextPointer = JniAudioTranscriptionContextPointer()
        val result = nativeMethods.getAudioTranscriptionContextPointer(quarkNativePtr)
        (result as? TokenSuccess)?.value?.let { contextPointer.pointer = it as NativeSharedPtr }
        (result as? TokenError)?.value?.let {
            logger.log("AudioTranscriptionContextPointer", (it as NativeErrorDetails).message)
        }
        contextPointer
    }

    /**
     * Callers always receive a working storage object. It wraps the native pointer on success and
     * falls back to a no-op implementation on error, and that choice is cached by lazy for the
     * life of this instance.
     */
    override val directiveHandlerStorage: DirectiveHandlerStorage by lazy {
        val quarkDirectiveHandlerStorage = nativeMethods.getDirectiveHandlerStorage(quarkNativePtr)
        when (quarkDirectiveHandlerStorage) {
            is TokenSuccess -> JniDirectiveHandlerStorage(
                quarkDirectiveHandlerStorage.value as NativeSharedPtr,
                logger,
            )
            is TokenError -> {
                val error = quarkDirectiveHandlerStorage.value as NativeErrorDetails
                logger.log(TAG, "Failed to get directive handler storage: ${error.message}")
                // The fallback keeps code that registers handlers from failing, but nothing it
                // registers reaches the native side.
                NoopDirectiveHandlerStorage()
            }
        }
    }

    /**
     * Mirrors the handler storage: a native error yields a cached no-op sequencer instead of an
     * exception.
     */
    override val directiveSequencer: DirectiveSequencer by lazy {
        val quarkDirectiveSequencer = nativeMethods.getDirectiveSequencer(quarkNativePtr)
        when (quarkDirectiveSequencer) {
            is TokenSuccess -> JniDirectiveSequencer(
                quarkDirectiveSequencer.value as NativeSharedPtr,
                logger,
            )
            is TokenError -> {
                val error = quarkDirectiveSequencer.value as NativeErrorDetails
                logger.log(TAG, "Failed to get directive sequencer: ${error.message}")
                NoopDirectiveSequencer()
            }
        }
    }

    override val filePlayer: FilePlayer by lazy {
        // Holds the native file player capability; stays empty if the native side fails
        val filePlayerCapability = NativePointerHolder(27, false)
        val result = nativeMethods.getFilePlayerCapability(quarkNativePtr)
        (result as? TokenSuccess)?.value?.let { filePlayerCapability.pointer = it as NativeSharedPtr }
        (result as? TokenError)?.value?.let {
            logger.log("FilePlayerCapability", (it as NativeErrorDetails).message)
        }
        // The player is built even when the capability lookup failed, in which case it receives
        // the holder with no pointer. Its files directory is read from the config at first access.
        JniFilePlayer(
            filePlayerCapability,
            logger,
            config.config.filesDir
        )
    }

    override val iosdkContextPointer: IosdkContextPointer by lazy {
        val contextPointer = IosdkContextPointerImpl()
        val result = nativeMethods.getIOSDKContextPointer(quarkNativePtr)
        (result as? TokenSuccess)?.value?.let { contextPointer.pointer = it as NativeSharedPtr }
        (result as? TokenError)?.value?.let {
            logger.log("IOSDKContextPointer", (it as NativeErrorDetails).message)
        }
        contextPointer
    }

    /**
     * A computed getter, so every read goes to the endpoint storage and nothing is cached here.
     * The same holds for the remote endpoint getters below.
     */
    override val localEndpoint: Endpoint get() = endpointsStorage.localEndpoint

    override val localizer: Localizer by lazy {
        LocalizerImpl()
    }

    // One locator instance backs both the locator and the location observable
    private val locatorInner = lazy {
        // The list given here is a CopyOnWriteArrayList, so it can be iterated while other threads
        // add or remove entries. The first access through either delegated property creates the
        // instance.
        LocatorImpl(logger, metrica, quarkNativePtr, nativeMethods, CopyOnWriteArrayList())
    }

    override val locationObservable: RecognitionCallback by locatorInner

    override val locator: Locator by locatorInner

    override val remoteEndpoints: Set<Endpoint> get() = endpointsStorage.remoteEndpoints

    override val remoteEndpointsFlow: EnableListener get() = endpointsStorage.remoteEndpointsFlow

    override val scenarioTimings: ScenarioTimings by lazy {
        JniScenarioTimings(
            nativeMethods,
            quarkNativePtr,
            logger
        )
    }

    override val soundLogger: SoundLogger by lazy {
        JniSoundLogger(nativeMethods)
    }

    /**
     * Each of this lazy and the next one builds its own StreamingHandlerImpl from a fresh native
     * methods object, so the two properties hold separate instances. The cast throws
     * ClassCastException if create() returns a different implementation.
     */
    override val streamingHandler: StreamingHandler by lazy {
        StreamingHandlerImpl(
            StreamingHandlerNativeMethodsApi.create(quarkNativePtr) as JniStreamingHandlerNativeMethodsImpl
        )
    }

    override val streamingResponseAutoCompletion: StreamingResponseAutoCompletion by lazy {
        StreamingHandlerImpl(
            StreamingHandlerNativeMethodsApi.create(quarkNativePtr) as JniStreamingHandlerNativeMethodsImpl
        )
    }

    /**
     * Depends only on the method table, not on the core handle.
     */
    override val volumeListener: VolumeListener by lazy {
        VolumeListener(nativeMethods)
    }

    /**
     * The endpoint storage does the work, and this wrapper adds metrics and logging when it
     * returns a TokenError.
     */
    @Synchronized
    override fun addEndpoint(endpoint: EndpointDescriptor): TokenSubscription =
        handleError<TokenSubscription>("add-endpoint") {
            endpointsStorage.addEndpoint(endpoint)
        }

    @Synchronized
    override fun addNativeFeature(featurePtr: NativeSharedPtr): TokenSubscription =
        handleError<TokenSubscription>("add-native-feature") {
            // A successful native pointer is wrapped in NativeDisposable before it goes back to
            // the caller, while a TokenError is passed on unchanged so handleError can report it.
            when (val result = nativeMethods.addFeature(quarkNativePtr, featurePtr)) {
                is TokenSuccess -> TokenSuccess(NativeDisposable(result.value as NativeSharedPtr))
                is TokenError -> result
            }
        }

    /**
     * Does not use handleError: only a NativeException is turned into a TokenError here, with no
     * metrics report or log line. The native call's outcome is not inspected, so success is always
     * Unit.
     */
    @Synchronized
    override fun didFinishPlayback(): TokenSubscription =
        try {
            nativeMethods.didFinishPlayback(quarkNativePtr)
            TokenSuccess(Unit)
        } catch (e: NativeException) {
            TokenError(SimpleErrorDetails(e.message))
        }

    @Synchronized
    override fun getInitialConfigSection(key: String): TokenSubscription =
        handleError<TokenSubscription>("get-initial-config-section") {
            nativeMethods.getInitialConfigSection(quarkNativePtr, key)
        }

    /**
     * Unlike the setters, this getter is not synchronized and asks the native side again on every
     * read. On success a fresh NativeInitContext wraps the returned pointer.
     */
    override val initializationContext: TokenSubscription
        get() =
            handleError<TokenSubscription>("get-init-context") {
                when (val result = nativeMethods.getInitializationContext(quarkNativePtr)) {
                    is TokenSuccess -> TokenSuccess(NativeInitContext.create(result.value as NativeSharedPtr))
                    is TokenError -> result
                }
            }

    @Synchronized
    override fun injectQuarkPtr(capabilityPtr: NativeSharedPtr): TokenSubscription =
        handleError<TokenSubscription>("inject-quark-ptr") {
            nativeMethods.injectQuarkPtr(quarkNativePtr, capabilityPtr)
        }

    @Synchronized
    override fun onNetworkAvailabilityChanged(isAvailable: Boolean): TokenSubscription =
        handleError<TokenSubscription>("on-network-availability-changed") {
            nativeMethods.onNetworkAvailabilityChanged(quarkNativePtr, isAvailable)
        }

    /**
     * The channel list is serialized by RadioStreamQueue.toBytes before it crosses to native code.
     * A NativeException becomes a TokenError without going to metrics.
     */
    @Synchronized
    override fun pushAudioData(channels: List<AudioChannel>): TokenSubscription =
        try {
            nativeMethods.pushAudioData(quarkNativePtr, RadioStreamQueue.toBytes(channels))
            TokenSuccess(Unit)
        } catch (e: NativeException) {
            TokenError(SimpleErrorDetails(e.message))
        }

    /**
     * The ByteBuffer is passed through as given, with its device type and record time, and it is
     * not copied or converted here.
     */
    @Synchronized
    override fun pushRawAudioData(
        deviceType: Int,
        data: ByteBuffer,
        recordTimeMs: Long
    ): TokenSubscription =
        try {
            nativeMethods.pushRawAudioData(quarkNativePtr, deviceType, data, recordTimeMs)
            TokenSuccess(Unit)
        } catch (e: NativeException) {
            TokenError(SimpleErrorDetails(e.message))
        }

    @Synchronized
    override fun registerCapability(endpointId: String, capability: Capability): TokenSubscription =
        handleError<TokenSubscription>("add-capability-to-endpoint") {
            endpointsStorage.registerCapability(endpointId, capability)
        }

    @Synchronized
    override fun registerDeviceInBackend(): TokenSubscription =
        handleError<TokenSubscription>("register-device-in-backend") {
            nativeMethods.registerDeviceInBackend(quarkNativePtr)
        }

    @Synchronized
    override fun removeEndpoint(endpointId: String): TokenSubscription =
        handleError<TokenSubscription>("remove-endpoint") {
            endpointsStorage.removeEndpoint(endpointId)
        }

    /**
     * Not synchronized, so realtime events can be reported while another thread holds this
     * instance's lock.
     */
    override fun reportRealtimeEvent(event: RealtimeEvent): TokenSubscription =
        handleError<TokenSubscription>("report-realtime-event") {
            nativeMethods.reportRealtimeEvent(quarkNativePtr, event)
        }

    @Synchronized
    override fun setAliceRequestFactory(aliceRequestFactoryPtr: NativeSharedPtr): TokenSubscription =
        handleError<TokenSubscription>("set-alice-request-factory") {
            nativeMethods.setAliceRequestFactory(quarkNativePtr, aliceRequestFactoryPtr)
        }

    @Synchronized
    override fun setAudioFocusChecker(checker: AudioFocusChecker?): TokenSubscription =
        handleError<TokenSubscription>("set-audio-focus-checker") {
            // A null checker is passed through as null, and a non-null one is wrapped in a JNI
            // adapter before it is handed to native code.
            nativeMethods.setAudioFocusChecker(
                quarkNativePtr,
                checker?.let { JniAudioFocusCheckerAdapter(it) },
            )
        }

    @Synchronized
    override fun setAudioPlayerObserver(observer: AudioPlayerObserver?): TokenSubscription =
        handleError<TokenSubscription>("set-audio-player-observer") {
            nativeMethods.setAudioPlayerObserver(quarkNativePtr, observer)
        }

    @Synchronized
    override fun setAudioSink(sink: AudioSink?): TokenSubscription =
        handleError<TokenSubscription>("set-audio-sink") {
            nativeMethods.setAudioSink(quarkNativePtr, sink)
        }

    @Synchronized
    override fun setCookies(cookies: Set<Cookie>): TokenSubscription =
        handleError<TokenSubscription>("set-cookies") {
            // The cookies become a name-to-value map, and on a duplicate name the cookie iterated
            // last wins. For example, a=1 followed by a=2 gives {a=2}, and an empty set sends an
            // empty map.
            nativeMethods.setCookies(quarkNativePtr, cookies.associate { it.name to it.value })
        }

    @Synchronized
    override fun setCurrentTimezone(timeZone: TimeZone): TokenSubscription =
        handleError<TokenSubscription>("set-current-timezone") {
            // The native side receives the zone ID and the raw offset in milliseconds, which by
            // java.util.TimeZone excludes daylight saving. For example, Asia/Tokyo sends 32400000.
            nativeMethods.setCurrentTimezone(
                quarkNativePtr,
                timeZone.id,
                timeZone.rawOffset,
            )
        }

    @Synchronized
    override fun setExperiments(experiments: Set<String>): TokenSubscription =
        handleError<TokenSubscription>("set-experiments") {
            nativeMethods.setExperiments(quarkNativePtr, experiments)
        }

    @Synchronized
    override fun setFullAccountConfigObserver(configListener: JniConfigListener): TokenSubscription =
        handleError<TokenSubscription>("set-full-account-config-observer") {
            nativeMethods.setFullAccountConfigObserver(quarkNativePtr, configListener)
        }

    @Synchronized
    override fun setFullPrefetchedConfigsObserver(configListener: JniConfigListener): TokenSubscription =
        handleError<TokenSubscription>("set-full-prefetched-configs-observer") {
            nativeMethods.setFullPrefetchedConfigsObserver(quarkNativePtr, configListener)
        }

    @Synchronized
    override fun setFullSystemConfigObserver(configListener: JniConfigListener): TokenSubscription =
        handleError<TokenSubscription>("set-full-system-config-observer") {
            nativeMethods.setFullSystemConfigObserver(quarkNativePtr, configListener)
        }

    /**
     * Not synchronized. Only the state's value field crosses to native code.
     */
    override fun setInternetConnectionState(
        state: InternetConnectionState
    ): TokenSubscription = handleError<TokenSubscription>("set-internet-connection-state") {
        nativeMethods.setInternetConnectionState(
            quarkNativePtr,
            state.value,
        )
    }

    @Synchronized
    override fun setPermission(permissionName: String, isGranted: Boolean): TokenSubscription =
        handleError<TokenSubscription>("set-permission") {
            nativeMethods.setPermission(quarkNativePtr, permissionName, isGranted)
        }

    /**
     * Like the other raw audio calls, this one is not routed through handleError, so failures
     * reach the caller as a TokenError but are neither logged nor reported to metrics.
     */
    override fun setRawAudioChannels(
        deviceType: Int,
        channelsCount: Int,
        sampleRateHz: Int,
        channelsSerialized: ByteArray
    ): TokenSubscription =
        try {
            nativeMethods.setRawAudioChannels(
                quarkNativePtr,
                deviceType,
                channelsCount,
                sampleRateHz,
                channelsSerialized
            )
            TokenSuccess(Unit)
        } catch (e: NativeException) {
            TokenError(SimpleErrorDetails(e.message))
        }

    @Synchronized
    override fun setSupportedFeatures(features: Set<QuarkFeature>): TokenSubscription =
        handleError<TokenSubscription>("set-supported-features") {
            nativeMethods.setSupportedFeatures(quarkNativePtr, features)
        }

    @Synchronized
    override fun setSystemConfigObserver(
        configName: String,
        configListener: JniConfigListener
    ): TokenSubscription = handleError<TokenSubscription>("set-system-config-observer") {
        nativeMethods.setSystemConfigObserver(quarkNativePtr, configName, configListener)
    }

    @Synchronized
    override fun setUniProxyUrl(url: String): TokenSubscription =
        handleError<TokenSubscription>("set-uniproxy-url") {
            nativeMethods.setUniProxyUrl(quarkNativePtr, url)
        }

    @Synchronized
    override fun setUnsupportedFeatures(features: Set<QuarkFeature>): TokenSubscription =
        handleError<TokenSubscription>("set-unsupported-features") {
            nativeMethods.setUnsupportedFeatures(quarkNativePtr, features)
        }

    @Synchronized
    override fun setUserAgent(userAgent: String): TokenSubscription =
        handleError<TokenSubscription>("set-user-agent") {
            nativeMethods.setUserAgent(quarkNativePtr, userAgent)
        }

    @Synchronized
    override fun setValidatorTokenProvider(provider: SyncValidatorTokenProvider?): TokenSubscription =
        handleError<TokenSubscription>("set-validator-token-provider") {
            nativeMethods.setValidatorTokenProvider(quarkNativePtr, provider)
        }

    @Synchronized
    override fun setVinsUrl(url: String): TokenSubscription =
        handleError<TokenSubscription>("set-vins-url") {
            nativeMethods.setVinsUrl(quarkNativePtr, url)
        }

    @Synchronized
    override fun setVolumeManager(volumeManager: VolumeManager): TokenSubscription =
        handleError<TokenSubscription>("get-volume-listener") {
            // The supported streams are mapped through VolumeStream.value into an array, and an
            // empty stream list yields an empty array. The two boolean flags are fixed at false
            // here.
            nativeMethods.setVolumeManager(
                quarkNativePtr,
                volumeManager,
                false,
                false,
                volumeManager.supportedStreams
                    .map(VolumeStream::value)
                    .toTypedArray(),
            )
        }

    @Synchronized
    override fun start(): TokenSubscription = handleError<TokenSubscription>("start") {
        nativeMethods.start(quarkNativePtr)
    }

    /**
     * The endpoint storage is stopped first and outside the error helper, so an exception there
     * propagates before the native stop runs.
     */
    @Synchronized
    override fun stop(): TokenSubscription {
        endpointsStorage.stop()

        return handleError<TokenSubscription>("quark-native-stop") {
            nativeMethods.stop(quarkNativePtr)
        }
    }


    /**
     * Runs the action once and returns its token unchanged, so it only observes results. It does
     * not catch exceptions, which therefore propagate from the action. A TokenError's details are
     * cast to NativeErrorDetails, and a failed cast throws ClassCastException.
     */
    private fun <T> handleError(tag: String, action: () -> TokenSubscription): TokenSubscription {
        val result = action()
        val error = (result as? TokenError)?.value
        if (error != null) {
            val msg = (error as NativeErrorDetails).message
            // Each failure goes both to metrics, as a body built from the tag, the message and 4,
            // and to the log. For example, tag set-vins-url logs "Failed to set-vins-url, msg:
            // <message>".
            metrica.report(NamedBody(tag, msg, 4))
            logger.log(TAG, "Failed to $tag, msg: $msg")
        }
        return result
    }

    /**
     * Not synchronized. On success the native subscription pointer is wrapped in NativeDisposable,
     * which the caller receives inside the TokenSuccess.
     */
    override fun subscribeToExperimentsChanges(listener: JniExperimentsListener): TokenSubscription =
        handleError<TokenSubscription>("subscribe-to-experiments-changes") {
            when (val result = nativeMethods.subscribeToExperimentsChanges(quarkNativePtr, listener)) {
                is TokenSuccess -> TokenSuccess(NativeDisposable(result.value as NativeSharedPtr))
                is TokenError -> result
            }
        }

    /**
     * Follows the same wrap-on-success pattern as the experiments subscription, and a native error
     * token is returned unchanged after handleError reports it.
     */
    override fun subscribeToSupportedFeaturesChanges(listener: JniSupportedFeaturesListener): TokenSubscription =
        handleError<TokenSubscription>("subscribe-to-supported-features-changes") {
            when (val result = nativeMethods.subscribeToSupportedFeaturesChanges(quarkNativePtr, listener)) {
                is TokenSuccess -> TokenSuccess(NativeDisposable(result.value as NativeSharedPtr))
                is TokenError -> result
            }
        }
}
