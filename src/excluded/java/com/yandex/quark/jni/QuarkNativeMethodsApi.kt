/*
 * Declares the calls made against a quark instance, and create() returns a new
 * QuarkNativeNativeMethodsImpl. initialize builds the instance and yields a NativeSharedPtr. Every
 * later method except createWebSocketBuilderFromFactory takes such a quarkPtr as its first
 * argument. Each method returns a Token, which is either a success value or an error, so callers
 * branch on it as QuarkWebSocketApiImpl does. Getters hand back further NativeSharedPtr handles,
 * and most setters return Token<Unit>. The three registration calls addEndpoint, setVolumeManager
 * and addCapabilityToEndpoint return a TokenSubscription instead.
 */
package com.yandex.quark.jni

import android.content.res.AssetManager

import com.yandex.quark.antirobot.SyncValidatorTokenProvider
import com.yandex.quark.audio.AudioFocusChecker
import com.yandex.quark.audio.AudioPlayerObserver
import com.yandex.quark.audio.AudioSink
import com.yandex.quark.config.JniConfigListener
import com.yandex.quark.jni.capability.JniCapabilityProxy
import com.yandex.quark.jni.cryptography.JniCryptographyFactory
import com.yandex.quark.jni.network.JniWebSocketClientFactory
import com.yandex.quark.utils.jni.NativeSharedPtr
import com.yandex.quark.volume.VolumeManager

import java.nio.ByteBuffer

import unnamed.AudioChannels
import unnamed.ClientInfo
import unnamed.Feature
import unnamed.Location
import unnamed.LogSpotterProto
import unnamed.MetricaReporter
import unnamed.QuarkConfig
import unnamed.RealtimeEvent
import unnamed.Token

internal interface QuarkNativeMethodsApi {
    /**
     * Both pointer parameters default to null, so callers may leave them out. setWebSocketBuilder
     * and setHttpClientFactory take the same kinds of handle for an instance that already exists.
     * The defaults apply to calls made through this interface type.
     */
    fun initialize(
        config: QuarkConfig,
        enableManualStreamingCompletion: Boolean,
        assetManager: AssetManager,
        cryptographyFactory: JniCryptographyFactory,
        metrica: MetricaReporter,
        webSocketBuilderPtr: NativeSharedPtr? = null,
        httpClientFactoryPtr: NativeSharedPtr? = null,
    ): Token<NativeSharedPtr>
    fun start(quarkPtr: NativeSharedPtr): Token<Unit>
    fun stop(quarkPtr: NativeSharedPtr): Token<Unit>

    fun setUserAgent(quarkPtr: NativeSharedPtr, userAgent: String): Token<Unit>
    fun setHttpClientFactory(quarkPtr: NativeSharedPtr, httpClientFactoryPtr: NativeSharedPtr): Token<Unit>
    fun setWebSocketBuilder(quarkPtr: NativeSharedPtr, webSocketBuilderPtr: NativeSharedPtr): Token<Unit>

    /**
     * This call needs no quarkPtr. The handle it returns is what setWebSocketBuilder expects, and
     * QuarkWebSocketApiImpl.setWebSocketClientFactory chains the two in exactly that order.
     */
    fun createWebSocketBuilderFromFactory(factory: JniWebSocketClientFactory):
            Token<NativeSharedPtr>
    fun setAudioFocusChecker(quarkPtr: NativeSharedPtr, checker: AudioFocusChecker): Token<Unit>
    fun setCookies(quarkPtr: NativeSharedPtr, cookies: Map<String, String>): Token<Unit>
    fun setSupportedFeatures(quarkPtr: NativeSharedPtr, features: Set<Feature>): Token<Unit>
    fun setUnsupportedFeatures(quarkPtr: NativeSharedPtr, features: Set<Feature>): Token<Unit>
    fun setPermission(quarkPtr: NativeSharedPtr, permissionName: String, isGranted: Boolean): Token<Unit>
    fun setAudioSink(quarkPtr: NativeSharedPtr, sink: AudioSink): Token<Unit>
    fun setAudioPlayerObserver(quarkPtr: NativeSharedPtr, observer: AudioPlayerObserver): Token<Unit>
    fun pushAudioData(quarkPtr: NativeSharedPtr, channels: AudioChannels): Token<Unit>
    /**
     * Unlike pushAudioData, this takes raw bytes in a ByteBuffer, tagged with a deviceType Int and
     * a recording time in milliseconds. setRawAudioChannels uses the same deviceType Int key.
     */
    fun pushRawAudioData(quarkPtr: NativeSharedPtr,
                         deviceType: Int,
                         data: ByteBuffer,
                         recordTimeMs: Long): Token<Unit>

