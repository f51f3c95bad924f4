/*
 * Handles a link request by first trying to satisfy it inside an assistant tab and, failing that,
 * building a TurboAppRequest and opening it. At the start of each dispatch, any callback and
 * cancel action left from an earlier request are run, and the cancel is cleared. Every lateinit
 * field must be set before dispatch, or the first read throws. The target chooses the path:
 * BestPriceTarget skips tab handling, ChatTarget opens a new chat, and ModelTarget reuses an
 * existing tab for its model or waits for one to register.
 */
package unnamed

import org.chromium.content_public.browser.WebContents

class NavigationHandler2 : Dispatchable {

    lateinit var tabRef: ActionHolder3

    lateinit var navigationDelegate: UrlOpener

    lateinit var webContentsRef: NtpFeatureFlags

    lateinit var navigationState: NavigationState

    lateinit var previewRef: ActionHolder3

    lateinit var tabState: TabState

    lateinit var resultRef: ActionHolder3

    lateinit var fallbackRef: ActionHolder3

    lateinit var coroutineScope: ComponentLambdaFactory

    lateinit var pageRef: ActionHolder3

    lateinit var webContentsFactory: PlaylistValue

    /**
     * Set by loadWithContents and invoked at the start of every later dispatch.
     */
    var pendingCallback: DispatchFunction0? = null

    /**
     * Set when a tab wait is registered; invoked and then cleared at the next dispatch.
     */
    var pendingCancel: CancelAction? = null

    override fun dispatch(g: LinkRequest, function: (TurboAppRequest) -> Unit) {
        val c = webContentsRef
        val j = pageRef
        val e = previewRef
        val f = tabState
        val callback = pendingCallback
        if (callback != null) {
            callback.invoke()
        }
        val cancel = pendingCancel
        if (cancel != null) {
            cancel.invoke()
        }
        pendingCancel = null
        navigationState.source = g.source
        val m1 = g.target
        // true when the target was handled inside a chat tab
        val flag = run {
            if (m1 == BestPriceTarget) {
                return@run false
            }
            // For a chat target, any non-null result from openNewChat counts as handled, and the
            // contents are not used further.
            if (m1 == ChatTarget) {
                val a3 = e.value as ReferenceHolder?
                val g1 = a3?.get() as AliceTabController?
                val openNewChat = g1?.openNewChat(g.source != null)
                if (openNewChat == null) {
                    return@run false
                }
            } else {
                if (m1 !is ModelTarget) {
                    // An unknown target type is reported, and dispatch ends without opening
                    // anything.
                    ErrorReporter3.noWhenBranchMatched()
                    return@dispatch
                }
                val k = m1
                // A message while the chat flag is off is not handled in a tab, so the request
                // falls through to the URL path.
                if (k.message != null && !ChatFeatureFlags.flag.isEnabled()) {

                    return@run false
                }
                val a3 = e.value as ReferenceHolder? ?: return@run false
                val g1 = a3.get() as AliceTabController? ?: return@run false
                val a4 = j.value as TabRegistry? ?: return@run false
                val equals = k.model == AssistantModel.DEFAULT
                val ev = a4.findTab(k.model)
                // A non-default model with an existing tab reuses it, and the message is loaded
                // only if reuse returns that same WebContents.
                if (!equals && ev != null) {

                    val webContents = ev.webContents
                    if (webContents == null || g1.reuseOrOpenTab(ev, false, false) != webContents) {
                        return@run false
                    }

                    val a5 = k.message
                    if (a5 != null) {
                        loadWithContents(a5, webContents)
                    }
                } else {

                    // The flag is shared by the waiting lambda and the CancelAction, so the next
                    // dispatch can cancel a wait that has not fired yet.
                    val oo = CancellationFlag(0)
                    val registered = a4.awaitTab(k.model, TaggedLambda(oo, this, k, g1, 2))
                    if (registered) {
                        pendingCancel = CancelAction(
                            oo
                        )
                    }
                    // When no wait could be registered, only the default model falls back to a new
                    // chat.
                    if (!registered) {
                        if (!equals) {
                            return@run false
                        }
                        val webContents = g1.openNewChat(false)
                        if (webContents == null) {
                            return@run false
                        }

                        val a6 = k.message
                        if (a6 != null) {
                            loadWithContents(a6, webContents)
                        }
                    }

                }
            }
            return@run true
        }
        // A handled target notifies the result callback and skips URL loading.
        if (flag) {
            val result = resultRef.value
            if (result != null) {
                (result as CompletionCallback).onComplete()
            }
            return
        }

        // Model for the request: none for BestPriceTarget, DEFAULT for ChatTarget, and the
        // target's own model for ModelTarget.
        var a1: AssistantModel? = AssistantModel.DEFAULT
        if (m1 == BestPriceTarget) {
            a1 = null
        } else if (m1 != ChatTarget) {
            if (m1 !is ModelTarget) {
                ErrorReporter3.noWhenBranchMatched()
                return
            }
            a1 = m1.model
        }

        // Prefers a request built by the tab registry for that model, otherwise a plain request
        // for the URL.
        val b6t1: TurboAppRequest = run {
            if (a1 != null) {
                val a3 = j.value as TabRegistry?
                val found = a3?.createRequest(g.url, a1)
                if (found != null) return@run found
            }
            val url = g.url
            TurboAppRequest(url)
        }

        // The request is deferred with the FIFTH_INSTANCE strategy only when webContentsRef is
        // disabled and tabState is inactive.
        val i = !c.isEnabled() && !f.isActive()
        if (i) {
            b6t1.setDeferred(true)
            b6t1.strategy = TypedStrategy.FIFTH_INSTANCE
        }
        // The caller's function may adjust the request before finish is called on it.
        function(b6t1)
        b6t1.finish()

        // With all three flags on, the request is posted to the command bus instead of being
        // opened directly, and tabState is left unchanged.
        if (c.isEnabled() && CommandFeature.isEnabled() && NetworkChecker.flag.isEnabled()) {
            (coroutineScope.get() as CommandBus).post(OpenUrlCommand(b6t1), 69)
        } else {
            if (f.isActive()) {
                f.setActive(false)
            }
            if (i) {
                val b = TabOpenFeature.isEnabled()
                if (b) {
                    Strings.process(fallbackRef.value)
                }
            }
            navigationDelegate.open(b6t1, 4)
        }
        // The origin is reported on both paths after the request has been sent.
        val reporter = tabRef.value as OpenReporter?
        if (reporter != null) {
            reporter.report(g.origin)
        }
    }

    /**
     * Creates a listener on the contents, stores it as the callback run at the next dispatch,
     * registers it with webContentsFactory and updates the chat request state at once.
     */
    fun loadWithContents(s: String, contents: WebContents) {
        val eh = NavigationCapabilityListener(this, contents, s)
        pendingCallback = DispatchFunction0(eh)
        eh.observe(contents)
        val k = webContentsFactory as ObserverRegistry3
        k.addListener(eh)
        eh.updateChatRequestState()
    }
}
