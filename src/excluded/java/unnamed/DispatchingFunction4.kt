/*
 * Implements a one-argument function whose work is picked by the kind byte given at construction,
 * with target holding the object that the chosen branch casts and acts on. invoke switches on kind
 * and runs one of many unrelated callbacks, including state updates, analytics parameters,
 * multipart form assembly, HTTP dispatch, Gson setup, database row mapping and view or
 * accessibility changes. Several branches build another dispatching helper (a disposer, writer,
 * runnable, callback or draw block), assign its fields, call SafePublication.fence() and only then
 * pass it on. Branch 13 makes a kind-14 instance of this same class to write each file part. Any
 * kind without its own branch returns "(this)" when the argument is the target itself, and
 * otherwise the argument's toString().
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.gson.GsonBuilder
import com.yandex.alice.voice.ui.VoiceInputButton
import com.yandex.messenger.websdk.api.PushToken
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.music.sdk.engine.frontend.core.HostMusicSdkConfig
import com.yandex.music.shared.dto.album.AlbumRelatedContentJsonAdapter
import com.yandex.music.shared.dto.artist.DecomposedDto
import com.yandex.music.shared.dto.playlist.LikesResponseDto
import com.yandex.music.shared.dto.track.TrackDto
import com.yandex.music.shared.dto.universalentities.UniversalEntityJsonAdapter

import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt

import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity
import ru.yandex.searchplugin.settings.NotificationBarSettingsActivity
import ru.yandex.video.m3.player.skips.data.PlayerSkip

/**
 * target is a var with a null default, so a caller can build an instance with only a kind and set
 * target afterwards, as branch 13 does for its kind-14 writer; every branch casts target, so it
 * must hold the type that kind expects before invoke runs.
 */
