/*
 * Bundles many small deferred actions behind one no-argument function: tag picks the action and
 * outer is cast to the type that action expects. Tags 0 through 28 each have their own branch, and
 * every other tag falls to the playback-session branch. Most branches build a small holder bound
 * to outer, read a value from it, or tear down views and listeners, and they return Unit when
 * there is nothing to hand back. outer must be set, through the two-argument constructor or the
 * field, before invoke runs, and it must match the tag's expected type or the cast fails.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.ExoPlayer

import com.yandex.smartcam.view.ScalableLayout

import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset

import kotlin.Lazy
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.text.Charsets
import kotlin.text.StringsKt

import org.chromium.base.TraceEvent
import org.json.JSONException
import org.json.JSONObject

public class TaskThunk(
    private val tag: Byte
) : Function0<Any?> {
    /**
     * The one-argument constructor leaves this null, so it must be assigned before invoke, because
     * every branch casts it to a non-null type.
     */
    var outer: Any? = null

    constructor(tag: Byte, outer: Any?) : this(tag) {
        this.outer = outer
    }

    public override operator fun invoke(): Any? {
        val t = tag
        val o = outer
        when (t.toInt()) {
            0 -> {
                o as ActivityHolder
                val activity = o.activity as Activity
                // Returns the view inflated from the header stub, which is found on the activity
                // by a fixed resource id.
                val header = activity.findViewById<ViewStub>(2131432765)
                return header.inflate()
            }
            1 -> {
                o as DelegatedState
                val dc = SharedValues.initialValue
                val delegate = o.firstDelegate
                val observers = DelegatedState.properties
                val handle = observers[0]
                // The first delegate is reset to the shared initial value and the second is
                // cleared, each addressed by its entry in DelegatedState.properties.
                delegate.setValue(handle, o, dc)
                o.secondDelegate.setValue(observers[1], o, null)
                return Unit
            }
            2 -> {
                o as ComponentHost
                val intent = HostBinding().let {
                    it.host = o
                    evidence.mark()
                    it
                }
                return intent
            }
            3 -> {
                o as ComponentProvider
                val state = (o.get() as ScreenComponents).state
                val intent = StateThunk(1.toByte()).let {
                    it.target = state
                    evidence.mark()
                    it
                }
                return intent
            }
            4 -> {
                o as ValueBox
                return o.value
            }
            5 -> {
                o as ProviderHolder
                val outerHandle = o.provider
                val local = outerHandle.get() as FeatureHolder
                return (local.source.get() as FeatureSource)
                    .snapshot()
                    .flags
                    .let {
                        // True only when the feature source's current snapshot is enabled and not
                        // suppressed.
                        it.isEnabled() && !it.isSuppressed()
                    }
            }
            6 -> {
                o as FragmentManager
                val fragment =
                    o.c
                        .f()
                        .firstOrNull() as Fragment?
                if (fragment != null) {
                    // Nothing happens when the list is empty; otherwise the first entry's view, if
                    // it has one, gets an elevation of -1.
                    fragment.getView()?.elevation = -1f
                }
                return Unit
            }
            7 -> {
                o as PreferencesOwner
                val prefs = o.preferences.get() as AppPreferences
                PrefsUtils.putBoolean(
                    prefs.storage,
                    "background_geo_disclosure_shown",
                    true
                )
                return Unit
            }
            8 -> {
                o as BrowserLoadStarter
                TraceEvent.f("ExtBrowserLoad.AfterBenderDrawn.CallStartAsyncNoDelay")
                (o.controller as BrowserController)
                    .loader
                    .start(3, false)
                return Unit
            }
            9 -> {
                o as SessionController
                val localHandle = o.session
                // onDeactivated runs only on a change from active to inactive, so repeated calls
                // never deactivate twice; pending is cleared and refresh runs either way.
                if (localHandle.active) {
                    localHandle.active = false
                    localHandle.onDeactivated()
                }
                o.pending = null
                o.refresh()
                return Unit
            }
            10 -> {
                o as FlagSource
                val h = o.preferences.get() as AppPreferences
                val obs = h.readFlag()
                return FlagValue(obs)
            }
            11 -> {
                o as OverlayController
                val sheetView: View = o.view as OverlayView
                // The ComposeView is hidden with View.GONE and then given empty content, and both
                // lookups use the same id.
                sheetView.findViewById<ComposeView>(2131429534).setVisibility(8)
                val compose = sheetView.findViewById<ComposeView>(2131429534)
                compose.setContent(OverlayContent.empty)
                return Unit
            }
            12 -> {
                o as FeatureToggle
                o.disable()
                return Unit
            }
            13 -> {
                o as ScreenTeardown
                val manager = o.controls
                val du: Lazy<*> = manager.overlay.composeView
                // The lazy ComposeView is touched only if it was already created, so teardown
                // never builds a view just to dispose of it.
                if (du.isInitialized()) {
                    ViewUtils.detach(du.value as View)
                    (du.value as ComposeView)
                        .setContent(TeardownContent.blank)
                }
                // The session moves to mode 5 before the panels are closed.
                manager.session
                    .get()
                    .setMode(5)
                val demoHandle = manager.primaryPanel
                // Each panel is closed only if its state was ever created: it is marked closed,
                // its listener is dropped and its animator is cancelled.
                if (demoHandle.lazyState.isInitialized()) {
                    val l = demoHandle.state()
                    l.closed = true
                    l.listenerRef.listener = null
                    l.animator.cancel()
                }
                val uhh = manager.secondaryPanel
                if (uhh.lazyState.isInitialized()) {
                    val l = uhh.state()
                    l.closed = true
                    l.listenerRef.listener = null
                    l.animator.cancel()
                }
                manager.overlayToggle.disable()
                val chrome = manager.hints
                chrome.visible = false
                chrome.scheduler.stop()
                val chromeFx = o.viewport
                val fr = chromeFx.views
                // The scalable layout loses scaling, its queued listeners and its drag listener,
                // then turns invisible, while the preview image is hidden and the container is
                // shown.
                val layout: ScalableLayout = fr.scalableLayout()
                layout.setScaleEnabled(false)
                layout.listeners.clear()
                layout.pending.clear()
                layout.setDragListener(null)
                layout.setVisibility(4)
                val l = (fr.previewImage.value as ImageView)
                l.setVisibility(8)
                val m = (fr.container.value as FrameLayout)
                m.setVisibility(0)
                chromeFx.setShown(false)
                val e = o.tracking
                e.target = null
                e.tracker.remove(
                    e.listener.value as TrackingListener
                )
                // The screen's scope is cancelled last, after all listeners and views are
                // detached.
                ScopeUtils.cancel(o.scope, null)
                return Unit
            }
            14 -> {
                o as BottomPanel
                val variant = o
                // Collapses the panel, then clears and hides its ComposeView.
                variant.state.setExpanded(false)
                val composeOverlay = variant.root
                val cv = (composeOverlay.findViewById<ComposeView>(2131431230))
                cv.setContent(SharedValues.emptyContent)
                cv.setVisibility(8)
                return Unit
            }
            15 -> {
                o as SheetController
                val container: View = o.view as OverlayView
                val first = container.findViewById<ComposeView>(2131429534)
                first.setVisibility(8)
                val second = container.findViewById<ComposeView>(2131429534)
                // The same steps as tag 11, but with SheetContent.empty as the content.
                second.setContent(SheetContent.empty)
                return Unit
            }
            16 -> {
                o as SearchUrlProvider
                val cd = o.region
                val country = cd.domainSuffix()
                // The URL is constant, so its authority is always search.example and the region
                // branch is always taken; the plain return below would apply only to other
                // authorities.
                val parsed = Uri.parse("https://search.example/images/touch/search?rpt=imageview")
                // known hosts get the region's domain suffix
                if (parsed.authority == "search.example" || parsed.authority == "find.example") {
                    // For example, a domainSuffix of "kz" makes the new authority the w0 result
                    // followed by ".kz".
                    val suffix = StringsKt.w0(
                        parsed.authority,
                        ".ru"
                    ) + "." + country
                    return parsed
                        .buildUpon()
                        .authority(suffix)
                        .build()
                        .toString()
                }
                return parsed.toString()
            }
            17 -> {
                o as PanelPresenter
                o.close()
                return Unit
            }
            18 -> {
                o as ItemList
                var match: Any? = null
                val items = o.items
                val iter = (items as Iterable<*>)
                val it = iter.iterator()
                while (it.hasNext()) {
                    val obj = it.next()
                    // Returns the first CardItem in list order, or null when there is none or the
                    // list is empty.
                    if ((obj as ListItem?) is CardItem) {
                        match = obj
                        break
                    }
                }
                val card = match as ListItem?
                return if (card != null) (card as CardItem) else null
            }
            19 -> {
                o as ValueState
                return (PackedValue.box(((o.value as PackedValue).raw)))
            }
            20 -> {
                o as OfflineCardLoader
                val rawResources = OfflineCardLoader.rawResources
                val n = o.context
                // Picks the raw card resource for the context's language; a language with no entry
                // gives null without touching resources.
                val id = rawResources[LocaleUtils.languageKey(n)] as Int?
                if (id != null) {
                    val rawId: Int = id
                    try {
                        val raw = n.resources.openRawResource(rawId)
                        val charset: Charset = Charsets.UTF_8
                        val bin = InputStreamReader(raw, charset)
                        val reader = BufferedReader(bin, 8192)
                        // A read failure closes the reader through CloseUtils.closeFinally before
                        // rethrowing, and on success the reader is closed explicitly.
                        val text = try {
                            IoUtils.readAll(reader)
                        } catch (e: Throwable) {
                            CloseUtils.closeFinally(reader, e)
                            throw e
                        }
                        reader.close()
                        val json = JSONObject(text)
                        val jz =
                            ParsingLoggers.noop
                        val uf = TemplateEnvironment(jz)
                        // The JSON needs both a templates object and a card object, and a missing
                        // key throws JSONException, which yields null.
                        uf.addTemplates(json.getJSONObject("templates"))
                        val uj = CardFactories.standard
                        val root = json.getJSONObject("card")
                        val out = SharedFunctions.parseCard(uf, root)
                        return out
                    } catch (e: JSONException) {
                        return null
                    } catch (e: ParsingException) {
                        return null
                    }
                }
                return null
            }
            21 -> {
                o as BlobCursor
                // Reads column 0 only when the cursor can advance to a row, and an exhausted
                // cursor gives null.
                return if (o.advance()) o.getBlob(0) else null
            }
            22 -> {
                o as LoadingOwner
                val lp = o.loading
                lp.update(
                    null,
                    false
                )
                return Unit
            }
            23 -> {
                o as ToggleAction
                if (o.enabled) {
                    o.onEnabled()
                } else {
                    o.onDisabled()
                }
                return Unit
            }
            24 -> {
                o as OffsetMapper
                val position = o.position
                // Null when the stored packed offset equals this fixed constant or is reported
                // unspecified; only other offsets go through the mapper.
                return if (((position as MutableValueState).value as PackedOffset).packed != 9205357640488583168L) {
                    val tail = ((position as MutableValueState).value as PackedOffset)
                    if (!PackedOffset.isUnspecified(tail.packed)) {
                        val tailValue = (o.mapper.map(((position as MutableValueState).value as PackedOffset).packed))
                        tailValue
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            25 -> {
                o as ScreenArgs
                // Calls the factory on each invoke and unwraps its ResultBox.
                return ((((o.holder as ViewModelHolder).factory as ValueFactory).invoke()) as ResultBox).value
            }
            26 -> {
                o as ValueSupplier
                return o.get()
            }
            27 -> {
                o as PlayerFactory
                val pool = o.invoke() as PlayerHolder
                val exo: ExoPlayer = pool.player
                // Wraps the player from the factory's PlayerHolder in a new binding.
                return PlayerBinding().let {
                    it.player = exo
                    evidence.mark()
                    it
                }
            }
            28 -> {
                o as QueryRequest
                val id = o.query()
                val plan = o.database as LocalDatabase
                // The thread and transaction checks run before the writable database is opened for
                // the query.
                plan.checkThread()
                plan.checkTransaction()
                val f = plan.helper()
                return f.writable().query(id)
            }
            else -> {
                // Every tag outside 0 to 28 lands here: it launches a TaskBlock on the runner's
                // scope stamped with the current clock time and registers a completion handler on
                // the resulting job.
                o as PlaybackSession
                val manager = o
                val runtimeFx = manager.activeTask
                val s = runtimeFx.job
                val ua = o.clock.now()
                val cm = s.owner as TaskRunner
                val base = SharedFunctions.launch(cm.scope as TaskScope, null, null, TaskBlock(cm, ua, null, 12.toByte()), 3)
                val ind = CompletionHandler(28.toByte()).let {
                    it.runner = cm
                    evidence.mark()
                    it
                }
                base.invokeOnCompletion(ind)
                // The loop stops once the compare-and-set succeeds or another value has already
                // replaced this task, so a newer task is never cleared.
                val ref = o.taskRef.current
                // clears the reference only while it still holds this task
                while (!ref.compareAndSet(runtimeFx, null) && ref.get() === runtimeFx) {
                }
                val state = o.state
                // The state update runs only after the reference is handled, with a StateUpdate
                // built from this session.
                state.update(
                    null,
                    StateUpdate(o)
                )
                return Unit
            }
        }
    }
}
