/*
 * Sets up a personal-information screen. onCreate first checks the personal data config. It then
 * inflates the layout and reduces the omnibox header to a single back button. Next it builds a
 * PersonalInfoController from component services and from a repository, state cache and strings
 * kept on the activity, starts the controller's store in a coroutine, and passes the creation call
 * on to a login delegate. Menu and back handling later reach the store through presenter.
 * Coroutines use the main dispatcher joined with job, which onDestroy cancels.
 */
package com.yandex.browser.personalinfo

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.yandex.browser.R
import com.yandex.browser.personaldatamanager.PersonalInfoActivityImpl
import com.yandex.browser.tabs.search2bro.SearchAppOmniboxView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import unnamed.ActivityCallback
import unnamed.ActivityDelegate
import unnamed.ActivityHandler
import unnamed.ActivityListener
import unnamed.ActivityStartup
import unnamed.AppGlobals
import unnamed.BaseActivity
import unnamed.CallbackClickListener
import unnamed.CoroutineScopeOwner
import unnamed.DispatcherRegistry
import unnamed.JobUtils
import unnamed.LoginFlowDelegate
import unnamed.MainDispatcherRegistry
import unnamed.PersonalDataRepository
import unnamed.PersonalInfoActivityComponent
import unnamed.PersonalInfoArgs
import unnamed.PersonalInfoController
import unnamed.PersonalInfoNavigator
import unnamed.PersonalInfoSchedulers
import unnamed.ResourceStrings
import unnamed.ScopeJob
import unnamed.ScreenMode
import unnamed.ScreenSettings
import unnamed.StartupGuard
import unnamed.StateCache
import unnamed.StoreStartJob
import unnamed.ViewUtils

abstract class PersonalInfoActivity : BaseActivity(), CoroutineScopeOwner {

    /**
     * Assigned only near the end of a successful onCreate; onBackPressed reads the store and its
     * navigator through it.
     */
    lateinit var presenter: PersonalInfoController

    /**
     * Parent job for coroutines run in this activity's coroutineContext; cancelling it in
     * onDestroy cancels them with the activity.
     */
    @JvmField
    val job: ScopeJob = Job()

    final override val coroutineContext: CoroutineContext
        get() {
            DispatcherRegistry.defaultDispatcher
            // Builds a new combined context on every read, so coroutines started here are children
            // of job and run on the main dispatcher.
            return MainDispatcherRegistry.mainDispatcher.plus(job)
        }

