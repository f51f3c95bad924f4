/*
 * Routes many unrelated callback interfaces through one class whose behaviour depends on the
 * `kind` byte fixed at construction and on the `target` object it wraps. Each method casts
 * `target` to the type that its kind expects and either forwards the call to it or builds
 * something from it. Methods that serve several kinds, such as `provideService`,
 * `createController`, `updateValue`, `bindView` and `onApplyWindowInsets`, branch on `kind`, and
 * any kind without its own branch falls to `else`. The other methods assume a single target type,
 * so an instance built with a different target fails its cast. `setUuid`/`getUuid` and
 * `provideService`/`updateValue` share `target` as their stored value.
 */
package unnamed

import J.N

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.loader.content.Loader
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.monetization.ads.base.webview.HtmlWebViewClientListener
import com.yandex.browser.menu.views.MenuContainerLayout
import com.yandex.browser.menu.views.MenuScrollView

import java.io.Serializable
import java.util.Collections
import java.util.Optional
import java.util.UUID

import org.chromium.base.task.PostTask
import org.chromium.content_public.browser.NavigationHandle
import org.chromium.content_public.browser.RenderFrameHost
import org.chromium.content_public.browser.WebContents
import org.chromium.url.GURL
import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
class TypedDelegate2 : WindowInsetsListener, ValueDelegate, ControllerFactory, UuidHolder, ViewBinder, StateHolderProvider, ToggleListener, BundleAccessor, LoaderListener, Disposable4, OverviewHost, TabOpenListener, HtmlWebViewClientListener {
    /**
     * Fixed for the life of the instance; selects the branch in every `when (kind)` method, so one
     * instance answers only the callbacks that match its kind.
     */
    @JvmField
    val kind: Byte

    /**
     * Read and cast by almost every method; only `setUuid` and the `else` branch of `updateValue`
     * replace it after construction.
     */
    @JvmField
    var target: Any?

    constructor(kind: Byte, target: Any?) {
        // General form: pairs any kind with the object that kind's branches will cast `target` to.
        this.kind = kind
        this.target = target
    }

    constructor(enabled: Boolean) {
        // The Boolean argument is not kept; only kind 21 is recorded, and `target` stays null
        // until a setter assigns it.
        kind = 21.toByte()
        target = null
    }

    constructor(kindOnly: Byte) {
        // Kind without a target; `target` starts null and can later be filled by `setUuid` or
        // `updateValue`.
        kind = kindOnly
        target = null
    }

    constructor(host: RenderFrameHost) {
        // Kind 4 is the kind that `createController` handles by building a presenter for this
        // frame host.
        kind = 4.toByte()
        target = host
        // When the frame host has no web contents the Optional is empty and `orElse` supplies 7;
        // otherwise the result of the mapping chain is cast to Int.
        val intValue = Optional.ofNullable(UiHelper.getWebContents(host))
            .map(SwitchFunction(5))
            .map(ChainFunction(0))
            .map(ChainFunction(1))
            .orElse(7) as Int
        // Runs as a side effect of construction on the shared singleton: no web contents gives 7,
        // which is non-zero, so the level becomes 3, while a chain result of 0 sets level 4.
        FeatureState.getInstance().level = if (intValue != 0) 3 else 4
    }

    override fun forwardMessage(s: String) {
        // Passes the string unchanged to the tab's bridge.
        val tab = target as WebTabState2
        tab.bridge.sendMessage(s)
    }

