/*
 * Runs one of many small deferred actions, chosen by the taskType byte given at construction, so
 * that one Runnable class can be posted to executors, handlers or views in place of many lambdas.
 * The caller fills target and argument, through the secondary constructor or by setting the
 * fields, before the task runs. run() then casts both to the types its branch expects, so a
 * mismatched pair throws ClassCastException. Branches share no state apart from those two fields,
 * and each branch touches only the objects it is handed.
 */
package unnamed

import J.N
import android.net.Uri
import android.os.Binder
import android.util.Log
import android.view.View
import android.widget.TextView
import java.io.IOException
import java.io.OutputStream
import java.net.MalformedURLException
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import just.adapter.scroll.ScrollControlGridLayoutManager
import org.chromium.base.ApplicationStatus
import org.chromium.base.Callback
import org.chromium.base.task.PostTask
import org.chromium.yandex.shared_space.SharedSpaceServiceImpl
import org.json.JSONObject

/**
 * taskType is fixed for the task's lifetime; codes 0 to 28 have their own branches and any other
 * value falls through to the camera-frame branch at the end.
 */
class TaskRunnable2(val taskType: Byte) : Runnable {
    /**
     * Mutable so a task can be built with the one-argument constructor and wired up later, as
     * branches 1 and 14 do with other task types.
     */
    var target: Any? = null
    var argument: Any? = null

    /**
     * Convenience constructor that fills both payload fields at once; the argument order here
     * differs from the field order of the primary constructor.
     */
    constructor(target: Any?, argument: Any?, taskType: Byte) : this(taskType) {
        this.target = target
        this.argument = argument
    }