    /**
     * Each getter from here on returns a part of the instance as a NativeSharedPtr handle rather
     * than as a Kotlin object.
     */
    fun getDirectiveHandlerStorage(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    fun getInitializationContext(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    fun getDirectiveSequencer(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    fun getArpcClientPointer(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    /**
     * setAliceRequestFactory and addFeature go the other way and hand a NativeSharedPtr into the
     * instance.
     */
    fun setAliceRequestFactory(quarkPtr: NativeSharedPtr, nativePointer: NativeSharedPtr): Token<Unit>
    fun getInitialConfigSection(quarkPtr: NativeSharedPtr, key: String): Token<NativeSharedPtr>
    fun getAliceCapability(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    fun getAliceProCapability(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    fun addFeature(quarkPtr: NativeSharedPtr, nativePointer: NativeSharedPtr): Token<Unit>
    fun getIOSDKContextPointer(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    fun configureAliceProCapability(
        quarkPtr: NativeSharedPtr,
        aliceProCapabilityConfig: AliceProCapabilityConfig,
    ): Token<Unit>

    fun getFilePlayerCapability(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    fun setUniProxyUrl(quarkPtr: NativeSharedPtr, uniProxyUrl: String): Token<Unit>
    fun setVinsUrl(quarkPtr: NativeSharedPtr, vinsUrl: String): Token<Unit>
    fun setInternetConnectionState(quarkPtr: NativeSharedPtr, wifiBssid: String): Token<Unit>
    fun onNetworkAvailabilityChanged(quarkPtr: NativeSharedPtr, isAvailable: Boolean): Token<Unit>
    fun getATSCallsContextPointer(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    fun getAudioTranscriptionContextPointer(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    fun setExperiments(quarkPtr: NativeSharedPtr, experiments: Set<String>): Token<Unit>
    /**
     * Changes reach the JniExperimentsListener later, not through the returned Token. That Token
     * carries no value and only reports whether subscribing failed.
     */
    fun subscribeToExperimentsChanges(quarkPtr: NativeSharedPtr,
                                      listener: JniExperimentsListener): Token<Unit>

    fun didFinishPlayback(quarkPtr: NativeSharedPtr): Token<Unit>
    fun getTimingsManager(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    /**
     * channelsSerialized is a ByteArray rather than the AudioChannels object that pushAudioData
     * uses. channelsCount and sampleRateHz describe it alongside.
     */
    fun setRawAudioChannels(quarkPtr: NativeSharedPtr,
                            deviceType: Int,
                            channelsCount: Int,
                            sampleRateHz: Int,
                            channelsSerialized: ByteArray): Token<Unit>

    fun reportRealtimeEvent(quarkPtr: NativeSharedPtr, event: RealtimeEvent): Token<Unit>
    fun logSound(quarkPtr: NativeSharedPtr,
                 logSpotterProto: LogSpotterProto,
                 ioAudioChannelsData: AudioChannels,
                 actualSoundBeforeTriggerMs: Int,
                 requestId: String): Token<Unit>

    /**
     * This returns a TokenSubscription rather than Unit, and removeEndpoint is its counterpart by
     * id. clientInfo may be null.
     */
    fun addEndpoint(quarkPtr: NativeSharedPtr,
                    endpointId: String, endpointType: Int, accessType: Int,
                    manufacturer: String, model: String,
                    hwVersion: String, swVersion: String,
                    clientInfo: ClientInfo?): Token<TokenSubscription>

    /**
     * supportedStreams is given as plain strings, the same type as the stream parameter of
     * onVolumeChange.
     */
    fun setVolumeManager(quarkPtr: NativeSharedPtr,
                         volumeManager: VolumeManager,
                         supportsPercentLevel: Boolean,
                         useCoarseScale: Boolean,
                         supportedStreams: Array<String>): Token<TokenSubscription>

    fun onVolumeChange(quarkPtr: NativeSharedPtr,
                       requestId: String,
                       volume: Int,
                       isMuted: Boolean,
                       source: String,
                       stream: String): Token<Unit>

    fun removeEndpoint(quarkPtr: NativeSharedPtr, endpointId: String): Token<Unit>
    /**
     * This identifies the capability by a NativeSharedPtr. addCapabilityToEndpoint instead takes a
     * JniCapabilityProxy and returns a TokenSubscription.
     */
    fun removeCapabilityFromEndpoint(quarkPtr: NativeSharedPtr, endpointId: String,
                                     capabilityPtr: NativeSharedPtr): Token<Unit>

    fun addCapabilityToEndpoint(quarkPtr: NativeSharedPtr, endpointId: String,
                                capability: JniCapabilityProxy): Token<TokenSubscription>

    fun injectQuarkPtr(quarkPtr: NativeSharedPtr, capabilityPtr: NativeSharedPtr): Token<Unit>
    fun setCurrentTimezone(quarkPtr: NativeSharedPtr,
                           name: String,
                           offset: Int): Token<Unit>

    fun getLocalEndpoint(quarkPtr: NativeSharedPtr): Token<NativeSharedPtr>
    /**
     * RemoteEndpointsObserver implements JniRemoteEndpointListener, so it can be registered here
     * to keep a StateFlow of remote endpoints.
     */
    fun subscribeToRemoteEndpoints(quarkPtr: NativeSharedPtr, listener: JniRemoteEndpointListener): Token<Unit>
    /**
     * This registers an observer for one named system config. The three calls below each take a
     * JniConfigListener for a whole config kind instead of a single name.
     */
    fun setSystemConfigObserver(quarkPtr: NativeSharedPtr, configName: String, configListener: JniConfigListener): Token<Unit>
    fun setFullSystemConfigObserver(quarkPtr: NativeSharedPtr, configListener: JniConfigListener): Token<Unit>
    fun setFullAccountConfigObserver(quarkPtr: NativeSharedPtr, configListener: JniConfigListener): Token<Unit>
    fun setFullPrefetchedConfigsObserver(quarkPtr: NativeSharedPtr, configListener: JniConfigListener): Token<Unit>
    fun setValidatorTokenProvider(quarkPtr: NativeSharedPtr, provider: SyncValidatorTokenProvider): Token<Unit>
    fun subscribeToSupportedFeaturesChanges(quarkPtr: NativeSharedPtr, listener: JniSupportedFeaturesListener): Token<Unit>
    fun setCurrentLocation(quarkPtr: NativeSharedPtr, location: Location): Token<Unit>
    fun registerDeviceInBackend(quarkPtr: NativeSharedPtr): Token<Unit>
    /**
     * Each call constructs a fresh implementation, so holders such as QuarkWebSocketApiImpl each
     * own their own instance.
     */
    companion object {
        fun create(): QuarkNativeMethodsApi {
            return QuarkNativeNativeMethodsImpl()
        }
    }
}
