/*
 * Runs one of twelve startup jobs chosen by taskId 0 to 11, and any other id sets up a
 * connection-type observer. Every branch reads owner, so owner must be assigned before run or the
 * lateinit access throws. Branches take the Application from owner.firstValue and the app
 * component from owner.secondValue. Several only hand work to an executor or scheduler as
 * StartupTask2 or StartupTask3, so run returns before that work finishes.
 */
package unnamed

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.PowerManager
import com.yandex.android.common.logger.Log
import com.yandex.android.websearch.BatteryWatcher.BatteryBroadcastReceiver
import org.chromium.net.NetworkChangeNotifier
import ru.yandex.searchlib.widget.ext.WidgetExt
import ru.yandex.searchplugin.assistant.services.AssistantUserPresentJobService
import ru.yandex.searchplugin.datasync.TopicsSettingsLoadJobService
import ru.yandex.searchplugin.service.job.NetworkReachedJobService
import ru.yandex.searchplugin.service.job.PeriodicAwakeAppJobService
import ru.yandex.searchplugin.whocalls.offline.WhoCallsOfflineService

class StartupTask(@JvmField val taskId: Byte) : Runnable {
    lateinit var owner: SummaryController

    override fun run() {
        val context: Context

        when (taskId) {
            0.toByte() -> {
                val component = owner.secondValue as AppComponent2
                val internal = component.contextCache
                var value: Any? = internal

                // The cache holder is created lazily; EmptyHolder3 marks it as not created yet
                if (internal is EmptyHolder3) {
                    // Double-checked initialization: the sentinel itself is the lock, and the
                    // second read inside it keeps two threads that both saw the sentinel from each
                    // building a holder.
                    synchronized(internal) {
                        var internal_value: Any? = component.contextCache

                        if (internal_value is EmptyHolder3) {
                            val dispatcher = component.getRequestDispatcher()
                            val application = component.application
                            val preferences = PreferencesHolder()
                            // Mode 0 is Context.MODE_PRIVATE.
                            preferences.preferences = application.getSharedPreferences("yasearch_images_preferences", 0)
                            InitHooks.onInitialized()
                            component.config.imagesConfig()
                            val executor = Executors3.background
                            val loader = ImageCacheHolder()
                            internal_value = loader
                            loader.dispatcher = dispatcher
                            loader.preferences = preferences
                            loader.executor = executor
                            InitHooks.onInitialized()
                            component.contextCache = internal_value
                        }
                        value = internal_value
                    }
                }

                val holder = value as ImageCacheHolder
                // The follow-up task runs on the holder's own executor, so this runnable does not
                // wait for it.
                holder.executor.execute(StartupTask2(holder))
            }
            1.toByte() -> {
                context = owner.firstValue as Application
                NetworkReachedJobService.JOB_ID
                val networkJobService = ComponentUtils.create(context, NetworkReachedJobService::class.java)
                // Network type 1 is JobInfo.NETWORK_TYPE_ANY, so the job only waits for some
                // connection.
                val jobInfo = JobInfo.Builder(1726137564, networkJobService).setRequiredNetworkType(1).build()

                JobUtils.schedule(context, jobInfo, null)
                PeriodicAwakeAppJobService.JOB_ID
                // A second job id is cancelled right after scheduling; the pending-jobs query
                // below runs only when logging is enabled and changes nothing in the scheduler.
                JobUtils.cancel(context, 1920747334)

                if (Log.isEnabled()) {
                    val scheduler = context.getSystemService("jobscheduler") as JobScheduler
                    var jobs: List<JobInfo>? = null
                    try {
                        jobs = scheduler.allPendingJobs
                    } catch (e: Exception) {
                        ProviderInitException(e)
                    }

                    if (jobs != null) {
                        jobs.size

                        for (job in jobs) {
                            job.id
                            job.toString()
                        }
                    }
                }
            }
            2.toByte() -> {
                context = owner.firstValue as Application
                // Removes the News element from every page of every WidgetExt widget: a page
                // holding Search, News, Weather is saved as Search, Weather, and pages without
                // News are not rewritten.
                val widgetIds = WidgetUtils.getWidgetIds(context, WidgetExt::class.java)

                if (widgetIds.isNotEmpty()) {
                    for (widgetId in widgetIds) {
                        val prefs = WidgetPrefs.get(context, widgetId)
                        val theme = WidgetPrefs.info(context, widgetId).y
                        val minWidth = prefs.minWidth()
                        val maxWidth = prefs.maxWidth()
                        // The page count depends on the widget's theme and its minimum and maximum
                        // width.
                        val pageCount = WidgetPrefs.count(context, theme, minWidth, maxWidth, 1, true)

                        for (page in 0 until pageCount) {
                            val elements = SearchWidgetUtils.getElementsForPage(context, page, widgetId) as Iterable<*>
                            val count = elements.count { (it as String) == "News" }

                            if (count != 0) {
                                val filtered = elements.filter { (it as String) != "News" }

                                SearchWidgetUtils.saveElements(context, filtered, page, widgetId)
                            }
                        }
                    }

                    // A single update request after the loop covers all widgets, and none is sent
                    // when there are no widgets.
                    WidgetUtils.requestUpdate(context, WidgetExt::class.java)
                }
            }
            3.toByte() -> AssistantUserPresentJobService.schedule(owner.firstValue as Application, false, null)
            // The scheduler comes from the component held by ServiceLocator4, not from owner,
            // which here only supplies the context.
            4.toByte() -> {
                context = owner.firstValue as Application
                BatteryBroadcastReceiver.ID

                (ServiceLocator4.appComponent() as AppComponent2).config
                        .startupScheduler()
                        .schedule(StartupTask2(context))
            }
            5.toByte() -> {
                // Cases 5 and 7 differ only in the number passed to StartupTask3, 2 here and 1
                // below.
                val parent = owner
                (parent.secondValue as AppComponent2).backgroundExecutor()
                        .execute(StartupTask3(parent, 2))
            }
            6.toByte() -> {
                context = owner.firstValue as Application

                // Widget data is refreshed only while the device is interactive, so a run with the
                // screen off does nothing; updateAll gets true as its second argument only for
                // theme 1.
                if ((context.getSystemService("power") as PowerManager).isInteractive) {
                    val dataController = WidgetDataController.getInstance(context)
                    val theme = WidgetPrefs2.from(context).getTheme()
                    dataController.updateAll(false, theme == 1)
                    dataController.scheduleUpdate(false)
                }
            }
            7.toByte() -> {
                val parent = owner
                (parent.secondValue as AppComponent2).backgroundExecutor()
                        .execute(StartupTask3(parent, 1))
            }
            8.toByte() -> {
                context = owner.firstValue as Application
                TopicsSettingsLoadJobService.JOB_ID

                // The same value 86400000L is passed as both createJobInfo arguments and stored in
                // the CounterHolder given to schedule.
                val info = TopicsSettingsLoadJobService.createJobInfo(
                        context,
                        86400000L,
                        86400000L,
                        (ServiceLocator4.searchComponent() as AppComponent2).topicsConfig().requiredNetwork()
                )

                val holder = CounterHolder(0)
                holder.value = 86400000L
                InitHooks.onInitialized()
                JobUtils.schedule(context, info, holder)
            }
            9.toByte() -> {
                context = owner.firstValue as Application
                val packageManager = context.packageManager
                val packageName = context.packageName
                val componentName = ComponentName(packageName, "com.yandex.browser.games.shortcut.CreateGamesShortcutWidgetActivity")
                // 2 is COMPONENT_ENABLED_STATE_DISABLED and 0 is COMPONENT_ENABLED_STATE_DEFAULT,
                // so the flag disables the activity or returns it to its manifest state, and flag
                // 1 on the set call is DONT_KILL_APP.
                val enableFlag = if (GamesFlags.HIDE_SHORTCUT.isEnabled()) 2 else 0

                // The setting is written only when it differs; both calls throw
                // IllegalArgumentException for a component that does not exist, and that case is
                // ignored.
                try {
                    if (packageManager.getComponentEnabledSetting(componentName) != enableFlag) {
                        packageManager.setComponentEnabledSetting(componentName, enableFlag, 1)
                    }
                } catch (e: IllegalArgumentException) {
                }

                // With the shortcut flag off all three aliases get state 2; with it on they are
                // first reset to 0 and then the legacy or familiar alias is picked below.
                if (!GamesFlags.isAliceShortcutEnabled()) {
                    val pm = context.packageManager
                    JobUtils.setAliasState(context, pm, "ru.yandex.searchplugin.CreateAliceShortcutActivity", 2)
                    JobUtils.setAliasState(context, pm, "ru.yandex.searchplugin.CreateAliceShortcutActivityLegacyAlias", 2)
                    JobUtils.setAliasState(context, pm, "ru.yandex.searchplugin.CreateAliceShortcutActivityFamiliarAlias", 2)
                } else {
                    val pm = context.packageManager
                    JobUtils.setAliasState(context, pm, "ru.yandex.searchplugin.CreateAliceShortcutActivity", 0)
                    JobUtils.setAliasState(context, pm, "ru.yandex.searchplugin.CreateAliceShortcutActivityLegacyAlias", 0)
                    JobUtils.setAliasState(context, pm, "ru.yandex.searchplugin.CreateAliceShortcutActivityFamiliarAlias", 0)

                    val isFamiliarEnabled = FamiliarIconsHolder.FLAG.isEnabled()
                    val pm2 = context.packageManager

                    try {
                        val pname = context.packageName
                        val cn = ComponentName(pname, "ru.yandex.searchplugin.CreateAliceShortcutActivity")
                        // Flag 512 is MATCH_DISABLED_COMPONENTS, so a disabled activity is still
                        // found and its enabled field is read instead of a NameNotFoundException
                        // being thrown.
                        val activityInfo = pm2.getActivityInfo(cn, 512)
                        val enabled = activityInfo.enabled

                        // Only the familiar-icons flag together with an enabled main activity
                        // gives the familiar alias state 1 and the legacy alias 2; otherwise both
                        // get 0, and a failed lookup leaves the earlier resets in place.
                        if (isFamiliarEnabled && enabled) {
                            JobUtils.setAliasState(context, pm2, "ru.yandex.searchplugin.CreateAliceShortcutActivityFamiliarAlias", 1)
                            JobUtils.setAliasState(context, pm2, "ru.yandex.searchplugin.CreateAliceShortcutActivityLegacyAlias", 2)
                        } else {
                            JobUtils.setAliasState(context, pm2, "ru.yandex.searchplugin.CreateAliceShortcutActivityLegacyAlias", 0)
                            JobUtils.setAliasState(context, pm2, "ru.yandex.searchplugin.CreateAliceShortcutActivityFamiliarAlias", 0)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    } catch (e: RuntimeException) {
                    }
                }

                val manager = AppWidgetManager.getInstance(context)
                val pkg = context.packageName
                val cn = ComponentName(pkg, "ru.yandex.searchplugin.VoiceSearchWidget")
                // The widget update broadcast is sent explicitly to this provider with its own
                // ids, and only when at least one instance exists.
                val ids = manager.getAppWidgetIds(cn)

                if (ids.isNotEmpty()) {
                    val intent = Intent("android.appwidget.action.APPWIDGET_UPDATE")
                    intent.component = cn
                    intent.putExtra("appWidgetIds", ids)
                    context.sendBroadcast(intent)
                }
            }
            10.toByte() -> {
                val component = owner.secondValue as AppComponent2
                // StartupTask2 gets the component itself here, whereas case 0 gives it the image
                // holder and case 4 the context.
                component.backgroundExecutor().execute(StartupTask2(component))
            }
            11.toByte() -> {
                context = owner.firstValue as Application

                // The static started flag makes the service start at most once per process, and
                // only while the isEnabled check on the context returns false.
                if (!WhoCallsUtils.isEnabled(context) && !WhoCallsOfflineService.started) {
                    WhoCallsOfflineService.started = true
                    WhoCallsOfflineService.start(context.applicationContext, true)
                }
            }
            else -> {
                // Any other taskId, negative bytes included, lands here: a ConnectionTypeObserver
                // for the application gets one onConnectionTypeChanged call before being passed to
                // NetworkChangeNotifier.
                context = owner.firstValue as Application
                val analyticsHelper = ConnectionTypeObserver(context)

                analyticsHelper.onConnectionTypeChanged(NetworkChangeNotifier.f.d)
                NetworkChangeNotifier.a(analyticsHelper)
            }
        }
    }
}