public class DispatchingFunction4 public constructor(public val kind:Byte, var target:kotlin.Any? = null) : (kotlin.Any?) -> kotlin.Any? {
    /**
     * Side-effect branches return Unit, value branches return what they built or fetched, and some
     * failure paths return null after calling a Failures or Checks helper.
     */
    override fun invoke(argument:kotlin.Any?):kotlin.Any? {
        // The kind selects which captured callback this instance stands for.
        when (kind.toInt()) {
            // Passes the argument through the target's transformer and hands the result to update,
            // so the target receives the transformed value and never the raw argument.
            0 -> {
                val target = target as TransformingState
                target.update(target.transformer.transform(argument))
                return Unit
            }
            // When the coordinates have no parent, nothing is written and the position state keeps
            // its old value.
            1 -> {
                val target = target as CoordinatesTracker
                val parent = (argument as Coordinates).parentCoordinates()
                if (parent != null) {
                    // The parent's origin is packed into one value and then boxed as a
                    // PackedOffset, and that boxed value is what the position state receives.
                    val packed = Geometry.pack(parent.origin())
                    val state = target.position
                    val offset = PackedOffset.box(packed)
                    (state as MutableValueState).setValue(offset)
                }
                return Unit
            }
            2 -> {
                val target = target as IndexMapper
                // The cast is to Int?, so a null argument is passed on to map as it is.
                return target.map(argument as Int?)
            }
            3 -> {
                // The tap event is cast but not read; the click depends only on the node's
                // onClick, and when onClick is null the tap does nothing and Unit is still
                // returned.
                val node: BaseNode = target as ClickableNode
                val event = argument as TapEvent
                val onClick = node.onClick as Action?
                onClick?.invoke()
                return Unit
            }
            4 -> {
                val target = target as MessengerPushHandler
                val token = argument as PushToken
                // The token goes through the target's component to its token registry on each
                // call, so every token received is registered again.
                target.component().tokenRegistry().register(token)
                return Unit
            }
            5 -> {
                val target = target as ErrorWatcher
                val error = argument as Throwable
                val state = target.state
                val value = false
                // compareAndSet(null, false) writes false only while the state still holds null;
                // once a value is stored, later errors leave it unchanged, and the Throwable's
                // content has no effect on the result.
                state.compareAndSet(null, value)
                return Unit
            }
            6 -> {
                // Shows the dialog right away and returns a kind-18 DispatchingDisposer that holds
                // it, so whoever receives the result can act on the same dialog later.
                val dialog: Dialog = target as PromoDialog
                val scope = argument as EffectScope
                dialog.show()
                val disposer = DispatchingDisposer(18)
                disposer.target = dialog
                SafePublication.fence()
                return disposer
            }
            7 -> {
                val target = target as SmartShareController
                val shareTarget = argument as ShareTarget
                val mode = SmartShareMode.ModeIcon
                // The mode is set to the icon mode before the listener is checked, so it changes
                // even when no listener is attached.
                target.mode = DispatchingModeAction(18, mode)
                val listener = target.listener
                if (listener != null) {
                    val session = (listener.owner as SmartShareHost).session
                    val id = shareTarget.id
                    val reporter = session.reporter
                    val params = DispatchingReportParams(0)
                    params.value = id
                    SafePublication.fence()
                    // The event name is sent with a kind-0 params object carrying the share
                    // target's id, and the report is sent before submit is called.
                    reporter.report("IMAGE_SEARCH_SMART_SHARE_BLIND_SUBMIT_MODE", params)
                    listener.submit(shareTarget)
                }
                return Unit
            }
            8 -> {
                // Builds a SetupViewModel from the activity's existing objects plus a saved-state
                // handle made from the CreationExtras, and returns the filled model as the result.
                val activity = target as ModernWizardActivity
                val extras = argument as CreationExtras
                val defaultStep = ModernWizardActivity.DEFAULT_STEP
                val handle = SavedStateSupport.createHandle(extras)
                val wizardState = activity.wizardState
                val setupState = activity.lazyState.value as SetupState
                val details = activity.lazyDetails.value as SetupDetails
                val inputState = activity.inputState
                val notificationManager = activity.notificationManager
                val stepHolder = activity.stepHolder
                val parameters = activity.appComponent.parameters
                val viewModel = SetupViewModel()
                viewModel.handle = handle
                viewModel.wizardState = wizardState
                viewModel.setupState = setupState
                viewModel.details = details
                viewModel.inputState = inputState
                viewModel.notificationManager = notificationManager
                viewModel.stepHolder = stepHolder
                viewModel.parameters = parameters
                // initialStep() is called only after every field is assigned; its value is passed
                // together with the key "setup_step" to the handle's stateFlow.
                val step = handle.stateFlow(viewModel.initialStep(), "setup_step")
                viewModel.step = step
                // The same mutable flow object backs both the writable nextEnabledState and the
                // exposed nextEnabled, so writes to one are seen through the other; it starts as
                // true, and finished starts as false in the same way.
                val nextEnabled = FlowFactory.mutable(true)
                viewModel.nextEnabledState = nextEnabled
                viewModel.nextEnabled = nextEnabled
                val finished = FlowFactory.mutable(false)
                viewModel.finishedState = finished
                viewModel.finished = finished
                // Each step emission runs a kind-10 DispatchingStepBlock bound to this view model;
                // the flow runs on AppDispatchers.dispatcher and is launched in the scope returned
                // for this view model.
                val observed = FlowFactory.onEach(step, DispatchingStepBlock(viewModel, null, 10))
                val emptyContext = EmptyContext.INSTANCE
                FlowLaunch.launchIn(FlowContext.flowOn(observed, AppDispatchers.dispatcher), ViewModelScopes.scopeOf(viewModel))
                SafePublication.fence()
                return viewModel
            }
            9 -> {
                // Returns the ad view from target; the Context argument is cast but not used.
                val view = target as NativeAdView
                val context = argument as Context
                return view
            }
            10 -> {
                // Stores the new layers, gives the same array to the renderer, then calls
                // invalidateSelf so the drawable is drawn again with them.
                val target = target as LayeredDrawable
                val layers = argument as Array<DrawLayer>
                target.layers = layers
                target.renderer.setLayers(layers)
                target.invalidateSelf()
                return Unit
            }
            11 -> {
                val target = target as PictureSource
                val params = argument as ParamsBuilder
                // Maps the enum ordinal to a parameter value: ordinal 0 gives "camera" and ordinal
                // 1 gives "gallery"; any other ordinal calls Failures.noWhenBranchMatched and
                // returns null without writing a parameter.
                val source = when (target.ordinal) {
                    0 -> "camera"
                    1 -> "gallery"
                    else -> {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                }
                // put receives the value first and the key second, so this writes "pictureSource"
                // with value "camera" or "gallery".
                params.put(source, "pictureSource")
                return Unit
            }
            12 -> {
                val target = target as PermissionDialogButton
                val params = argument as ParamsBuilder
                // Same pattern as branch 11: ordinal 0 gives "cancel" and ordinal 1 gives
                // "settings", and any other ordinal fails the when and returns null.
                val button = when (target.ordinal) {
                    0 -> "cancel"
                    1 -> "settings"
                    else -> {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                }
                params.put(button, "button")
                return Unit
            }
            13 -> {
                // Copies each declared part into the form builder's part list in order, turning
                // every part into a FormPart with its own headers; an empty parts list adds
                // nothing.
                val target = target as FormPartList
                val parts = (argument as FormDataBuilder).parts
                for (part in target.parts) {
                    val contentTypeName = part.contentType
                    // The content type is parsed only when a name is present, so a null
                    // contentType gives no Content-Type header on either path below.
                    val contentType = if (contentTypeName != null) {
                        val defaults = MediaTypeDefaults.INSTANCE
                        MediaTypes.parse(contentTypeName)
                    } else {
                        null
                    }
                    var fileName = part.fileName
                    val name = part.name
                    // Parts with a file name stream their bytes through a writer.
                    if (fileName != null) {
                        // The writer is a kind-14 instance of this class holding the part; kind 14
                        // writes the part's whole content into the sink it is given.
                        val writer = DispatchingFunction4(14)
                        writer.target = part
                        SafePublication.fence()
                        val headersBuilder = PartHeadersBuilder(29)
                        val unsafeHeaders = HttpHeaderNames.unsafeHeaders
                        // When HeaderValues.needsQuoting reports the file name, it is swapped for
                        // the quoted form before being placed in the header.
                        if (HeaderValues.needsQuoting(fileName)) {
                            fileName = HeaderValues.quote(fileName)
                        }
                        // The header value is the text "filename=" followed by the file name,
                        // quoted or not as decided above; Content-Type is added only when a type
                        // was parsed.
                        headersBuilder.set("Content-Disposition", "filename=" + fileName)
                        if (contentType != null) {
                            headersBuilder.set("Content-Type", contentType.toString())
                        }
                        val headers = headersBuilder.build()
                        // The body is a kind-10 DispatchingWriter wrapping the kind-14 writer and
                        // is set as the ChannelProvider's block, so the file content is written
                        // through the channel.
                        val body = DispatchingWriter(10, writer)
                        val provider = ChannelProvider()
                        provider.block = body
                        SafePublication.fence()
                        parts.add(FormPart(name, provider, headers))
                        // continue skips the in-memory path below, so each part is added exactly
                        // once.
                        continue
                    }
                    val content = part.content
                    // Parts without a file name keep their content as is; they get a one-header
                    // set holding Content-Type when a type was parsed, and EmptyHeaderSet.INSTANCE
                    // otherwise.
                    val headers: HeaderSet = if (contentType != null) {
                        val factory = HeaderSet.COMPANION
                        val headersBuilder = PartHeadersBuilder(29)
                        val unsafeHeaders = HttpHeaderNames.unsafeHeaders
                        headersBuilder.append("Content-Type", contentType.toString())
                        headersBuilder.build()
                    } else {
                        EmptyHeaderSet.INSTANCE
                    }
                    parts.add(FormPart(name, content, headers))
                }
                return Unit
            }
            14 -> {
                // Writes the part's entire content into the sink; branch 13 wraps this kind for
                // every part that has a file name.
                val target = target as FilePart
                val sink = argument as ByteSink
                ChannelWrites.writeFully(sink, target.content)
                return Unit
            }
            15 -> {
                val target = target as SkipsHolder
                val skips = argument as List<PlayerSkip>
                // The list capacity comes from Iterables.sizeOrDefault with 10 as the fallback.
                val capacity = Iterables.sizeOrDefault(skips, 10)
                val ranges = ArrayList<SkipRange>(capacity)
                for (skip in skips) {
                    // Millisecond times become seconds as doubles by dividing by 1000.0, e.g.
                    // 90500 ms becomes 90.5 and 125000 ms becomes 125.0.
                    val start = skip.getStartTimeMs() / 1000.0
                    val end = skip.getEndTimeMs() / 1000.0
                    val autoSkip = skip.getAutoSkip()
                    ranges.add(SkipRange(start, end, autoSkip))
                }
                // The ranges are sorted with a kind-13 DispatchingComparator, and the result of
                // CollectionsKt.G0 on the sorted array replaces the holder's skips.
                target.skips = CollectionsKt.G0(ArraySorting.sortedWith(ranges.toTypedArray(), DispatchingComparator(13)))
                return Unit
            }
            16 -> {
                val target = target as TrackCardPresenter
                val snapshot = argument as PlaybackSnapshot
                // The snapshot is stored even when it has no track; in that case the card state
                // and listener are left alone.
                target.snapshot = snapshot
                val track = snapshot.track()
                if (track != null) {
                    val playing = snapshot.isPlaying()
                    val title = track.title()
                    val subtitle = track.subtitle()
                    val coverSize = target.coverSize
                    val coverUri = track.cover.uriForSize(coverSize)
                    // A cover URI that is null or empty gives PlaceholderCover.DEFAULT, and any
                    // other value gives UriCover, e.g. "" leads to DEFAULT.
                    val cover: CoverSource = if (coverUri != null) {
                        val nonEmptyUri = if (coverUri.length > 0) {
                            coverUri
                        } else {
                            null
                        }
                        if (nonEmptyUri == null) {
                            PlaceholderCover.DEFAULT
                        } else {
                            UriCover(nonEmptyUri)
                        }
                    } else {
                        PlaceholderCover.DEFAULT
                    }
                    // The new card state is saved on the presenter before the listener gets it, so
                    // a listener that reads the presenter sees the same state.
                    val cardState = TrackCardState(cover, title, subtitle, playing, false)
                    target.cardState = cardState
                    target.listener?.invoke(cardState)
                }
                return Unit
            }
            17 -> {
                val target = target as StatusDispatcher
                val raw = argument as RawStatus
                // The raw status is converted on the thread that calls invoke, and a kind-0
                // runnable then carries the target and converted status to the handler's thread.
                val status = StatusDispatcher.toStatus(raw)
                val handler: Handler = target.handler
                val runnable = DispatchingRunnable(0)
                runnable.target = target
                runnable.status = status
                SafePublication.fence()
                handler.post(runnable)
                return Unit
            }
            18 -> {
                val target = target as TurboAppMenuController
                val dependencies = target.dependencies as MenuDependencies
                val itemId = argument as Int
                if (itemId != 2131429145) {
                    if (itemId == 2131429147) {
                        val tab = target.tab as TurboAppTab
                        val page = tab.content.page
                        Failures.todo()
                        return null
                    }
                    if (itemId == 2131429146) {
                        val tab = target.tab as TurboAppTab
                        val page = tab.content.page
                        Failures.todo()
                        return null
                    }
                    if (itemId == 2131429134) {
                        (dependencies.browser as BrowserHost).open(MenuSource.NEW_TAB_TURBOAPP_MENU, null)
                    } else if (itemId == 2131429144) {
                        val tab = target.tab as TurboAppTab
                        tab.reload()
                    } else if (itemId == 2131429143) {
                        (dependencies.closer as MenuCloser).close()
                    }
                } else {
                    val tab = target.tab as TurboAppTab
                    (tab.content.page.controller as PageController).refresh()
                }
                return Unit
            }
            19 -> {
                // Updates the voice screen for each recognition event, then reports metrics; the
                // accessibility manager is read from a lazy value and may be null.
                val target = target as VoiceSearchScreen
                val accessibilityManager = target.accessibilityManager
                val event = argument as RecognitionEvent
                val stopped = event is ListeningStopped
                // For any event other than ListeningStopped or RecognitionFinished, the root view
                // is set to IMPORTANT_FOR_ACCESSIBILITY_YES (1) when accessibility is enabled, and
                // the transcript is put in its idle look.
                if (!stopped && event !is RecognitionFinished) {
                    val manager = accessibilityManager.value as AccessibilityManager?
                    if (manager != null && manager.isEnabled) {
                        val view = target.fragment().getView()
                        val rootView: View? = view?.getRootView()
                        rootView?.setImportantForAccessibility(1)
                    }
                    val views = target.fragment().views
                    val transcript: TextView? = views?.transcript
                    if (transcript != null) {
                        TranscriptViews.showIdle(transcript)
                    }
                } else {
                    // On stop or finish with accessibility enabled, current spoken feedback is
                    // interrupted and the root is set to
                    // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS (4).
                    val manager = accessibilityManager.value as AccessibilityManager?
                    if (manager != null && manager.isEnabled) {
                        val currentManager = accessibilityManager.value as AccessibilityManager?
                        currentManager?.interrupt()
                        val view = target.fragment().getView()
                        val rootView: View? = view?.getRootView()
                        rootView?.setImportantForAccessibility(4)
                    }
                }
                // A stop records NATIVE_END as the trigger, so a later metrics report can name it
                // as the query source.
                if (stopped) {
                    target.trigger = VoiceInputTrigger.NATIVE_END
                    val views = target.fragment().views
                    val button: VoiceInputButton? = views?.voiceButton
                    if (button != null) {
                        val size = target.context.getResources().getDimensionPixelSize(2131169089)
                        val layoutParams: ViewGroup.LayoutParams? = button.getLayoutParams()
                        // With no layout params the branch calls Failures.nullCast and returns
                        // null, skipping the resize, the icon change and the metrics report.
                        if (layoutParams == null) {
                            Failures.nullCast("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                            return null
                        }
                        layoutParams.width = size
                        layoutParams.height = size
                        button.setLayoutParams(layoutParams)
                        button.setImageResource(2131238118)
                    }
                } else if (event is RecognitionError) {
                    // Error codes 7 and 9 each pick their own hint string resource, and every
                    // other code picks a shared default hint.
                    val code = event.error.getCode()
                    val hint = when (code) {
                        7 -> 2132096007
                        9 -> 2132096011
                        else -> 2132095998
                    }
                    val views = target.fragment().views
                    val transcript: TextView? = views?.transcript
                    if (transcript != null) {
                        // The text is cleared so the chosen hint is what the transcript shows.
                        transcript.setText("")
                        transcript.setHint(hint)
                        transcript.setImportantForAccessibility(1)
                    }
                } else if (event is RecognitionFinished) {
                    val views = target.fragment().views
                    val transcript: TextView? = views?.transcript
                    if (transcript != null) {
                        // The finished query is whatever text the transcript view shows now; when
                        // StringsKt.a0 reports the text, the query is null and no navigation
                        // happens.
                        val text = transcript.getText().toString()
                        val navigator = target.navigatorProvider.get() as VoiceSearchNavigator
                        val entry = target.entryPoint
                        val entryPoint = entry ?: 0
                        val browser = navigator.browser
                        val query = if (StringsKt.a0(text)) {
                            null
                        } else {
                            text
                        }
                        if (query != null) {
                            val decorator = navigator.queryDecorator
                            val resolver = navigator.uriResolver
                            // The resolver is tried first; only when it returns null does the code
                            // build a web search URI, and that is allowed only when settings are
                            // not offline and search is enabled.
                            val resolved = resolver.resolve(query, null)
                            // Builds the navigation request, or null when no URI fits the query.
                            val request: NavigationRequest? = run l2@{
                                val targetUri: Uri
                                if (resolved == null) {
                                    val settings = resolver.settings
                                    val searchUri: Uri? = if (!settings.offline && settings.isSearchEnabled()) {
                                        // The search URI is the region's search host plus
                                        // "/search/touch/" with the escaped query in the "text"
                                        // parameter, and is then passed through
                                        // resolver.wrapSearchUri; a null at any step leaves no
                                        // request.
                                        Uri.parse(Hosts.searchHost(AppRegion.current()) + "/search/touch/").buildUpon()
                                            .appendQueryParameter("text", TextEncoding.escape(query, true)).build()
                                    } else {
                                        null
                                    }
                                    val wrapped = if (searchUri == null) {
                                        null
                                    } else {
                                        resolver.wrapSearchUri(searchUri, null)
                                    }
                                    if (wrapped == null) {
                                        return@l2 null
                                    }
                                    targetUri = wrapped
                                } else {
                                    targetUri = resolved
                                }
                                // Entry point 1 gives VOICE_OMNIBOX, 7 gives VOICE_SUGGEST, 8
                                // gives VOICE_SHORTCUT, and any other value, including the 0 used
                                // when entryPoint is null, gives VOICE.
                                val source = when (entryPoint) {
                                    1 -> QuerySource.VOICE_OMNIBOX
                                    7 -> QuerySource.VOICE_SUGGEST
                                    8 -> QuerySource.VOICE_SHORTCUT
                                    else -> QuerySource.VOICE
                                }
                                // The URI is normalized, tagged with the source, and passed
                                // through the interceptor when one is set; otherwise the tagged
                                // URI is used.
                                val normalized = navigator.uriNormalizer.normalize(targetUri)
                                val tagged = navigator.sourceTagger.tag(normalized, source)
                                val interceptor = navigator.interceptorHolder.interceptor as UriInterceptor?
                                val finalUri = if (interceptor != null) interceptor.intercept(tagged) else tagged
                                val navigation = NavigationRequest(finalUri)
                                navigation.prepare()
                                // Outside an embedded browser the request is marked as background
                                // before it goes to fallbackOpener.
                                if (!browser.isEmbedded()) {
                                    navigation.background = true
                                }
                                decorator.markSource(navigation, "voice")
                                // Only requests built from the web search fallback are marked as
                                // web search; resolved URIs are not.
                                if (resolved == null) {
                                    QueryDecorator.markWebSearch(navigation)
                                }
                                navigation
                            }
                            if (request != null) {
                                // Embedded browsers open the request in a tab with the argument 6;
                                // others hand it to fallbackOpener.
                                if (browser.isEmbedded()) {
                                    navigator.tabLauncher.openInTab(request, 6)
                                } else {
                                    navigator.fallbackOpener.open(request)
                                }
                            }
                        }
                        // The kind-15 coroutine block starts whenever the transcript view exists,
                        // even when the query was blank and nothing opened.
                        Coroutines.launch(target.scopeProvider.get() as UiScope, null, null, DispatchingCoroutineBlock(target, null, 15), 3)
                    }
                }
                // Metrics go out for every event that gets this far, but only when entryPoint is
                // set; the stored trigger is passed only when the event equals
                // RecognitionFinished.
                val entry: Number? = target.entryPoint
                if (entry != null) {
                    val entryValue = entry.toInt()
                    val trigger = if (event == RecognitionFinished) {
                        target.trigger
                    } else {
                        null
                    }
                    // Entry point values 1, 7 and 8 map to MORDA, SUGGEST and SHORTCUT; other
                    // values give UNDEFINED.
                    val entryKind = when (entryValue) {
                        1 -> VoiceEntryPoint.MORDA
                        7 -> VoiceEntryPoint.SUGGEST
                        8 -> VoiceEntryPoint.SHORTCUT
                        else -> VoiceEntryPoint.UNDEFINED
                    }
                    // NATIVE_END is reported as NATIVE_END and NATIVE_START as
                    // ON_VOICE_BUTTON_TAP; a null trigger or any other value gives a null query
                    // source.
                    val querySource = when (trigger) {
                        VoiceInputTrigger.NATIVE_END -> VoiceQuerySource.NATIVE_END
                        VoiceInputTrigger.NATIVE_START -> VoiceQuerySource.ON_VOICE_BUTTON_TAP
                        else -> null
                    }
                    VoiceMetrics.report(event, entryKind, querySource)
                }
                return Unit
            }
            20 -> {
                // Logs the request, then starts it without waiting and returns a deferred right
                // away; the kind-0 callback holding the deferred, client and request receives the
                // call's outcome.
                val target = target as AsyncCallFunction
                val request = argument as ApiRequest
                val client = target.client
                val logger = client.requestLogger
                val method = request.method()
                val requestIdHeader = request.headers().value("X-Request-ID")
                // Missing X-Request-ID and traceparent headers are logged as empty strings, so the
                // logger always receives four non-null values.
                val requestId = if (requestIdHeader != null) {
                    requestIdHeader
                } else {
                    ""
                }
                val traceParentHeader = request.headers().value("traceparent")
                val traceParent = traceParentHeader ?: ""
                // toHttpRequest is called once here for the logged URL and again below to build
                // the call, so the request is converted twice.
                val url = client.toHttpRequest(request).original.url
                logger.invoke(method, requestId, traceParent, url)
                // The deferred is created under the client's parent job before the call is
                // enqueued, so it exists before the callback can receive a result.
                val result = Deferreds.create(client.jobHolder.parent as JobParent)
                val call = client.callFactory.newCall(client.toHttpRequest(request))
                val callback = DispatchingCallback(0)
                callback.result = result
                callback.client = client
                callback.request = request
                SafePublication.fence()
                call.enqueue(callback)
                return result.deferred
            }
            21 -> {
                val target = target as CallExecutor
                val request = argument as ApiRequest
                // Runs the request through the executor on the calling thread and returns whatever
                // it returns.
                return target.execute(request)
            }
            22 -> {
                val target = target as OkHttpLogger
                val message = argument as String
                // Each message is logged with level 2 and the tag "OkHttpLog:" followed by the
                // target's tag.
                Logs.log(2, "OkHttpLog:" + (target.tag as String), null, message)
                return Unit
            }
            23 -> {
                // Registers the DTO adapters on the Gson builder; the track adapter factory is
                // built from the config's flag, so the flag decides how tracks are parsed.
                val config = target as HostMusicSdkConfig
                val builder = argument as GsonBuilder
                val flag = config.trackAdapterFlag
                val factory = TrackDto.TrackDtoTypeAdapter.factory(flag)
                SafePublication.fence()
                builder.registerTypeAdapterFactory(factory)
                builder.registerTypeAdapter(DecomposedDto::class.java, DecomposedDto.GsonDeserializer())
                builder.registerTypeAdapter(LikesResponseModel::class.java, LikesResponseDto.GsonDeserializer())
                builder.registerTypeAdapter(AlbumRelatedContent::class.java, AlbumRelatedContentJsonAdapter())
                builder.registerTypeAdapter(UniversalEntity::class.java, UniversalEntityJsonAdapter())
                return Unit
            }
            24 -> {
                // Only a null argument is accepted: it posts a kind-4 DispatchingAction and
                // returns Unit, and any non-null argument calls Checks.failUnexpected and returns
                // null.
                val target = target as ActionSink
                val result: Unit?
                if (argument == null) {
                    target.post(DispatchingAction(4))
                    result = Unit
                } else {
                    Checks.failUnexpected()
                    result = null
                }
                return result
            }
            25 -> {
                val patch = target as NinePatch
                val scope = argument as DrawCacheScope
                // The packed size keeps the width's float bits in the upper 32 bits and the
                // height's in the lower 32; each is rounded, e.g. 100.4 by 50.6 gives a Rect of 0,
                // 0, 100, 51.
                val width = Rounding.roundToInt(Float.fromBits((scope.drawScope.packedSize() shr 32).toInt()))
                val height = Rounding.roundToInt(Float.fromBits((scope.drawScope.packedSize() and 0xffffffffL).toInt()))
                val bounds = Rect(0, 0, width, height)
                // Flag value 3 is ANTI_ALIAS_FLAG (1) plus FILTER_BITMAP_FLAG (2).
                val paint = Paint(3)
                val block = DispatchingDrawBlock(13)
                block.patch = patch
                block.bounds = bounds
                block.paint = paint
                SafePublication.fence()
                // The kind-13 draw block holds the patch, bounds and paint computed for this size,
                // and the cache scope gets it wrapped in a draw modifier.
                return scope.drawWith(DispatchingDrawModifier(block, 0))
            }
            26 -> {
                // Runs "SELECT * FROM notes" and maps every row to a Note; no rows gives an empty
                // list, and the statement is closed in finally even when mapping throws.
                val target = target as NotesDao
                val connection = argument as DbConnection
                val statement = connection.prepare("SELECT * FROM notes")
                val notes = try {
                    // Column indexes are looked up by name once before the loop, and a missing
                    // column throws through columnIndexOrThrow before any row is read.
                    val idIndex = Statements.columnIndexOrThrow(statement, "id")
                    val scheduleIdIndex = Statements.columnIndexOrThrow(statement, "schedule_id")
                    val titleIndex = Statements.columnIndexOrThrow(statement, "title")
                    val textIndex = Statements.columnIndexOrThrow(statement, "text")
                    val deadlineIndex = Statements.columnIndexOrThrow(statement, "deadline")
                    val pinnedIndex = Statements.columnIndexOrThrow(statement, "pinned")
                    val statusIndex = Statements.columnIndexOrThrow(statement, "status")
                    val createdIndex = Statements.columnIndexOrThrow(statement, "createdDateTime")
                    val updatedIndex = Statements.columnIndexOrThrow(statement, "updatedDateTime")
                    val subtasksIndex = Statements.columnIndexOrThrow(statement, "subtasks")
                    val remindersIndex = Statements.columnIndexOrThrow(statement, "reminders")
                    val scheduleIndex = Statements.columnIndexOrThrow(statement, "schedule")
                    val hashIndex = Statements.columnIndexOrThrow(statement, "hash")
                    val originalUuidIndex = Statements.columnIndexOrThrow(statement, "original_uuid")
                    val originalDeviceIdIndex = Statements.columnIndexOrThrow(statement, "original_device_id")
                    val list = ArrayList<Note>()
                    while (statement.step()) {
                        // id, scheduleId, status and hash are read without a null check; the other
                        // text columns become null when the database value is NULL.
                        val id = statement.getText(idIndex)
                        val scheduleId = statement.getText(scheduleIdIndex)
                        val title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                        val text = if (statement.isNull(textIndex)) null else statement.getText(textIndex)
                        val deadlineText = if (statement.isNull(deadlineIndex)) null else statement.getText(deadlineIndex)
                        val deadline = target.dateConverter().fromDb(deadlineText) as Timestamp?
                        val pinned = statement.getLong(pinnedIndex).toInt() != 0
                        val status = NotesDao.statusFromName(statement.getText(statusIndex))
                        val createdText = if (statement.isNull(createdIndex)) null else statement.getText(createdIndex)
                        val created = target.dateConverter().fromDb(createdText) as Timestamp?
                        val updatedText = if (statement.isNull(updatedIndex)) null else statement.getText(updatedIndex)
                        val updated = target.dateConverter().fromDb(updatedText) as Timestamp?
                        val subtasksText = if (statement.isNull(subtasksIndex)) null else statement.getText(subtasksIndex)
                        // A null from the subtask or reminder converter throws
                        // IllegalStateException, which ends the read; the statement is still
                        // closed.
                        val subtasks = (target.subtasksConverter.value as SubtaskListConverter).fromDb(subtasksText) as List<Nothing>?
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.yandex.quark.notes.NoteSubtask>', but it was NULL.")
                        val remindersText = if (statement.isNull(remindersIndex)) null else statement.getText(remindersIndex)
                        val reminders = (target.remindersConverter.value as ReminderListConverter).fromDb(remindersText) as List<Nothing>?
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.yandex.quark.notes.NoteReminder>', but it was NULL.")
                        val scheduleText = if (statement.isNull(scheduleIndex)) null else statement.getText(scheduleIndex)
                        val schedule = (target.scheduleConverter.value as ScheduleConverter).fromDb(scheduleText) as NoteSchedule?
                        val hash = statement.getText(hashIndex)
                        val originalUuid = if (statement.isNull(originalUuidIndex)) null else statement.getText(originalUuidIndex)
                        val originalDeviceId = if (statement.isNull(originalDeviceIdIndex)) null else statement.getText(originalDeviceIdIndex)
                        list.add(Note(id, scheduleId, title, text, deadline, pinned, status, created, updated, subtasks, reminders, schedule, hash, originalUuid, originalDeviceId))
                    }
                    list
                } finally {
                    statement.close()
                }
                return notes
            }
            27 -> {
                // Runs the activity's back press through its OnBackPressedDispatcher, so
                // registered callbacks are handled before the default back action; the clicked
                // View is not used.
                val activity: ComponentActivity = target as NotificationBarSettingsActivity
                val view = argument as View
                val initMarker = NotificationBarSettingsActivity.INIT_MARKER
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            28 -> {
                val target = target as BitmapHolder
                val bitmap = argument as Bitmap
                // Sets the bitmap through the holder's delegate, passing its first delegated
                // property and the holder, so the delegate's setter logic runs on each assignment.
                target.bitmapDelegate.assign(BitmapHolder.delegatedProperties[0], target, bitmap)
                return Unit
            }
            else -> return if (argument === target as ElementCollection?) "(this)" else argument.toString()
        }
    }
}