    /**
     * Has the getter shape of a property delegate: kind 5 looks up a service by class reference,
     * kind 19 reads an atomic slot, and every other kind returns `target`.
     */
    override fun provideService(o: Any?, descriptor: KProperty<*>): Any? {
        when (kind.toInt()) {
            5 -> {
                val key = target as KClassRef2
                // Without shared state nothing can be created, so the missing key is reported and
                // null returned before any lookup.
                val sharedState = MiscUtils2.sharedState
                if (sharedState == null) {
                    ConverterByte.reportMissing(key, "can't provide ")
                    return null
                }

                // Every matching branch builds a new service on each call and gives it the
                // component's `parent`, so two lookups of the same key return two distinct
                // objects.
                val appComponent = sharedState.capturedFirst as AppComponent2
                val service = when (key) {
                    ClassRef.of(FirstService::class.java) -> {
                        val parent = appComponent.parent
                        val created = FirstService()
                        created.parent = parent
                        Logger6.log()
                        created
                    }

                    ClassRef.of(SecondService::class.java) -> {
                        val parent = appComponent.parent
                        val created = SecondService()
                        created.parent = parent
                        Logger6.log()
                        created
                    }

                    ClassRef.of(ThirdService::class.java) -> {
                        val parent = appComponent.parent
                        val created = ThirdService()
                        created.parent = parent
                        Logger6.log()
                        created
                    }

                    ClassRef.of(FourthService::class.java) -> {
                        val parent = appComponent.parent
                        val created = FourthService()
                        created.parent = parent
                        Logger6.log()
                        created
                    }

                    ClassRef.of(FifthService::class.java) -> {
                        val parent = appComponent.parent
                        val created = FifthService()
                        created.parent = parent
                        Logger6.log()
                        created
                    }

                    else -> null
                }

                // An unknown key reports the same message as missing shared state, so the log line
                // does not tell the two causes apart.
                if (service == null) {
                    ConverterByte.reportMissing(key, "can't provide ")
                }
                return service
            }

            19 -> {
                // Reads the same reference that `updateValue` kind 19 swaps and clears.
                return (target as LazyHolder2).ref.get() as CollectorState?
            }

            else -> {
                // Returns whatever `updateValue` last stored in `target`; the view argument plays
                // no part in the read.
                val view = o as View?
                return target
            }
        }
    }

    /**
     * Idle notifications have no effect for any kind.
     */
    override fun onIdle() {
    }

    /**
     * Received text is ignored for any kind.
     */
    override fun onTextReceived(s: String) {
    }

    override fun getStateHolder(): HostView? {
        // A null target yields null; any other type fails the cast.
        return target as HostImpl?
    }

    override fun createController(): FeatureController? {
        // Kind 4 builds a presenter for a frame host, kind 17 a model holder, and every other kind
        // a coroutine-backed callback handler.
        when (kind.toInt()) {
            4 -> {
                val host = target as RenderFrameHost?
                if (host == null) {
                    // A delegate built without a host produces no controller.
                    return null
                }

                val contents = UiHelper.getWebContents(host)
                // No controller is created when the frame has no contents, the contents are
                // destroyed, or the feature status for them is 0.
                if (contents == null || contents.isDestroyed || FeatureState.getInstance().getStatus(contents) == 0) {
                    return null
                }

                val windowAndroid = contents.N3()
                // Uses the context taken from the contents' window when one exists, falling back
                // to the application context.
                val context = (if (windowAndroid != null) windowAndroid.m().get() as Context? else null) ?: AppUtils3.appContext
                val origin = contents.E().M()
                val windowHolder = WindowHolder(8, windowAndroid)
                // `target` is known to be non-null here because of the check above.
                return PresenterImpl(context, contents, windowHolder, target as RenderFrameHost, origin)
            }

            17 -> {
                // Kind 17: the target config supplies the model that the new holder wraps.
                val model = ((target as ClientConfig).get() as ConfigWrapper).model
                val xa = ModelHolder()
                // Holder and binder reference each other: the binder gets the holder here and the
                // holder gets the binder two lines down.
                val ac = BinderHolder(1).also { it.holder = xa }
                Logger6.log()
                xa.binder = ac
                xa.model = model
                Logger6.log()
                return xa
            }

            else -> {
                // Default branch: the handler owns the target coroutine state and gets its own
                // scope.
                val b = target as CoroutineState
                val haa = ScopedCallbackHandler()
                // A new Job on every call means cancelling one handler's scope leaves other
                // handlers' scopes running.
                val job = Job()
                val e = kotlin.coroutines.e.a(job, MainDispatcherHolder.dispatcher.toImmediate())
                haa.owner = b
                haa.scope = CoroutineScope(e)
                Logger6.log()
                return haa
            }
        }
    }

