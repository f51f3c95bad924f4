/*
 * Shows and hides an image-search screen inside the browser activity in response to SearchHost
 * callbacks for lifecycle, back presses, intents and session changes. onSessionChanged takes one
 * of three paths. An active session rebuilds the fragment arguments and shows the content. An
 * invalid session hides the content but keeps the controller's state. Every other session goes to
 * resumeSession, which cancels pending work, hides the content and chooses where to navigate.
 * showContent and hideContent mirror each other and post true or false to every observer in
 * clickCallbackQueue.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.imagesearch.ImageSearchFragment

class ImageSearchController2 : SearchHost {
    lateinit var container: ImageSearchContainerView
    lateinit var activity: YandexBrowserMainActivity
    lateinit var viewControllerProvider: ObjectProvider
    lateinit var resultFragmentProvider: ObjectProvider
    lateinit var scheduler: UiScheduler
    lateinit var analyticsReporter: AnalyticsReporter
    lateinit var srpRouter: SrpRouter
    lateinit var resultModelDelegate: ResultModelDelegate
    lateinit var viewControllerFactory: ImageSearchViewControllerFactory
    lateinit var runtimeConfig: ImageSearchRuntimeConfig
    lateinit var clickCallbackQueue: ClickCallbackQueue
    lateinit var performanceMetrics: PerformanceMetrics
    lateinit var alertsController: AlertsController
    lateinit var presenter: SearchPresenter
    lateinit var headerPanelRef: PanelRef
    lateinit var footerPanelRef: PanelRef
    lateinit var imageSearchView: View
    lateinit var searchFragmentLazy: FragmentLazy
    lateinit var insetsListener: InsetsListener
    lateinit var tabInputController: TabInputController

    companion object {
        /**
         * Fully qualified class name of ImageSearchFragment, exposed as a static Java field.
         */
        @JvmField
        val IMAGE_SEARCH_FRAGMENT_NAME: String = ImageSearchFragment::class.java.name
    }

    override fun onPause(source: LifecycleEvent?) {
        getSearchFragment().pauseSearch()
        hideContent()
    }

    /**
     * Always reports the back press as handled. Only when the fragment has no search state does it
     * leave, by dismissing the router and resuming with no session.
     */
    override fun onBackPressed(): Boolean {
        if (!getSearchFragment().hasSearchState()) {
            alertsController.registerListener()
            srpRouter.dismiss()
            resumeSession(null)
        }
        return true
    }

    override fun onSessionChanged(session: SessionState) {
        when {
            session.isActive -> {
                // Counts as shown only when both the container view and the fragment are visible.
                val isShown = imageSearchView.visibility == View.VISIBLE && getSearchFragment().isVisible

                // Arguments are rebuilt whenever the screen will show or reload. animateIn then
                // always runs for forceShow, and for reload or an already-shown screen only when
                // no search is active. Example: forceReload with an active search rebuilds the
                // arguments and shows the content but skips the animation.
                if (session.forceShow || isShown || session.forceReload) {
                    prepareArguments()
                }
                if (session.forceReload) {
                    if (!getSearchFragment().isSearchActive()) {
                        animateIn()
                    }
                } else if (session.forceShow) {
                    animateIn()
                } else if (isShown && !getSearchFragment().isSearchActive()) {
                    animateIn()
                }
                showContent()
                getSearchFragment().refreshLayout()
            }
            // An invalid session hides the screen with keepState = true, while resumeSession sets
            // it to false.
            !session.isValid() -> {
                hideContent()
                val controller = resultFragmentProvider.get() as SessionController
                (viewControllerProvider.get() as ImageSearchViewController).listener = controller
                controller.lifecycleOwner.lifecycle.addObserver(controller.lifecycleObserver)
                controller.keepState = true
                controller.setWebViewId(session)
            }
            else -> {
                resumeSession(session)
            }
        }
    }

    fun getSearchFragment(): SearchResultFragment {
        return searchFragmentLazy.value as SearchResultFragment
    }

    fun hideContent() {
        imageSearchView.visibility = View.GONE
        container.insetsDispatcher.removeListener(insetsListener)
        presenter.setOverlayActive(false)
        performanceMetrics.hideEvent(37)

        // The queue is disabled before the walk, and iterationDepth is raised before the loop
        // while endIteration is called after it, bracketing the iteration.
        val queue = clickCallbackQueue
        queue.isEnabled = false
        queue.iterationDepth++
        val observers = queue.observers
        val size = observers.size
        var index = 0
        // Removed observers stay as null entries until the iteration ends.
        while (true) {
            while (index < size && observers[index] == null) {
                index++
            }
            if (index >= size) {
                break
            }
            val observer = observers[index++] as VisibilityObserver
            // Kind 0 observers are refreshed; all others get false posted, matching the true that
            // showContent posts.
            when (observer.kind) {
                0.toByte() -> (observer.target as RefreshTarget).refresh()
                else -> (observer.target as VisibilityState).state.post(false)
            }
        }
        queue.endIteration()

        (headerPanelRef.value as HeaderPanel?)?.onHide()
        (footerPanelRef.value as FooterPanel?)?.onHide()
    }

    override fun handleIntent(intent: Intent?) {
        resumeSession(null)
        (viewControllerProvider.get() as ImageSearchViewController).dispatchIntent(intent)
    }

    fun animateIn() {
        scheduler.schedule(ControllerTask(this, 0))
        scheduler.schedule(ControllerTask(this, 1))
    }

    fun resumeSession(session: SessionState?) {
        // Task 2 is queued first, and any pending search is cancelled before the screen hides.
        scheduler.schedule(ControllerTask(this, 2))
        val pendingSearch = resultModelDelegate.dependencies.value
        if (pendingSearch != null) {
            ((pendingSearch as SearchProvider).get() as PendingSearch).cancel()
        }
        hideContent()

        val controller = resultFragmentProvider.get() as SessionController
        (viewControllerProvider.get() as ImageSearchViewController).listener = controller
        controller.lifecycleOwner.lifecycle.addObserver(controller.lifecycleObserver)
        controller.keepState = false
        if (session != null) {
            controller.setWebViewId(session)
            return
        }

        val lastSession = controller.lastSession
        // Example: with no last session and a met memory condition this is true, so the omnibar
        // import wins over the other branches.
        val autoScanFlag = if (lastSession != null) {
            lastSession.fromOmnibar
        } else {
            (controller.browsingInfo.availableMemory as MemoryCondition?)?.isConditionMet() ?: false
        }

        val analytics = analyticsReporter
        // Without a last session, this is true only when the tab store is empty.
        val returnToStart = controller.lastSession?.isValid() ?: (controller.tabStore.tabs.count() == 0)

        val tabInput = tabInputController
        val navigator = analytics.value

        when {
            autoScanFlag -> navigator.import(NavigationSource.OMNIBAR_TAP, tabInput)
            // When not returning to start, only attribute 1 is set and no navigation import
            // happens.
            !returnToStart -> analytics.setAttribute(1)
            else -> navigator.import(NavigationSource.RETURN_FROM_IMAGE_SEARCH, tabInput)
        }
    }

    /**
     * Roughly reverses hideContent: the panels and observers come first, then the view, overlay,
     * focus and insets listener.
     */
    fun showContent() {
        (headerPanelRef.value as HeaderPanel?)?.onShow()
        (footerPanelRef.value as FooterPanel?)?.onShow()

        val queue = clickCallbackQueue
        val observers = queue.observers
        queue.isEnabled = true
        queue.iterationDepth++
        val size = observers.size
        var index = 0
        // Removed observers stay as null entries until the iteration ends.
        while (true) {
            while (index < size && observers[index] == null) {
                index++
            }
            if (index >= size) {
                break
            }
            val observer = observers[index++] as VisibilityObserver
            when (observer.kind) {
                0.toByte() -> (observer.target as RefreshTarget).refresh()
                else -> (observer.target as VisibilityState).state.post(true)
            }
        }
        queue.endIteration()

        imageSearchView.visibility = View.VISIBLE
        presenter.setOverlayActive(true)

        // Focus is requested only after the view is made visible, because a GONE view cannot take
        // focus.
        container.isFocusable = true
        container.isFocusableInTouchMode = true
        container.requestFocus()
        container.insetsDispatcher.addListener(insetsListener)

        performanceMetrics.showEvent(37, 1)
        getSearchFragment().setDismissCallback(DismissCallback(this, 1))
        getSearchFragment().attachFactory(viewControllerFactory)
    }

    /**
     * Consumes the intent stored on DeviceStore, clearing it so it is used only once, and puts it
     * into the fragment arguments. An intent with no component and the default image-search data
     * is replaced by a factory intent, and a missing intent falls back to another factory intent.
     */
    fun prepareArguments() {
        val factory = viewControllerFactory
        val args = Bundle()

        val device = runtimeConfig.value as DeviceStore
        var intentResult: Intent? = device.intent
        device.intent = null

        val className = intentResult?.component?.className
        if (className == null && intentResult?.data == ImageSearchUris.DEFAULT) {
            intentResult = factory.createIntent(activity, 2132088417)
        }

        args.putParcelable("ARGUMENT_KEY_INTENT", intentResult ?: factory.createIntent(activity, 2132088386))
        getSearchFragment().arguments = args
    }
}
