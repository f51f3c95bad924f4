/*
 * Packs many one-argument callbacks into a single function-reference class, with the variant byte
 * choosing the behaviour in invoke. The general constructor takes the variant explicitly. The
 * one-argument constructor binds a WebSdkFragmentFactory and fixes variant 26, and the no-argument
 * constructor binds the shared snackbar provider and fixes variant 27. Each branch casts both the
 * bound receiver and the argument to the types it expects, so a variant must be paired with a
 * matching receiver and argument or a ClassCastException follows. Most branches return Unit; the
 * lookup, fragment, container and banner-view branches return what they produce.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.yandex.browser.tabs.ChromiumTabBridge
import com.yandex.messenger.websdk.api.ChatRequest
import com.yandex.messenger.websdk.api.WebMessenger
import com.yandex.mobile.ads.banner.BannerAdView
import org.chromium.chrome.browser.infobar.InfoBarContainer
import org.chromium.content_public.browser.WebContents
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView
import ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.MoreKeysKeyboardView

class CallbackDispatcher6 : FunctionReferenceBase, Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own branches and every other value
     * falls to the banner-removal branch.
     */
    @JvmField
    val variant: Byte

    /**
     * The reference metadata goes to FunctionReferenceBase unchanged, and variant alone decides
     * what invoke does.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        variant: Byte,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.variant = variant
    }

    /**
     * With this receiver, invoke(ChatRequest) builds a chat fragment through variant 26.
     */
    constructor(boundReceiver: Any?) : super(
        1,
        boundReceiver,
        WebSdkFragmentFactory::class.java,
        "createWebSdkFragment",
        "createWebSdkFragment(Lcom/yandex/messenger/websdk/api/ChatRequest;)Landroidx/fragment/app/Fragment;",
        0,
    ) {
        this.variant = 26
    }

    /**
     * With this receiver, invoke(WebContents) returns the tab's info bar container through variant
     * 27.
     */
    constructor() : super(
        1,
        SnackbarInfoBarModule.provider,
        SnackbarInfoBarProvider::class.java,
        "provideSnackbarInfoBarContainer",
        "provideSnackbarInfoBarContainer(Lorg/chromium/content_public/browser/WebContents;)Lorg/chromium/chrome/browser/infobar/InfoBarContainer;",
        0,
    ) {
        this.variant = 27
    }

    override fun invoke(o: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                val host = receiver as OverlayHost
                (host.overlay() as Overlay).hide()
                Unit
            }
            1 -> {
                val enabled = o as Boolean
                val model = (receiver as SettingsActions).controller.model
                // The flag change is not applied inline; it runs as a ModelFlagTask launched in
                // the model's scope on its dispatcher.
                Launchers.launch(model.scope as LaunchScope, model.dispatcher as LaunchContext, null, ModelFlagTask(model, enabled, null, 0.toByte()), 2)
                Unit
            }
            2 -> {
                val enabled = o as Boolean
                val controller = (receiver as SettingsActions).controller
                // Turning off first sets stateHolder to true and then passes the flag to the
                // model; turning on only updates the model.
                if (!enabled) {
                    controller.stateHolder.update(true)
                }
                controller.model.setEnabled(enabled)
                Unit
            }
            3 -> {
                val value = (o as Number).toInt()
                val model = (receiver as SettingsActions).controller.model
                // Variants 3 and 4 differ only in the byte passed to ModelValueTask: 1 here and 0
                // in variant 4.
                Launchers.launch(model.scope as LaunchScope, model.dispatcher as LaunchContext, null, ModelValueTask(model, value, null, 1.toByte()), 2)
                Unit
            }
            4 -> {
                val value = (o as Number).toInt()
                val model = (receiver as SettingsActions).controller.model
                Launchers.launch(model.scope as LaunchScope, model.dispatcher as LaunchContext, null, ModelValueTask(model, value, null, 0.toByte()), 2)
                Unit
            }
            5 -> {
                val enabled = o as Boolean
                (receiver as SettingsActions).controller.stateHolder.update(enabled)
                Unit
            }
            6 -> {
                val enabled = o as Boolean
                val features = (receiver as SettingsActions).controller.features
                // Variants 6, 7 and 8 launch the same FeatureUpdateTask and differ only in its
                // byte: 4, 0 and 5.
                Launchers.launch(features.scope, features.dispatcher, null, FeatureUpdateTask(features, enabled, null, 4.toByte()), 2)
                Unit
            }
            7 -> {
                val enabled = o as Boolean
                val features = (receiver as SettingsActions).controller.features
                Launchers.launch(features.scope, features.dispatcher, null, FeatureUpdateTask(features, enabled, null, 0.toByte()), 2)
                Unit
            }
            8 -> {
                val enabled = o as Boolean
                val features = (receiver as SettingsActions).controller.features
                Launchers.launch(features.scope, features.dispatcher, null, FeatureUpdateTask(features, enabled, null, 5.toByte()), 2)
                Unit
            }
            9 -> {
                val enabled = o as Boolean
                (receiver as SettingsActions).controller.applyFlag(enabled)
                Unit
            }
            10 -> {
                throw NullPointerException()
            }
            11 -> {
                throw NullPointerException()
            }
            12 -> {
                val value = o as String
                val state = (receiver as FormViewModel).textState
                state.update(null, value)
                Unit
            }
            13 -> {
                val pair = o as Pair<*, *>
                val model = receiver as FormViewModel
                // Reports only when the settings flag is on and a value has been selected; the
                // pair's two numbers are sent as ints along with the current session id.
                if (model.settings.isEnabled.invoke() as Boolean && model.selectedValue != null) {
                    val reporter = model.tracker
                    val first = (pair.first as Number).toInt()
                    val second = (pair.second as Number).toInt()
                    reporter.report(reporter.owner.session.id, first, second)
                }
                Unit
            }
            14 -> {
                val value = o as String
                (receiver as FormViewModel).selectedValue = value
                Unit
            }
            15 -> {
                val value = o as String
                val model = receiver as FormViewModel
                // A list of exactly one item marks the single-item state, while any other size,
                // zero included, marks the multi-item state; the value is then kept as pending.
                if ((model.items.flow.value as ItemList).size() != 1) {
                    val multiItemState = model.multiItemState
                    multiItemState.update(null, true)
                } else {
                    val singleItemState = model.singleItemState
                    singleItemState.update(null, true)
                }
                model.pendingValue = value
                Unit
            }
            16 -> {
                val value = o as String
                (receiver as FormViewModel).submit(value)
                Unit
            }
            17 -> {
                // Variants 17 and 18 unwrap the key and return the cache or repository result
                // unchanged.
                val key = (o as StringKey).value
                (receiver as LookupService).cache.lookup(key)
            }
            18 -> {
                val key = (o as StringKey).value
                (receiver as LookupService).repository.fetch(key)
            }
            19 -> {
                val enabled = o as Boolean
                val state = receiver as ToggleState
                // The flag is stored and onEnabledChanged fires only on a real change, so
                // repeating the same value causes no callback.
                if (state.enabled != enabled) {
                    state.enabled = enabled
                    state.onEnabledChanged(enabled)
                }
                Unit
            }
            20 -> {
                val progress = (o as Number).toFloat()
                val animator = receiver as ProgressAnimator
                // Example: progress 0.5 with scale 2 stores scaledProgress 1.0 before onUpdate
                // runs.
                animator.scaledProgress = progress * animator.scale
                animator.onUpdate.run()
                Unit
            }
            21 -> {
                val progress = (o as Number).toFloat()
                (receiver as ProgressAnimator).setProgress(progress)
                Unit
            }
            22 -> {
                val progress = (o as Number).toFloat()
                val animator = receiver as ProgressAnimator
                animator.scaledProgress = progress * animator.scale
                animator.onUpdate.run()
                Unit
            }
            23 -> {
                val progress = (o as Number).toFloat()
                (receiver as ProgressAnimator).setProgress(progress)
                Unit
            }
            24 -> {
                val identifier = o as String
                IdentifierHandler.handle(identifier)
                Unit
            }
            25 -> {
                val key = o as KeyboardKey
                val view = receiver as MainKeyboardView
                val flags = MainKeyboardView.I2
                if (!view.s()) {
                    view.keyboardInputStats.D()
                    val x = key.x
                    val hitBox = key.hitBox
                    // The horizontal position passed is the key's centre, x + width / 2; for
                    // example, x 100 and width 40 give 120.
                    val moreKeysView: MoreKeysKeyboardView? = view.w(key, key.width / 2 + x, true)
                    if (moreKeysView != null) {
                        // A returned view receives the hit box centre minus its own z and A
                        // values.
                        moreKeysView.l(hitBox.centerX() - moreKeysView.z, hitBox.centerY() - moreKeysView.A)
                    }
                }
                Unit
            }
            26 -> {
                val request = o as ChatRequest
                val factory = receiver as WebSdkFragmentFactory
                // The token step is skipped when the provider yields null; the chat fragment is
                // built either way.
                val token = factory.params.tokenProvider.invoke() as String?
                if (token != null) {
                    val auth = (factory.messengerProvider().entry().instance as WebMessenger).c.value as AuthenticationImpl
                    Asserts.assertMainThread()
                    // The stored value carries the "OAuth " prefix, so the comparisons below use
                    // the prefixed header, not the raw token.
                    val header = "OAuth " + token
                    val reporter = auth.reporter
                    // The isNew flag is computed before anything changes, so it records whether
                    // this header differs from the one held.
                    val isNew = auth.currentToken() != header
                    reporter.report("wm_auth_token_set", Maps.mapOf(Pair("isNew", isNew)))
                    if (auth.currentToken() != header) {
                        Asserts.assertMainThread()
                        auth.token = header
                        // Listeners are told only when currentToken() is non-null after the new
                        // header is assigned.
                        if (auth.currentToken() != null) {
                            for (listener in auth.listeners) {
                                listener.onTokenChanged()
                            }
                        }
                        val runner = auth.runner
                        val task = AuthTask(25.toByte())
                        SafetyChecks.verify()
                        // An AuthTask is posted only when the header actually changed.
                        runner.post(task)
                    }
                }
                val messenger = factory.messengerProvider().entry().instance as WebMessenger
                Asserts.assertMainThread()
                messenger.d.reporter.report("wm_get_chat_frame", request.c())
                val component = messenger.d
                val fragment = ChatFrameFragment()
                // The dependencies hold the fragment plus the component's URL provider, reporter,
                // environment and settings; the presenter is built later and lazily from them
                // through DependencyInitializer.
                val dependencies = ChatFrameDependencies()
                dependencies.fragment = fragment
                dependencies.component = component
                dependencies.urlProvider = component.urlProviderLazy.value as UrlProvider
                dependencies.reporter = component.reporter
                dependencies.environment = component.environment
                dependencies.settings = component.settingsLazy.value as FrameSettings
                val initializer = DependencyInitializer(1.toByte())
                initializer.dependencies = dependencies
                SafetyChecks.verify()
                dependencies.presenterLazy = LazyFactory.lazyOf(initializer)
                val bundle = Bundle()
                // The request writes its own arguments into the bundle first; STATE_KEY_META is
                // then set to null explicitly.
                request.b(bundle)
                bundle.putString("STATE_KEY_META", null)
                fragment.arguments = bundle
                SafetyChecks.verify()
                fragment.dependencies = dependencies
                fragment
            }
            27 -> {
                val contents = o as WebContents?
                var container: InfoBarContainer? = null
                // Null contents, or contents with no tab found, yield a null container.
                if (contents != null) {
                    val tab = ChromiumTabBridge.e(contents) as BrowserTab?
                    if (tab != null) {
                        container = tab.infoBarHolder.container as InfoBarContainer
                    }
                }
                container
            }
            28 -> {
                val context = o as Context
                BannerAdView(context)
            }
            else -> {
                // Default branch, used for every variant above 28: the view leaves the pool's
                // active set and is destroyed.
                val view = o as BannerAdView
                (receiver as BannerAdPool).activeViews.remove(view)
                view.destroy()
                Unit
            }
        }
    }
}