    /**
     * Setter counterpart of `provideService`: kind 19 manages an atomic slot, and the other kinds
     * store a plain value and redraw.
     */
    fun updateValue(descriptor: KProperty<*>, o: Any?, value: Any?) {
        when (kind.toInt()) {
            19 -> {
                val state = value as CollectorState?
                val holder = target as LazyHolder2
                // Null means clear; a non-null state replaces the current one through the holder.
                if (state == null) {
                    // Clearing swaps in the disposed marker and cancels the previous value.
                    val ref = holder.ref
                    // Clearing twice is harmless: the first call swaps in DISPOSED and cancels the
                    // old state, and the second call sees DISPOSED and does nothing.
                    if (ref.get() !== LazyHolder2.DISPOSED) {
                        // `getAndSet` swaps in one step, so only the caller that receives the old
                        // state cancels it.
                        val andSet = ref.getAndSet(LazyHolder2.DISPOSED) as CollectorState?
                        if (andSet != null && andSet !== LazyHolder2.DISPOSED) {
                            andSet.cancel(null)
                        }
                    }
                } else {
                    holder.replace(state)
                }
            }

            else -> {
                val view = o as View?
                if (target != value) {
                    target = value
                    view!!.invalidate()
                }
            }
        }
    }

    /**
     * Converts new-tab parameters into a launch request and always hands it to the tab's launcher.
     */
    override fun onOpenTab(params: NewTabParams) {
        val tab = target as TabContext
        val uri = params.url
        val failure = TurboAppRequest(uri)
        // Resets the request before the parameter fields are copied onto it.
        failure.reset()
        failure.setActivate(params.activate)
        failure.shouldIgnoreAppPicker = params.shouldIgnoreAppPicker
        failure.tabGroupId = params.tabGroupId
        val h = params.contextParams.openerInfo
        // Opener id and URL are copied only when the context carries opener info.
        if (h != null) {
            failure.openerId = h.openerId
            failure.openerUrl = h.openerUrl
        }

        val s = uri.toString()
        val contents = tab.webContentsSupplier.current()
        // The request is rewritten only when a current web contents exists and the native check
        // over a string taken from the contents and the target URL returns true.
        if (contents != null && N.ZOO(
                3,
                N.OO(41, contents) as String?,
                s
            )
        ) {
            val s1 = tab.startUrl
            s1.endsWith("/")
            // In that case the request's base URL is the tab's start URL.
            failure.baseUrl = s1
            val o = failure.tabGroupId
            // A temporary tab group is not carried over; the request's group falls back to
            // `DefaultPolicy.NONE`.
            if (o != null && o.isTemporary()) {
                val a1 = IdValidator.defaultId
                failure.tabGroupId = DefaultPolicy.NONE
            }

            // The rewritten request carries an empty referrer.
            failure.referrer = ""
        }

        tab.launcher.open(failure)
    }

    override fun setUuid(uuid: UUID) {
        // Stores the UUID in `target`, which `getUuid` reads back.
        target = uuid
    }

    override fun scheduleTask(value: Boolean) {
        // The request may be null; it rides in the runnable together with the flag.
        val b1 = target as Request3?
        val ab = TaggedRunnable(11).also {
            it.payload = b1
            it.flag = value
        }

        Logger6.log()
        // Nothing runs in this call: the runnable is posted through `PostTask` and does its work
        // later.
        PostTask.d(ab, 7)
    }