    override fun run() {
        when (taskType) {
            0.toByte() -> {
                val outputHolder = target as OutputStreamHolder
                val bytes = argument as ByteArray?
                try {
                    (outputHolder.stream as OutputStream).write(bytes)
                } catch (e: Exception) {
                    // Ignore
                }
            }

            // A null alias reports failure through a deferred task posted via PostTask; a non-null
            // alias starts an async lookup that reuses the handler's handle and context.
            1.toByte() -> {
                val callbackTask = target as KeyChainAliasHandler
                val alias = argument as String?
                if (alias == null) {
                    // Type 24 here is the deferred task's own code, not this class's branch 24.
                    val failTask = DeferredTask(24.toByte())
                    failTask.target = callbackTask
                    Logger6.mark()
                    PostTask.d(failTask, 7)
                } else {
                    val successTask = AliasLookupTask()
                    successTask.handle = callbackTask.handle
                    successTask.context = callbackTask.context
                    successTask.alias = alias
                    Logger6.mark()
                    successTask.executeOn(TaskConfig.EXECUTOR)
                }
            }

            2.toByte() -> {
                val screenshotFinder = target as ScreenshotFinder
                val contentUri = argument as Uri?
                try {
                    // For example, a last segment of "42" parses to 42 and findById(42) is tried
                    // first, with findLatest as the fallback. A missing segment, "abc" or "0"
                    // skips straight to findLatest.
                    val idString = contentUri?.lastPathSegment
                    val id = idString?.toLongOrNull(10)

                    val success = if (id != null && id > 0) {
                        screenshotFinder.findById(id) || screenshotFinder.findLatest()
                    } else {
                        screenshotFinder.findLatest()
                    }

                    if (!success) {
                        Log.w("Screenshot", "Screenshot not found")
                    }
                } catch (e: Exception) {
                    Log.e("Screenshot", "Error getting latest screenshot", e)
                }
            }

            3.toByte() -> {
                val layoutManager = target as ScrollControlGridLayoutManager
                val column = argument as ItemSource
                val padding = layoutManager.onScrollRequest
                // Requests a scroll to the last item index, so 5 items give index 4; an empty
                // source passes -1.
                padding.invoke(column.itemCount() - 1)
            }

            4.toByte() -> {
                val cityNotifier = target as CityChangeNotifier

                val cityKey = argument as String?
                val jsvCity = cityNotifier.cityProvider.get() as CityStore
                jsvCity.setCity(IdentifierKey(cityKey))

                val list = cityNotifier.listeners.items
                // Both arguments are the same list; the listeners are notified only after the new
                // city is stored, so each one reads the updated value.
                val let = StringFormat.iterate(list, list)

                while (let.hasNext()) {
                    val pageListener = let.next() as PageListener
                    pageListener.onCityChanged()
                }
            }

            5.toByte() -> {
                val popupThrobber = target as DivPopupThrobber
                val throbberText = argument as String?

                TextBinder.bind(popupThrobber.label, throbberText)
            }

            6.toByte() -> {
                val interruptedLink = target as IncognitoExitTask
                val eventType = argument as TabGroupId?

                val id = interruptedLink.dispatcher
                // Forwards the tab-group id, which may be null, unchanged to the dispatcher.
                id.dispatch(BrowserAction.EXIT_INCOGNITO_MODE, eventType)
            }

            7.toByte() -> {
                val urlSerializer = target as PreferenceWriter
                val queryText = argument as PreferenceBinder

                // The preference key's name becomes the storage key, so two binders with the same
                // key name overwrite each other.
                val url = queryText.key.name()
                urlSerializer.store.save(url, queryText)
            }

            8.toByte() -> {
                val sn80Link = target as ObserverHost
                val observer = argument as StateCallback?

                val o = sn80Link.callbacks
                // Branches 8 and 9 act on different collections of the same host: 8 adds to
                // callbacks, and 9 removes from liveData.
                o.add(observer)
            }

            9.toByte() -> {
                val sn80Link = target as ObserverHost
                val observer = argument as StateObserver?

                val o = sn80Link.liveData
                o.removeObserver(observer)
            }

            10.toByte() -> {
                val focusGainer = target as UrlInputController
                val urlText = argument as String?

                val urlTyping = focusGainer.urlField

                // The field is made editable and focusable before requestFocus, because an
                // unfocusable view would not take focus or show the keyboard.
                urlTyping.setText(urlText, TextView.BufferType.EDITABLE)
                urlTyping.isEnabled = true
                urlTyping.isFocusable = true
                urlTyping.isFocusableInTouchMode = true
                urlTyping.requestFocus()
                // Puts the caret at the end of the new text, so urlText must be non-null here.
                urlTyping.setSelection(urlText!!.length)

                val keyboard = focusGainer.getInputMethodManager()
                keyboard.showSoftInput(urlTyping, 1)
            }

            11.toByte() -> {
                val alicePanelView = target as AliceComponent
                val synchronousWatchdog = argument as JobWatchdog?

                val appSyncGateway = alicePanelView.gateway as AppSyncGateway
                // Starts as true and becomes false only when retryRequested is exactly false; a
                // null value still counts as giving up.
                var gaveUp = true
                try {
                    appSyncGateway.sync()
                } catch (th: Throwable) {
                    // Even when sync throws, the job that still owns the active slot clears it and
                    // reports its end, and the throwable is then rethrown in every case.
                    val activeJob = (appSyncGateway.component as AliceComponent).activeJob as AtomicReference<Any?>
                    // Only the caller that still owns the active job reports its end
                    while (true) {
                        // When compareAndSet fails but the slot still holds this watchdog, the
                        // loop retries; when another job owns the slot, it skips finish and
                        // rethrows.
                        if (activeJob.compareAndSet(synchronousWatchdog, null)) {
                            if (((appSyncGateway.component as AliceComponent).retryRequested as Boolean?) == false) {
                                Log.i("SendBeaconWorker", "Finishing job")
                                gaveUp = false
                            } else {
                                Log.i("SendBeaconWorker", "Giving up in the end")
                            }
                            synchronousWatchdog!!.callback.finish(gaveUp)
                        } else if (activeJob.get() === synchronousWatchdog) {
                            continue
                        }
                        throw th
                    }
                }

                val activeJob = (appSyncGateway.component as AliceComponent).activeJob as AtomicReference<Any?>
                // On success this job finishes only if it can swap itself out of the active slot;
                // if the slot already holds another job, it returns without calling finish.
                while (!activeJob.compareAndSet(synchronousWatchdog, null)) {
                    if (activeJob.get() !== synchronousWatchdog) {
                        return
                    }
                }
                if (((appSyncGateway.component as AliceComponent).retryRequested as Boolean?) == false) {
                    Log.i("SendBeaconWorker", "Finishing job")
                    gaveUp = false
                } else {
                    Log.i("SendBeaconWorker", "Giving up in the end")
                }
                synchronousWatchdog!!.callback.finish(gaveUp)
            }

            12.toByte() -> {
                // Runs the wrapped task at a changed thread priority and flushes pending Binder
                // commands afterwards.
                val target1 = target as Runnable
                val arg = argument as CompletionRunnable
                try {
                    android.os.Process.setThreadPriority(10)
                    target1.run()
                    Binder.flushPendingCommands()
                } finally {
                    // The finally block makes sure completion is signalled even when the wrapped
                    // task throws.
                    arg.complete()
                }
            }

            13.toByte() -> {
                val logger = target as DownloadStarter
                val extension = argument as DownloadRequest?

                val windowAndroid = logger.windowAndroid
                val activityTabProvider = windowAndroid.tabProvider

                // A missing tab provider, or an active tab that is not a TabComponentFactory,
                // leaves factory null and no download starts.
                val result = if (activityTabProvider == null) null else activityTabProvider.getActiveTab()

                val tab = if (result is TabComponentFactory) result else null
                val factory = tab
                if (factory != null) {
                    val component = if (factory.features.downloadsEnabled) {
                        // With downloads disabled the EMPTY holder is used; start runs only if the
                        // holder's value is a non-null controller.
                        ActionHolder3(factory.getTabPrefetcher())
                    } else {
                        ActionHolder3.EMPTY
                    }

                    val controller = component.value as DownloadController?
                    if (controller != null) {
                        // The false flag is passed through unchanged; the controller decides what
                        // it means.
                        controller.start(extension, false)
                    }
                }
            }

            14.toByte() -> {
                val ytPreferSpinner = target as View
                val targetView = argument as DialogState?

                val onClickListenerTask = ClickListenerTask(8.toByte())
                onClickListenerTask.target = targetView
                Logger6.mark()
                ytPreferSpinner.setOnClickListener(onClickListenerTask)
            }

            15.toByte() -> {
                val tabJsonList = target as ArrayList<*>
                val tabStateCache = argument as TabSetRemover

                for (element in tabJsonList) {
                    // Each element must be a String or the cast throws; ids absent from the set
                    // are ignored.
                    tabStateCache.tabIds.remove(element as String)
                }
            }

            16.toByte() -> {
                val navigator = target as SectionNavigator
                val section = argument as SectionId
                val i = section.value
                navigator.open(i)
            }

            17.toByte() -> {
                val linkUri = target as Uri?
                val callback = argument as ConnectionManager

                // The URI is delivered only when it is non-null and the application state is not
                // 4.
                if (linkUri != null && ApplicationStatus.getStateForApplication() != 4) {
                    (callback.callback as Callback<Uri>).onResult(linkUri)
                }
            }

            18.toByte() -> {
                val callback = target as ResultCallback

                // An argument of 0 maps to true, and any other integer maps to false.
                callback.onResult((argument as Int) == 0)
            }

            19.toByte() -> {
                val sharedSpaceServiceImpl = target as SharedSpaceServiceImpl
                val tabID = argument as UUID

                // A false return is only logged with the tab id; nothing is retried.
                if (!N.ZJO(57, sharedSpaceServiceImpl.c, tabID.toString())) {
                    Log.e("cr_SharedSpaceServiceImpl", "Can't delete tab: " + tabID.toString())
                }
            }

            20.toByte() -> {
                val holder = target as SelectionDispatcher
                val namePicker = argument as NameSelection?

                holder.consumer.accept(namePicker)
            }

            21.toByte() -> {
                val configFetchCallback = target as ConfigFetchCallback

                configFetchCallback.onResult(argument)
            }

            22.toByte() -> {
                val networkLoader = target as NetworkLoader
                val cause = argument as LoadFailure?

                networkLoader.deliver(FetchIoError(cause))
            }

            23.toByte() -> {
                val glue = target as LoaderRegistry
                val network = argument as NetworkLoader?

                glue.loaders.remove(network)
                // The loader is removed from the registry before its query is cancelled, and its
                // queryService is cleared afterwards so it is not cancelled twice.
                val queryService = network!!.queryService
                if (queryService != null) {
                    queryService.cancel()
                }
                network.queryService = null
            }

            24.toByte() -> {
                val networkLoader = target as NetworkLoader
                val runnableTask = argument as RunnableTask3?

                if (!networkLoader.cancelled.get()) {
                    runnableTask!!.run()
                }
            }

            25.toByte() -> {
                val networkLoader = target as NetworkLoader
                val e = argument as MalformedURLException?

                networkLoader.deliver(FetchUrlError(e))
            }

            26.toByte() -> {
                val uofPanelView = target as FadeAnimator2
                val ouf = argument as FadingView

                val netAlpha = uofPanelView.targetAlpha
                ouf.setAlpha(netAlpha)
                // Clearing pending after the alpha is applied lets the animator schedule the next
                // update.
                uofPanelView.pending = false
            }

            27.toByte() -> {
                val singleRunnable = target as OnceRunner
                val scheduledRunnable = argument as Runnable?

                if (!singleRunnable.done.get()) {
                    scheduledRunnable!!.run()
                }
            }

            28.toByte() -> {
                val writer = target as JsonFileWriter
                val json = argument as JSONObject?

                val file = writer.file
                // Stays null unless the JSON was fully written and the sink closed
                var written: TextSink? = null
                if (json != null) {
                    try {
                        // If writing throws, the sink is closed quietly with the original
                        // throwable and that throwable propagates; the file is then left in place.
                        val genomeFileOutputStream = TextSink(FileSinks.open(file))
                        try {
                            genomeFileOutputStream.writeText(json.toString())
                        } catch (th2: Throwable) {
                            ResourceUtils2.closeQuietly(genomeFileOutputStream, th2)
                            throw th2
                        }
                        genomeFileOutputStream.close()
                        written = genomeFileOutputStream
                    } catch (e3: IOException) {
                    } catch (e3: InterruptedException) {
                    }
                }

                // A null JSON, an IOException or an InterruptedException all leave written null,
                // so the file is deleted instead of keeping partial or stale content.
                if (written == null) {
                    file.delete()
                }
            }

            else -> {
                val cameraController = target as CameraController3
                val bArr = argument as ByteArray?

                cameraController.busy = false
                val s = cameraController.frameListenerRef.get() as FrameListener?
                if (s != null) {
                    s.onFrame(bArr)
                }
            }

        }

    }

}
