/*
 * Drives a sequence of welcome screens in the host activity, where fragmentTags lists candidate
 * fragment class names and currentIndex records the last one shown. showNextWelcome finds the next
 * candidate that wants to show, then either reuses a still-live WelcomeFragment or installs the
 * new one under a fixed tag, and publishes its colors to the screen store and analytics.
 * showWelcomeFragment is the closing path: it restores orientation, hides the welcome view,
 * persists the no-show flag and posts a follow-up task.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.yandex.browser.YandexBrowserMainActivity
import java.lang.ref.WeakReference

class WelcomeScreenController(
    activity: YandexBrowserMainActivity,
    val settings: CookieStorage2,
    val navigator: Navigator,
    val stateTracker: StartupTimeTracker2,
    val sessionState: ActionHolder3,
    val screenStore: DivScreenStore,
    analytics: AnalyticsLogger2,
    val routeHandler: TaggedHolder,
    val welcomeFlow: WelcomeFlow,
    welcomeEventSource: WelcomeEventSource
) {
    val activity: FragmentActivity = activity
    val analytics: ScreenAnalytics = analytics
    var welcomeView: View? = null
    /**
     * Held weakly so the controller does not keep a detached fragment alive; a cleared reference
     * counts as no existing fragment.
     */
    var welcomeFragmentRef: WeakReference<WelcomeFragment>? = null
    var fragmentTags: List<String> = emptyList()
    var currentIndex: Int = -1
    var originalOrientation: Int = -1

    init {
        // Construction registers a listener pointing back at this controller with the event
        // source.
        val listener = WelcomeListener().apply { controller = this@WelcomeScreenController }
        InitHooks.afterInit()
        welcomeEventSource.listeners.add(listener)
    }

    fun findNextWelcomeFragment(): Pair<Fragment, Int>? {
        // Each tag is instantiated as a fresh fragment through the fragment factory, skipped ones
        // included; with currentIndex -1 and tags [A, B, C] where only B is a Welcome3 whose
        // shouldShow is true, the result is (B, 1).
        for (index in (currentIndex + 1) until fragmentTags.size) {
            val tag = fragmentTags[index]
            val fragment = activity.supportFragmentManager.fragmentFactory
                .instantiate(activity.classLoader, tag)
            
            if (fragment is Welcome3 && fragment.shouldShow()) {
                return fragment to index
            }
        }
        return null
    }

    fun showWelcomeFragment(fragment: Fragment, callback: FragmentCallback2) {
        stateTracker.finish(3)
        stateTracker.finish(2)

        androidx.fragment.app.a(activity.supportFragmentManager).apply {
            i(fragment)
            q(true, true)
        }

        activity.requestedOrientation = originalOrientation
        welcomeView?.visibility = View.GONE
        welcomeView = null

        // Mark welcome screen as shown
        TextUtils2.putBoolean(settings.preferences, "forbid_welcome_screen_show", true)
        screenStore.setActive(DivScreenId.DIV_WELCOME, false)

        analytics.remove(AnalyticsScreen.DIV_WELCOME)

        val task = TaskDispatcher4(18).apply { target = this@WelcomeScreenController }
        InitHooks.afterInit()
        AppUtils.postTaskWithPriority(task, 7)
    }

    fun showNextWelcome(): Boolean {
        // Returns false without touching any state once the activity is destroyed or no candidate
        // remains.
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return false
        }

        val welcomeInfo = findNextWelcomeFragment() ?: return false
        // fragment is a var so it can be swapped for the reused instance, whose colors are then
        // applied below.
        var (fragment, index) = welcomeInfo
        // currentIndex advances before the transaction runs, so the next call resumes scanning
        // after this tag.
        currentIndex = index

        val supportFragmentManager = activity.supportFragmentManager
        val transaction = FragmentOutlines.newTransaction(supportFragmentManager, supportFragmentManager)
        val existingWelcome = welcomeFragmentRef?.get()
        welcomeFragmentRef = null

        // Reuse needs a live fragment and a candidate whose class name is exactly
        // WelcomeFragment's; a subclass does not match.
        if (existingWelcome != null &&
            WelcomeFragment::class.java.name == fragment::class.java.name
        ) {

            // Remove other welcome fragments
            activity.supportFragmentManager.fragments.forEach { otherFragment ->
                if (otherFragment.tag == WELCOME_SCREEN_FRAGMENT_TAG &&
                    otherFragment != existingWelcome
                ) {
                    transaction.i(otherFragment)
                }
            }

            existingWelcome.requireView().visibility = View.VISIBLE

            val presenter = (existingWelcome.component.presenterHolder.value as PlayableMapper).value as WelcomePresenter
            // The presenter is resumed only when it already has content.
            if (presenter.content != null) {
                presenter.isPaused = false
                presenter.player.setState(true, false)
                for (listener in presenter.listeners.items) {
                    listener.onResume()
                }
            }
            // The already shown welcome fragment is reused instead of the new one
            fragment = existingWelcome
        } else {
            if (existingWelcome != null) {
                AudioLogger.log()
                transaction.i(existingWelcome)
            }
            transaction.j(
                R.id.root_container,
                fragment,
                WELCOME_SCREEN_FRAGMENT_TAG
            )
        }

        transaction.s()

        if (fragment is Welcome3) {
            welcomeView?.setBackgroundColor(fragment.backgroundColor())
            
            screenStore.push(
                -1, 
                DivScreenId.DIV_WELCOME, 
                IslandState(fragment.islandStyle().color)
            )
            
            analytics.push(
                0, 
                AnalyticsScreen.DIV_WELCOME, 
                ScreenParams(fragment.secondaryColor())
            )
        }

        val iterator = ItemIterator(welcomeFlow.observers.list)
        while (iterator.hasNext()) {
            iterator.next() as WelcomeFlowObserver
        }

        return true
    }

    companion object {
        private const val WELCOME_SCREEN_FRAGMENT_TAG =
            "ru.yandex.searchplugin.morda.standalone.welcome.WELCOME_SCREEN_FRAGMENT_TAG"
    }
}