    override fun bindView(view: View) {
        when (kind.toInt()) {
            // Kind 7 fills a menu: first widgets, then animated items, then reconciliation of
            // pending highlights and selection.
            7 -> {
                val b = target as MenuState
                val g = b.modelProvider
                val l = b.theme
                // Views are looked up with `findViewById`, so each may be null; the scroll view
                // gets the theme only when it is present.
                b.widgetsLayout = view.findViewById<View>(2131428613) as ViewGroup?
                b.itemsLayout = view.findViewById<View>(2131428366) as MenuContainerLayout?
                val scrollView = view.findViewById<View>(2131428365) as MenuScrollView?
                if (scrollView != null) {
                    scrollView.setTheme(l)
                }

                IntentHelper.assertNotNull(
                    b.widgetsLayout,
                    "Menu widgets layout missing"
                )
                val widgetsModel = g.get() as MenuModel
                val group = b.widgetsLayout
                val list = ArrayList<MenuEntry>()
                for (kh in widgetsModel.source.getWidgets() as List<MenuEntry>) {
                    val flags = kh.flagsProvider.get() as PrivacyFlags
                    val state = kh.enabledState
                    // A widget is added only when the privacy flags are enabled and its enabled
                    // state is currently true.
                    if (PrivacyFlags.isEnabled() && state.current() == true) {
                        list.add(kh)
                        group!!.addView(kh.widget.getView())
                    }
                }

                val group1 = b.widgetsLayout
                // Visibility 8 is `View.GONE`, so the widgets container takes no space when no
                // widget passed the filter.
                if (group1 != null && group1.getChildCount() == 0) {
                    b.widgetsLayout!!.visibility = 8
                }
                IntentHelper.assertNotNull(
                    b.itemsLayout,
                    "Menu items layout missing"
                )
                val model = g.get() as MenuModel
                val layout = b.itemsLayout
                // Items enter one after another: with a start delay of 0 and a step of 30, the
                // first three expanded items start after 0, 30 and 60 ms.
                var delay = model.startDelay
                val list1 = ArrayList<Any>()
                for (item in model.source.getItems()) {
                    if (item.isExpanded()) {
                        list1.add(item)
                        val view2 = item.getView()
                        // Items with index 2 go to the pinned area and mark the layout; for the
                        // others, the first one whose height value is 2 becomes the anchor if none
                        // is set yet.
                        if (item.getIndex() == 2) {
                            layout!!.hasPinnedItems = true
                            layout.container.addView(view2)
                        } else {
                            val h = item.getHeight()
                            var anchor = layout!!.anchorView
                            if (anchor == null && h == 2) {
                                layout.anchorView = view2
                                anchor = view2
                            }
                            if (anchor == null && h == 2) {
                                layout.anchorView = view2
                            }
                            layout.container.addView(view2)
                        }

                        // Each item starts half the slide offset above its place and fully
                        // transparent, then slides down and fades in.
                        view2.setTranslationY(-model.slideOffset / 2.0f)
                        view2.setAlpha(0.0f)
                        view2.animate().translationY(0.0f).alpha(1.0f).setDuration(model.duration.toLong())
                            .setStartDelay(delay.toLong()).setInterpolator(DecelerateInterpolator())
                            .start()
                        delay += model.delayStep
                    }
                }

                // `i` starts at 1 and drops to 0 when a pending pair for the selected item is
                // checked against a shown item that is not its first element; a pending pair whose
                // item is shown becomes the highlighted item and is dropped.
                val u = b.itemStates
                val iterator = b.pendingItems.iterator()
                var i = 1
                while (iterator.hasNext()) {
                    val pair = iterator.next() as Pair<*, *>
                    if (list1.contains((pair.first as ReferenceHolder<*>).get())) {
                        b.highlightedItem = (pair.first as ReferenceHolder<*>).get() as ListItemView?
                        iterator.remove()
                        continue
                    }
                    if (pair.second !== b.selectedItem) {
                        continue
                    }
                    val size = list1.size
                    var i1 = 0
                    while (i1 < size) {
                        val o = list1[i1]
                        i1++
                        val item = o as ListItemView
                        if (pair.first === item) {
                            iterator.remove()
                            continue
                        }
                        i = 0
                    }
                }

                // When `i` is still 1, for example when there are no pending pairs, every state
                // listener registered for the selected item is told `false`.
                if (i != 0) {
                    val keys = u!!.keys.iterator()
                    while (keys.hasNext()) {
                        val holder = keys.next() as ReferenceHolder<*>
                        if (holder.get() === b.selectedItem) {
                            (u[holder] as ItemStateListener).onStateChanged(false)
                        }
                    }
                }

                // The styler runs last, after both layouts have been filled.
                l.styler.apply(b.itemsLayout, b.widgetsLayout)
            }

            12 -> {
                // Kind 12: the layout tracker attaches to the container first, then the sheet
                // layout binds to it with the callbacks and dispatcher.
                val group = ViewBindingUtils.requireView(2131428797, view) as ViewGroup
                val b = target as Environment4
                (b.layoutTracker as ViewLayoutTracker).attachTo(group)
                (b.sheetLayout as SheetLayout).bind(
                    group,
                    b.callbacks as MultiCallbackHolder,
                    b.dispatcher as DispatchHolder,
                )
            }

            13 -> {
                val b = target as BottomSheetController
                // Kind 13: the adapter is filled and notified before it is attached to the list.
                val g = b.items
                val presenter = b.presenter
                val context = view.getContext()
                val imt1 = ToolbarAdapterData()
                imt1.presenter = presenter
                Logger6.log()
                val hmt1 = ToolbarAdapter()
                hmt1.inflater = LayoutInflater.from(context)
                hmt1.items = g
                hmt1.data = imt1
                Logger6.log()
                hmt1.notifyDataSetChanged()
                val view2 = (ViewBindingUtils.requireView(2131428780, view) as RecyclerView).apply {
                    setAdapter(hmt1)
                    // The layout manager caps the list's height at a dimension taken from
                    // resources.
                    setLayoutManager(MaxHeightLinearLayoutManager(context).also { manager ->
                        manager.maxHeight =
                            context.resources.getDimensionPixelSize(2131166179)
                        Logger6.log()
                    })
                }

                val environment = b.environment
                // The environment gets the controller's listener before the click listener that
                // targets it is installed.
                environment.listener = b.listener
                val clickTarget: View = ViewBindingUtils.requireView(2131428774, view) as LinearLayout
                val q = TaggedClickListener(20)
                q.target = environment
                Logger6.log()
                clickTarget.setOnClickListener(q)
            }

            14 -> {
                // Kind 14 matches kind 12, except that the sheet layout binds the actions adapter
                // with -1 as its third argument.
                val group = ViewBindingUtils.requireView(2131428797, view) as ViewGroup
                val b = target as TokenStore
                val f = b.sdkHelper as WebSdkHelper
                val c = b.layoutTracker as ViewLayoutTracker
                c.attachTo(group)
                (b.sheetLayout as SheetLayout).bindActions(
                    group,
                    b.actions as ActionsAdapter,
                    -1,
                )
            }

            16 -> {
                // Kind 16 fills a dialog; every view found through `findViewById` is optional and
                // wired only when present.
                val view2 = view.findViewById<View>(2131428947) as TextView?
                val view3 = view.findViewById<View>(2131428944)
                val button = view.findViewById<View>(2131428943) as Button?
                val view4 = view.findViewById<View>(2131428948)
                val g = (target as DialogState).config
                // An icon resource of -1 means no icon, so the required icon view is looked up
                // only for a real resource.
                if (g.iconRes != -1) {
                    (ViewBindingUtils.requireView(2131428945, view) as ImageView).setImageResource(g.iconRes)
                }

                if (view3 != null) {
                    // All three dialog listeners take this delegate as their owner and differ only
                    // in the number they are built with.
                    val d = DialogClickListener(0)
                    d.owner = this
                    Logger6.log()
                    view3.setOnClickListener(d)
                }

                if (button != null) {
                    button.setText(g.buttonText)
                    val d = DialogClickListener(1)
                    d.owner = this
                    Logger6.log()
                    button.setOnClickListener(d)
                    button.setAllCaps(g.allCaps)
                }

                // The outside area responds to clicks only when the config enables it.
                if (view4 != null && g.outsideClickEnabled) {
                    val d = DialogClickListener(2)
                    d.owner = this
                    Logger6.log()
                    view4.setOnClickListener(d)
                }

                if (view2 != null) {
                    view2.setText(g.title)
                }

                // As with the icon, a message resource of -1 leaves the message view untouched.
                if (g.messageRes != -1) {
                    (ViewBindingUtils.requireView(2131428946, view) as TextView).setText(g.messageRes)
                }
            }

            else -> {
                // Default kind: inflates the banner into the container and gathers its views
                // before rendering.
                val group = ViewBindingUtils.requireView(2131428791, view) as ViewGroup
                val b = target as BannerState2
                b.layoutTracker.attachTo(group)
                val h = b.clickHandler
                val vnk1 = Dependencies(25)
                val view5 = JsonListReader.inflate(
                    group,
                    2131624440,
                    group,
                    true,
                )
                vnk1.title = ViewBindingUtils.requireView(2131428792, view5) as TextView
                vnk1.message = ViewBindingUtils.requireView(2131428790, view5) as TextView
                vnk1.divider = ViewBindingUtils.requireView(2131428793, view5)
                val button2 = ViewBindingUtils.requireView(2131428788, view5) as Button
                vnk1.positiveButton = button2
                val button3 = ViewBindingUtils.requireView(2131428789, view5) as Button
                vnk1.negativeButton = button3
                button2.setAllCaps(true)
                button3.setAllCaps(true)
                // Both buttons call the same click handler and are told apart only by the
                // listener's number, 0 or 1.
                val ud = BannerClickListener(0)
                ud.handler = h
                Logger6.log()
                button2.setOnClickListener(ud)
                val ud2 = BannerClickListener(1)
                ud2.handler = h
                Logger6.log()
                button3.setOnClickListener(ud2)
                Logger6.log()
                // The views must be stored before `render`, which is called next.
                b.views = vnk1
                b.render()
            }
        }
    }

