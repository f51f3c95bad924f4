/*
 * Implements one `Consumer` whose `dispatchType` byte picks among many unrelated handlers. Each
 * handler casts the captured `callback` and the incoming `t` to the types it expects. Some cases
 * only forward `t` to the callback. Others update camera surfaces, fragment slots, startup state,
 * theme state, or a web view holder's contents, settings and user-agent override. Any type without
 * its own case, including every value above 20, adds a request parameter. Callers must pair each
 * type with a matching callback and argument, or a cast fails at `accept` time.
 */
package unnamed

import android.view.Surface
import android.content.res.Configuration
import androidx.core.util.Consumer
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import org.chromium.components.origin_matcher.OriginMatcher
import org.chromium.components.yandex.webview.WebSettings
import org.chromium.components.yandex.webview.WebSettingsBridge
import org.chromium.content.browser.GestureListenerManagerImpl
import org.chromium.content.browser.JavascriptInjectorImpl
import org.chromium.content.browser.webcontents.WebContentsImpl
import org.chromium.content_public.browser.LoadUrlParams
import org.chromium.content_public.browser.UserAgentOverrideInfo
import org.chromium.content_public.browser.WebContents
import org.chromium.url.GURL

class CallbackDispatcher2(private val dispatchType: Byte, var callback: Any?) :
    Consumer<Any?> {

    constructor(dispatchType: Byte) : this(dispatchType, null)

    override fun accept(t: Any?) {
        when (dispatchType.toInt()) {
            0 -> {
                val owner = callback as CallbackOwner
                (owner.host.listener as StateListener).onStateChanged(1)
            }

            1 -> {
                (t as AppStartupState).url = (callback as GURL).e()
            }

            2 -> {
                // The release listener may be null, in which case only the debug line is logged.
                val releaseListener = callback as SurfaceReleaseListener?
                CameraLogger.debug("SurfaceViewImpl", "Safe to release surface.")
                releaseListener?.onSurfaceReleased()
            }

            3 -> {
                (callback as PendingAction).invoke()
            }

            4 -> {
                (callback as ChannelClient).onResult(t as Int?)
            }

            5 -> {
                (callback as ChannelClient).onResult(t as Int?)
            }

            6 -> {
                (callback as ContentView).eventListener?.onEvent(t as ViewEvent)
            }

            7 -> {
                val bmbTaskFragment = callback as FragmentHost
                (t as BrowserFragment).detach()
                // The slot is cleared after the fragment detaches. Listeners are notified only
                // when the slot actually held a fragment, so clearing an empty slot is silent.
                val slot = bmbTaskFragment.fragmentSlot
                val previous = slot.fragment
                slot.fragment = null
                if (previous != null) {
                    slot.notifyChanged()
                }
            }

            8 -> {
                (t as AppStartupState).setError(callback as RuntimeException?)
            }

            9 -> {
                (callback as Function1<LoadEvent, *>).invoke(t as LoadEvent)
            }

            10 -> {
                (callback as LoadEventHandler).invoke(t as LoadEvent)
            }

            11 -> {
                (callback as SurfaceReleaser).releaseOutput(t as SurfaceHandle)
            }

            12 -> {
                (t as WebViewHolder2).loadUrl(callback as LoadUrlParams)
            }

            13 -> {
                val webViewHolder = t as WebViewHolder2
                val existingState = webViewHolder.contentsState
                // The injected JavaScript objects, media controller and session are captured from
                // the old state before `destroy()`. Re-registration below reads from this copy and
                // from these locals, not from the destroyed contents.
                val injectedObjects = HashMap<String, InjectedObject>(JavascriptInjectorImpl.c(existingState.webContents).b)
                val from: WebContentsState = WebContentsState.from(existingState.webContents)
                val mediaController = from.mediaController
                val session = from.session
                existingState.destroy()
                val taskOwner = webViewHolder.taskOwner
                val delegateOwner = webViewHolder.delegateOwner
                val tabWindow = webViewHolder.tabWindow
                val containerHolder = webViewHolder.containerHolder
                val contentHolder = webViewHolder.contentHolder
                val color = webViewHolder.color
                val settings = webViewHolder.settings
                val isIncognito = webViewHolder.isIncognito
                val contentType = ContentTypeVariant(15.toByte())
                Logger8.trace()
                // The new state wraps the `WebContents` held in `callback` but reuses every other
                // field of the holder, so only the contents change.
                webViewHolder.contentsState = WebViewHolder2.createContentsState(callback as WebContents, false, taskOwner, delegateOwner, tabWindow, containerHolder, contentHolder, color, settings, isIncognito, contentType)
                val webContents: WebContents = webViewHolder.contentsState.webContents
                val from2 = WebContentsState.from(webContents)
                if (mediaController != null) {
                    from2.mediaController = mediaController
                }
                if (session != null) {
                    from2.session = session
                    val webContentsImpl: WebContentsImpl = from2.webContents
                    val gestureListenerManagerImpl = webContentsImpl.s3(
                        GestureListenerManagerImpl::class.java,
                        TransactionExecutor.gestureListenerFactory,
                    ) as GestureListenerManagerImpl
                    val sessionChanged = gestureListenerManagerImpl.l.a(session)
                    // The gesture manager's `m()` runs only when `j` is non-zero and
                    // `l.a(session)` returned true.
                    if (gestureListenerManagerImpl.j != 0L && sessionChanged) {
                        gestureListenerManagerImpl.m()
                    }
                }
                val javascriptInjectorImpl =
                    webContents.s3(JavascriptInjectorImpl::class.java, UserDataFactories.javascriptInjector) as JavascriptInjectorImpl
                // Each injected object is registered again on the new contents under its old name,
                // with an origin matcher rebuilt from its stored allowed origins.
                for ((key, injected) in injectedObjects.entries) {
                    val originMatcher = OriginMatcher()
                    originMatcher.c(injected.allowedOrigins)
                    javascriptInjectorImpl.b(injected.target, key, originMatcher)
                }
            }

            14 -> {
                val settingsConsumer = callback as SettingsConsumer
                val webViewHolder2 = t as WebViewHolder2
                var webSettings2 = webViewHolder2.settings
                // Settings are created lazily on first request. The new object is attached to the
                // contents' bridge, and any settings previously bound to that bridge are detached
                // with `b(null)`. `requireNonNull` throws if the contents supply no bridge.
                if (webSettings2 == null) {
                    val webSet = WebSettings()
                    webViewHolder2.settings = webSet
                    val bridge = Objects.requireNonNull(
                        (webViewHolder2.contentsState.webContents as WebContentsImpl).s3(
                            WebSettingsBridge::class.java,
                            BridgeFactories.webSettingsBridge,
                        ) as WebSettingsBridge?
                    )
                    val previous = bridge.b
                    previous?.b(null)
                    bridge.b = webSet
                    webSet.b(bridge)
                    webSettings2 = webSet
                }
                // The consumer receives the existing settings or the newly created ones, never
                // null.
                settingsConsumer.accept(webSettings2)
            }

            15 -> {
                val userAgentOverrideInfo = callback as UserAgentOverrideInfo
                val webViewHolder3 = t as WebViewHolder2
                val activePage = webViewHolder3.contentsState.webContents
                val overrideParams = userAgentOverrideInfo.a
                activePage.E1(
                    userAgentOverrideInfo.b,
                    overrideParams.a == 2,
                    overrideParams.c(),
                )
                // The override is applied to the current contents before the holder's
                // `transitionState` is set to 2.
                webViewHolder3.transitionState = 2
            }

            16 -> {
                val vvf = callback as SettingsStateHolder
                val state = vvf.state
                // Masking `uiMode` with 0x30 keeps the night-mode bits, and 32 means night mode is
                // on. Every other value, including an undefined mode, maps to LIGHT.
                val themeMode = if (((t as Configuration).uiMode and 0x30) == 32) ThemeMode.DARK else ThemeMode.LIGHT
                val current = state.current()
                val value = themeMode.value
                // The state is written only on an actual change, so repeated configuration
                // callbacks with the same theme do nothing.
                if (current != value) {
                    state.update(value)
                }
            }

            17 -> {
                val jof = callback as NativeAdHelper
                val enabled = t as Boolean
                val delegate = jof.delegate as NativeAdDelegate
                // A false value is ignored. True pushes 0 to the state consumer before `reload`.
                if (enabled) {
                    delegate.stateConsumer.accept(0)
                    delegate.reload()
                }
            }

            18 -> {
                val encoderSession = callback as EncoderSession
                val surfaceHandle = t as SurfaceHandle
                CameraLogger.debug("VideoEncoderSession", "Surface can be closed: " + surfaceHandle.surface.hashCode())
                val surface = surfaceHandle.surface
                // This is an identity comparison. The encoder's own input surface is released
                // through the releaser and the session is closed, while any other surface is
                // simply released.
                if (surface === encoderSession.activeSurface as Surface?) {
                    encoderSession.activeSurface = null
                    (encoderSession.surfaceReleaser as SurfaceReleaser).releaseInput(encoderSession.encoderInput as EncoderInput)
                    encoderSession.close()
                } else {
                    surface.release()
                }
            }

            19 -> {
                val values = callback as LinkedHashMap<*, *>
                val aq = t as AppStartupState
                // The error is cleared before the result is stored, so a success always replaces
                // an earlier failure recorded by type 8.
                aq.setError(null)
                aq.result.set(values)
            }

            20 -> {
                ((callback as EventSink) as EventSinkImpl).post(t as SinkEvent)
            }

            else -> {
                (t as RequestBuilder).params.putParam("tr_model", "llm")
            }
        }
    }
}