    final override fun onCreate(bundle: Bundle?) {
        // The concrete activity must be a PersonalInfoActivityImpl and its component a
        // PersonalInfoActivityComponent, or these casts throw ClassCastException.
        val personalInfoActivityImpl = this as PersonalInfoActivityImpl
        val component = personalInfoActivityImpl.component as PersonalInfoActivityComponent
        val config = component.personalDataConfig()
        // The screen opens only when the config is enabled or has flag 4. A rejected launch
        // returns right after super.onCreate, so no layout, controller or presenter is set up.
        if (!config.isEnabled() && !config.hasFlag(4)) {
            super.onCreate(bundle)
            StartupGuard.onRejected()
            finish()
            return
        }
        super.onCreate(bundle)
        ActivityStartup.onActivityCreated()
        setContentView(R.layout.layout_personal_info)
        supportActionBar?.hide()
        val searchAppOmniboxView = findViewById<SearchAppOmniboxView>(R.id.searchapp_view)
        val callback = ActivityCallback(this, 17)
        val textView = searchAppOmniboxView.findViewById<TextView>(R.id.title_text_view)
        val imageButton = searchAppOmniboxView.findViewById<ImageButton>(R.id.yablogo_image_view)
        val imageButton2 = searchAppOmniboxView.findViewById<ImageButton>(R.id.toggle_accounts_button)
        val imageButton3 = searchAppOmniboxView.findViewById<ImageButton>(R.id.open_btn)
        val textView2 = searchAppOmniboxView.findViewById<TextView>(R.id.issuer_text_view)
        val textView3 = searchAppOmniboxView.findViewById<TextView>(R.id.contact_name_text_view)
        val imageButton4 = searchAppOmniboxView.findViewById<ImageButton>(R.id.cancel_btn)
        // Every header control is hidden first; only imageButton is shown again below, once it has
        // been set up as the back button.
        imageButton.visibility = View.GONE
        imageButton2.visibility = View.GONE
        imageButton3.visibility = View.GONE
        textView2.visibility = View.GONE
        textView3.visibility = View.GONE
        imageButton4.visibility = View.GONE
        // All four zeros remove every compound drawable from the title.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        imageButton.setImageResource(R.drawable.bro_logo)
        ViewUtils.setContentDescription(R.string.omnibox_menu_back_button_description, imageButton)
        imageButton.setOnClickListener(CallbackClickListener(callback, 5))
        imageButton.visibility = View.VISIBLE
        // The repository, state cache and strings are created only when the field on the activity
        // is still null; otherwise the stored instance is reused.
        var repository = personalInfoActivityImpl.repository
        if (repository == null) {
            repository = PersonalDataRepository(component.personalDataConfig())
            personalInfoActivityImpl.repository = repository
        }
        var stateCache = personalInfoActivityImpl.stateCache
        if (stateCache == null) {
            stateCache = StateCache(0)
            personalInfoActivityImpl.stateCache = stateCache
        }
        val schedulers = component.schedulersProvider().get() as PersonalInfoSchedulers
        var strings = personalInfoActivityImpl.strings
        if (strings == null) {
            strings = ResourceStrings(personalInfoActivityImpl.resources)
            personalInfoActivityImpl.strings = strings
        }
        val resultHolder = component.resultHolder()
        val registrationRouter = component.registrationRouter()
        val portalLoginLauncher = component.portalLoginLauncher()
        val activityHandler = ActivityHandler(3, personalInfoActivityImpl, ActivityListener(personalInfoActivityImpl, 8))
        val personalDataConfig = component.personalDataConfig()
        val screenSettings = ScreenSettings(ScreenMode.DEFAULT)
        // initial_contact_id is null when the extra is absent, and standalone_edit_mode defaults
        // to false; onBackPressed later reads that flag.
        val args = PersonalInfoArgs(
            intent.getStringExtra("initial_contact_id"),
            intent.getBooleanExtra("standalone_edit_mode", false),
            2
        )
        val controller = PersonalInfoController(
            this,
            repository,
            stateCache,
            schedulers,
            strings,
            resultHolder,
            registrationRouter,
            portalLoginLauncher,
            activityHandler,
            personalDataConfig,
            screenSettings,
            args
        )
        val store = controller.store()
        // The store starts in its own scope rather than in this activity's coroutineContext, so
        // cancelling job does not directly cancel this launch.
        AppGlobals.launchCoroutine(3, store.scope as CoroutineScopeOwner, null, StoreStartJob(store, null, 15))
        this.presenter = controller
        val delegates = ArrayList<Any>(1)
        // The controller keeps its login delegate; a new one is created only if none exists yet.
        var loginDelegate = controller.loginDelegate
        if (loginDelegate == null) {
            loginDelegate = LoginFlowDelegate(this, portalLoginLauncher)
            controller.loginDelegate = loginDelegate
        }
        delegates.add(loginDelegate)
        // Each collected delegate gets the same intent and bundle, after the controller and
        // presenter are ready.
        var i = 0
        val size = delegates.size
        while (i < size) {
            val obj = delegates[i]
            i++
            (obj as ActivityDelegate).onActivityCreate(intent, bundle)
        }
    }

    final override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        presenter.menuHandler()
        getMenuInflater()
        // The return value comes only from super; the two calls above do not change it.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Coroutines are cancelled before the base class tears the activity down.
        JobUtils.cancel(job)
        super.onDestroy()
    }

    final override fun onBackPressed() {
        // Standalone edit mode always finishes the activity. Otherwise the navigator's screen
        // decides: with screen 2 the navigator goes back within this activity, and any other
        // screen finishes it. For example, mode false with screen 1 finishes; mode false with
        // screen 2 calls navigateBack.
        val navigator = presenter.store().navigator as PersonalInfoNavigator
        val activity = navigator.activity as PersonalInfoActivity
        if ((navigator.args as PersonalInfoArgs).standaloneEditMode) {
            activity.finish()
        } else if (navigator.screen != 2) {
            activity.finish()
        } else {
            navigator.navigateBack()
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        presenter.menuHandler()
        // Returning false reports the item as not handled here.
        return false
    }

    companion object {
        const val defaultCode = 0
    }
}