    override fun getUuid(): UUID? {
        // A target that is not a UUID fails this cast.
        return target as UUID?
    }

    override fun setPendingUrl(e1: String): Boolean {
        val b = target as WebTabState2
        b.pendingUrl = e1
        // Stores the pending URL and returns whether an interceptor exists;
        // `shouldInterceptNavigation` clears the URL again after each check.
        return b.interceptor != null
    }

    override fun shouldOverrideUrl(
        handle: NavigationHandle,
        gurl: GURL
    ): Boolean {
        val tab = target as WebTabState2
        // The decision comes entirely from the tab's bridge.
        return tab.bridge.handleUrl(gurl.a)
    }

    override fun putValue(o: Any?, s: String) {
        val b = target as Bundle
        // Order matters because Boolean, Int, Long and String are all Serializable and would
        // otherwise reach `putSerializable`; other values are stored as text, so a null `o` is
        // stored as the string "null".
        when (o) {
            is Boolean -> b.putBoolean(s, o)
            is Int -> b.putInt(s, o)
            is Long -> b.putLong(s, o)
            is String -> b.putString(s, o)
            is Bundle -> b.putBundle(s, o)
            is Serializable -> b.putSerializable(s, o)
            else -> b.putString(s, o.toString())
        }
    }

    override fun onNavigationFinished(handle: NavigationHandle) {
        val b = target as WebTabState2
        // The bridge is told about the load before any status check or analytics event.
        b.bridge.onPageLoaded(b, handle.f.e())
        // When the handle's `l` is 0 and its status `n` is anything but 200, for example 404, the
        // error is reported with that code.
        if (handle.l == 0) {
            val n = handle.n
            if (n != 200) {
                AdLogger.report(
                    "iot",
                    "iot_error",
                    "IOT web page loading error, status code: $n"
                )
            }
        }

        val b2 = b.sourceId
        // An analytics event is posted only when the tab has a source id.
        if (b2 != null) {
            val c = b.analytics
            val nel = UrlEvent(2)
            nel.url = b2
            nel.code = 21
            nel.extra = null
            Logger6.log()
            c.post(nel)
        }
    }

    override fun getValue(s: String): Any? {
        // Returns the bundle entry, or null when the key is absent.
        return (target as Bundle).get(s) ?: return null
    }

    override fun onApplyWindowInsets(
        view: View?,
        insets: WindowInsetsData
    ): WindowInsetsData? {
        when (kind.toInt()) {
            // Kind 0: an app bar keeps the insets only when it fits system windows, and redraws
            // and relayouts only when the stored insets change.
            0 -> {
                val kindRef = target as AppBarLayout
                val fitsSystemWindows = kindRef.getFitsSystemWindows()
                val newInsets = if (fitsSystemWindows) insets else null
                if (kindRef.g != newInsets) {
                    kindRef.g = newInsets
                    // Drawing is skipped unless `w` is set and the top inset is positive.
                    kindRef.setWillNotDraw(kindRef.w == null || kindRef.getTopInset() <= 0)
                    kindRef.requestLayout()
                }
            }

            1 -> {
                val kindRef = target as SnackbarWrapper
                // Kind 1 copies the bottom, left and right system insets before recomputing
                // margins.
                kindRef.insetBottom = insets.systemBottom()
                kindRef.insetLeft = insets.systemLeft()
                kindRef.insetRight = insets.systemRight()
                kindRef.updateMargins()
            }

            2 -> {
                val kindRef = target as SheetBehaviorState
                // The previous edge-to-edge callback is removed first, so only one stays
                // registered with the sheet behaviour.
                val n = kindRef.edgeToEdge
                if (n != null) {
                    kindRef.sheetBehavior.removeCallback(n)
                }

                val i = kindRef.sheet
                val sheetInsets = SheetInsets()
                sheetInsets.insets = insets
                val k = BottomSheetBehavior.K(i).j
                // Lightness comes from the sheet's shape fill colour, then its background tint,
                // then the colours of its background drawable; it stays null when none of these
                // gives a colour.
                val c = if (k != null) k.drawableState.fillColor else i.getBackgroundTintList()
                if (c != null) {
                    sheetInsets.isLight = ColorLuminance.isLight(c.getDefaultColor())
                } else {
                    val a = DrawableColors.getColorStateList(i.getBackground())
                    val defaultColor = a?.getDefaultColor()
                    if (defaultColor != null) {
                        sheetInsets.isLight = ColorLuminance.isLight(defaultColor)
                    } else {
                        sheetInsets.isLight = null
                    }
                }

                Logger6.log()
                kindRef.edgeToEdge = sheetInsets
                sheetInsets.applyTo(kindRef.getWindow())
                kindRef.sheetBehavior.addCallback(kindRef.edgeToEdge)
            }

            6 -> {
                val kindRef = target as CoordinatorLayout
                var current = insets
                // Kind 6: identical insets skip all work and are returned as they came.
                if (kindRef.o != current) {
                    kindRef.o = current
                    val flag = current.systemTop() > 0
                    kindRef.p = flag
                    // The layout skips drawing only when there is no top inset and no background.
                    kindRef.setWillNotDraw(!flag && kindRef.getBackground() == null)
                    if (!current.impl.isConsumed()) {
                        var mut = 0
                        val childCount = kindRef.getChildCount()
                        while (mut < childCount) {
                            val child = kindRef.getChildAt(mut)
                            val a = ViewCompatCache.cache
                            // Only children that fit system windows and have a behaviour receive
                            // the insets, and the loop stops at the first behaviour that consumes
                            // them.
                            if (child.getFitsSystemWindows()) {
                                val behavior = (child.getLayoutParams() as BehaviorLayoutParams).behavior
                                if (behavior != null) {
                                    current = behavior.dispatchWindowInsets(kindRef, child, current)
                                    if (current.impl.isConsumed()) {
                                        break
                                    }
                                }
                            }

                            mut += 1
                        }
                    }

                    kindRef.requestLayout()
                }
                // Unlike the other kinds, this returns the insets as changed by the child
                // behaviours.
                return current
            }

            else -> {
                val kindRef = target as ScreenHost
                val g7q1 = insets.impl.getInsets(519)
                val g = insets.impl.getInsets(8)
                val b2 = kindRef.contentHolder.views().root
                val b = g7q1.top
                // Bottom padding is the bottom of the type-8 insets minus the bottom of the
                // type-519 insets, or 0 when the former is 0: 800 and 48 give 752.
                val i2 = if (g.bottom > 0) g.bottom - g7q1.bottom else 0
                b2.setPadding(
                    b2.getPaddingLeft(),
                    b,
                    b2.getPaddingRight(),
                    i2,
                )
                val j = kindRef.insetsBinder
                val headerInsets = insets.impl.getInsets(519)
                val kind2: View = (j.owner as BindingOwner).views().header.layout as ConstraintLayout
                val b3 = headerInsets.top
                // The header gets the same top padding as the root and keeps its other paddings.
                kind2.setPadding(
                    kind2.getPaddingLeft(),
                    b3,
                    kind2.getPaddingRight(),
                    kind2.getPaddingBottom(),
                )
            }
        }

        // Every kind except 6 returns the incoming insets unchanged.
        return insets
    }

    override fun onCreateLoader(
        id: Int,
        args: Bundle?
    ): Loader<Any> {
        val kindRef = target as LoaderOwner
        // The loader id and arguments are ignored; each call builds a new loader on the owner's
        // context.
        return LoaderImpl(kindRef.getContext())
    }

    override fun onLoadFinished(
        loader: Loader<Any>,
        o: Any?
    ) {
        val list = o as List<*>
        val b = target as LoaderOwner
        // A failed owner status is thrown as an exception before any list or adapter is touched.
        if (b.status.isFailed()) {
            throw CommonUtils5.toException(b.status)
        }

        val dimensionPixelSize = b.getResources().getDimensionPixelSize(2131166292)
        val list2 = ArrayList<Int>()
        val list3 = ArrayList<Any?>()
        // The two lists are built in parallel: items and view types; with no results only the
        // spacer remains, with top padding of half the dimension.
        if (list.isEmpty()) {
            val c = b.spacer
            c.topPadding = dimensionPixelSize / 2
            c.bottomPadding = dimensionPixelSize
        } else {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as SearchRequestParams
                val g = b.providersHelper
                val z = ItemEntry()
                z.params = next
                z.helper = g
                Logger6.log()
                list3.add(z)
            }

            list3.add(b.footer)
            val size = list3.size
            list2.add(0)
            // For three results the items are [e1, e2, e3, footer] and the types are 0, then 1
            // twice from this loop, then 2; a single result gives types 0 and 2.
            for (i in size - 2 downTo 1) {
                list2.add(1)
            }

            list2.add(2)
            val c2 = b.spacer
            c2.topPadding = dimensionPixelSize
            c2.bottomPadding = dimensionPixelSize
        }

        // The spacer always comes last with type 3, so both lists have the same length.
        list3.add(b.spacer)
        list2.add(3)
        val list4 = Collections.unmodifiableList(list2)
        val e = b.adapter
        val list5 = Collections.unmodifiableList(list3)
        // The adapter and the decoration share the same read-only view-type list, so their
        // positions line up.
        e.viewTypes = list4
        e.items = list5
        b.decoration.viewTypes = list4
        b.adapter.notifyDataSetChanged()
    }

    override fun onOverrideUrlLoading(
        context: Context,
        s: String
    ) {
        val clientDelegate = target as ClientDelegate
        // Forwards unchanged to the client delegate's listener, as the next two callbacks do.
        clientDelegate.listener.onOverrideUrlLoading(context, s)
    }

    override fun onPageFinished() {
        val clientDelegate = target as ClientDelegate
        clientDelegate.listener.onPageFinished()
    }

    override fun onReceivedError(i: Int) {
        val clientDelegate = target as ClientDelegate
        clientDelegate.listener.onReceivedError(i)
    }

    override fun removeView() {
        val b = target as WebTabState2
        val f = b.host
        if (f != null) {
            val a = f.fragment
            val e = a.pages
            val list = e.primary as ArrayList<Any?>
            // The content view is detached only when the tab was actually in the primary list.
            if (list.remove(b)) {
                val view = a.getView() as? ViewGroup
                if (view != null) {
                    view.removeViewInLayout(b.getContentView())
                }
            }

            // Once no primary page is left, the overlay screen is closed; the navigator must be
            // non-null here or the call throws.
            if ((e.primary as ArrayList<*>).size == 0) {
                val i = a.navigator
                (i ?: null)!!.close(ClassRef.of(OverlayScreen::class.java))
            }
        }
    }

    override fun shouldInterceptNavigation(
        contents: WebContents,
        url: String,
        isRedirect: Boolean,
        isUserGesture: Boolean
    ): Boolean {
        var z = false
        val b1 = target as WebTabState2
        val g = b1.interceptor
        // Without an interceptor the navigation is never intercepted; with one, the decision gets
        // a callback bound to these contents.
        if (g != null) {
            val zop1 = BoundLambda(8)
            zop1.target = contents
            Logger6.log()
            if (g.shouldIntercept(b1, isRedirect, isUserGesture, zop1)) {
                z = true
            }
        }

        // Cleared on every path, so a URL set by `setPendingUrl` is seen by at most one
        // interception check.
        b1.pendingUrl = null
        return z
    }

    override fun onLoadStateChanged(
        s: String,
        loading: Boolean
    ) {
        val tab = target as WebTabState2
        // Only the tab and the string reach the bridge; the loading flag is not passed on.
        tab.bridge.onLoadStateChanged(tab, s)
    }
}
