/*
 * Runs about thirty small coroutine bodies from one suspend lambda class with two arguments; the
 * Byte kind picks the body and subject is the object that body acts on. A caller uses the
 * two-argument function: invoke casts the first argument to the type that kind is launched with,
 * create builds a fresh instance with the same subject and kind around the given completion, and
 * invokeSuspend runs the chosen body on it with Unit. Each body first rethrows a failed result,
 * then reads or changes state held by its subject, such as preferences, views, lifecycle bindings,
 * files or counters. Apart from those subjects, the bodies share no state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import J.N
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import com.google.android.material.button.MaterialButton
import com.yandex.android.common.logger.Log
import com.yandex.browser.suggest.diagnostics.SuggestDiagnosticsFileProvider
import com.yandex.passport.common.logger.LogLevel
import com.yandex.passport.common.logger.PassportLog
import com.yandex.passport.internal.link_auth.LinkAuthLimiter
import com.yandex.passport.internal.storage.UidWithTtl
import com.yandex.passport.internal.storage.UidWithTtlSerializer
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeScreen
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.collections.CollectionsKt
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONObject
import ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.recognizer_view.SpeechRecognizerWithAiAssistantViewImpl

/**
 * Several suspend lambda bodies merged into one class: [kind] selects the body,
 * [subject] is the object the body works on.
 */
class TaskContinuation(
    @JvmField val subject: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Builds a new instance of the same kind around subject, cast to the type that kind expects; a
     * subject of another type makes the cast throw ClassCastException. The new instance does not
     * keep value: kinds 6 and 17 only cast it, so a wrong argument type fails here, and every
     * other kind ignores it. Any kind not listed falls to the else branch and becomes kind 29.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation = when (kind.toInt()) {
        0 -> TaskContinuation(subject as CallbackHolder, completion, 0)
        1 -> TaskContinuation(subject as SpeechAssistantController, completion, 1)
        2 -> TaskContinuation(subject as NativeFlagWatcher, completion, 2)
        3 -> TaskContinuation(subject as PendingAction, completion, 3)
        4 -> TaskContinuation(subject as QuarkBridgeScriptLoader, completion, 4)
        5 -> TaskContinuation(subject as SuggestDiagnosticsReporter, completion, 5)
        6 -> {
            val continuation = TaskContinuation(subject as PatternFilter, completion, 6)
            (value as Number).toLong()
            continuation
        }
        7 -> TaskContinuation(subject as EventViewModel, completion, 7)
        8 -> TaskContinuation(subject as ViewPresenter, completion, 8)
        9 -> TaskContinuation(subject as ThemedPanel, completion, 9)
        10 -> TaskContinuation(subject as LoadingGuard, completion, 10)
        11 -> TaskContinuation(subject as TaskRunnerHolder, completion, 11)
        12 -> TaskContinuation(subject as StateWarmup, completion, 12)
        13 -> TaskContinuation(subject as ViewLifecycleBinding, completion, 13)
        14 -> TaskContinuation(subject as OwnerLifecycleBinding, completion, 14)
        15 -> TaskContinuation(subject as ActionStore, completion, 15)
        16 -> TaskContinuation(subject as VolumeController, completion, 16)
        17 -> {
            val continuation = TaskContinuation(subject as UriScreenModel, completion, 17)
            val uri = (value as UriHolder).uri
            continuation
        }
        18 -> TaskContinuation(subject as WebViewScreen, completion, 18)
        19 -> TaskContinuation(subject as WebViewWarmer, completion, 19)
        20 -> TaskContinuation(subject as ProviderHolder, completion, 20)
        21 -> TaskContinuation(subject as Refresher, completion, 21)
        22 -> TaskContinuation(subject as ActivityGate, completion, 22)
        23 -> TaskContinuation(subject as ControllerHolder, completion, 23)
        24 -> TaskContinuation(subject as RequestHolder, completion, 24)
        25 -> TaskContinuation(subject as FlagSink, completion, 25)
        26 -> TaskContinuation(subject as ActivityResultLauncher<*>, completion, 26)
        27 -> TaskContinuation(subject as LinkAuthLimiter, completion, 27)
        28 -> TaskContinuation(subject as InputStream, completion, 28)
        else -> TaskContinuation(subject as VpnChallengeScreen, completion, 29)
    }

    /**
     * Each branch casts p1 to the parameter type its kind is launched with: a scope reference, a
     * word counter, a Boolean, a Long, a volume signal, a URI holder, a controller event or Unit.
     * It then builds a fresh instance and runs its body at once. create copies only subject and
     * kind, so the argument value itself never reaches invokeSuspend.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        // These twenty kinds all take a coroutine scope reference as their first argument, and for
        // them the cast only checks its type.
        0, 3, 4, 5, 7, 8, 10, 11, 12, 13, 14, 15, 18, 19, 20, 22, 25, 26, 27, 28 ->
            (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as TaskContinuation).invokeSuspend(Unit)
        1 -> (create(p1 as WordCounter, p2 as CoroutineContinuation) as TaskContinuation).invokeSuspend(Unit)
        // Kinds 2, 9 and 21 are launched with a Boolean, so a null or non-Boolean p1 makes the
        // cast throw before create runs.
        2, 9, 21 -> {
            val flag = p1 as Boolean
            (create(flag, p2 as CoroutineContinuation) as TaskContinuation).invokeSuspend(Unit)
        }
        // p1 may be any Number, and toLong truncates it, so 2.7 becomes 2. create then casts the
        // Long again as a Number.
        6 -> {
            val longValue = (p1 as Number).toLong()
            val completion = p2 as CoroutineContinuation
            (create(longValue, completion) as TaskContinuation).invokeSuspend(Unit)
        }
        16 -> (create(p1 as VolumeSignal, p2 as CoroutineContinuation) as TaskContinuation).invokeSuspend(Unit)
        // The URI is read and written back unchanged before the checkpoint call, so the holder
        // leaves this branch as it came in and is passed on to create.
        17 -> {
            val holder = p1 as UriHolder
            val uri = holder.uri
            val completion = p2 as CoroutineContinuation
            holder.uri = uri
            Diagnostics.checkpoint()
            (create(holder, completion) as TaskContinuation).invokeSuspend(Unit)
        }
        23 -> (create(p1 as ControllerEvent, p2 as CoroutineContinuation) as TaskContinuation).invokeSuspend(Unit)
        // Kind 24 builds the instance directly from subject instead of through create. The scope
        // cast still rejects a first argument of the wrong type.
        24 -> {
            val scope = p1 as CoroutineScopeRef
            val completion = p2 as CoroutineContinuation
            TaskContinuation(subject as RequestHolder, completion, 24).invokeSuspend(Unit)
        }
        else -> (create(p1 as Unit, p2 as CoroutineContinuation) as TaskContinuation).invokeSuspend(Unit)
    }

    /**
     * Runs the body selected by kind. Each branch calls ResultChecks.throwOnFailure before any
     * side effect, so a failed resume result is rethrown first; kind 17 only casts subject before
     * that check. Kinds 4, 5, 18, 20, 22, 24 and 28 return a computed value, and the rest return
     * Unit.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Sets was_opened in the preferences behind the lazy holder. With commit = false,
                // the androidx edit helper applies the change asynchronously instead of blocking
                // on a disk write.
                val ch = subject as CallbackHolder
                ((ch.preferences as LazyValue).value as SharedPreferences).edit(commit = false, action = {
                    putBoolean("was_opened", true)
                })
                Unit
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // Shows or hides the AI improve button of the recognizer view. Nothing changes
                // unless that view exists and is the same object as the controller's active view.
                val controller = subject as SpeechAssistantController
                val conditions = controller.conditions
                val locale = (conditions.localeSource as LocaleSource)
                    .keyboardContext.languageManager.currentLanguage.locale().language
                // This needs both the language code "ru" and at least five counted words, and a
                // null counter counts as not enough. For example, "ru" with 4 words gives false,
                // so a visible button is hidden below.
                val enoughWords = locale == "ru" &&
                    ((conditions.stats as ObservableState).value as WordCounter?)?.let { it.countWords() >= 5 } == true
                val recognizerView: SpeechRecognizerWithAiAssistantViewImpl? = controller.recognizerView
                if (recognizerView != null) {
                    val button = recognizerView.aiImproveButton
                    if (recognizerView === controller.activeView) {
                        if (enoughWords) {
                            // Showing needs the assistant flag on and the button not already
                            // visible, so a repeat run while the button is shown neither shows it
                            // again nor reports again.
                            if ((controller.aiAssistantEnabled.value as Boolean) && button.visibility != View.VISIBLE) {
                                recognizerView.setAiImproveVisible(/* show = */ true)
                                // Visibility is checked again after the show call, so the
                                // analytics event is sent only if the button really became
                                // visible.
                                if (button.visibility == View.VISIBLE) {
                                    controller.analytics.metrica.reporter.report(
                                        "speech",
                                        mapOf("ai_voice_improve" to "show"),
                                    )
                                }
                            }
                        } else if (button.visibility == View.VISIBLE) {
                            // Hiding depends only on the word condition failing, not on the
                            // assistant flag.
                            recognizerView.setAiImproveVisible(/* show = */ false)
                        }
                    }
                }
                Unit
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                val w = subject as NativeFlagWatcher
                // Reads the current flag state and compares it with the cached lastValue.
                val current = w.isEnabled()
                // Observers are notified only when the flag value changed.
                if (current != w.lastValue) {
                    // The new value goes to N.VZ and into lastValue before any observer runs, so
                    // an observer that triggers another check sees no change and does not cause a
                    // second round.
                    N.VZ(11, current)
                    w.lastValue = current
                    val observers = w.observers
                    val iterator = StringFormat.iterate(observers, observers)
                    while (iterator.hasNext()) {
                        val observer = iterator.next() as FlagObserver
                        val target = observer.target
                        // Observer kind 0 stores fresh values from N.OZ(false) and N.OZ(true)
                        // under the two user-agent cache keys in Prefs. Every other observer kind
                        // calls onChanged on its target, which must be a FlagListener or the cast
                        // throws.
                        when (observer.kind.toInt()) {
                            0 -> {
                                Prefs.putString("BroUserAgentProvider.browserUserAgentCache", N.OZ(false) as String)
                                Prefs.putString("BroUserAgentProvider.fullBrowserUserAgentCache", N.OZ(true) as String)
                            }
                            else -> (target as FlagListener).onChanged()
                        }
                    }
                }
                Unit
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                (subject as PendingAction).invoke()
                Unit
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                // Reads the quarkBridge.js asset as UTF-8 text and returns it wrapped in
                // TokenSuccess. An IOException while opening or reading becomes a ResultFailure
                // that carries a message and the cause, so the caller gets a result object instead
                // of an exception. Other throwables still propagate.
                val loader = subject as QuarkBridgeScriptLoader
                try {
                    val input = loader.context.assets.open("quarkBridge.js")
                    val text = try {
                        val reader = BufferedReader(InputStreamReader(input, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                        // The nested try blocks close the reader and then the stream. On an error,
                        // closeFinally receives the original throwable before it is rethrown, so a
                        // failure during close does not hide it.
                        val content = try {
                            ReaderUtils.readText(reader)
                        } catch (e: Throwable) {
                            reader.closeFinally(e)
                            throw e
                        }
                        // On success the reader is closed first and the asset stream after it, in
                        // the reverse order of opening.
                        reader.close()
                        content
                    } catch (e: Throwable) {
                        input.closeFinally(e)
                        throw e
                    }
                    input.close()
                    TokenSuccess(text)
                } catch (ioe: IOException) {
                    // The failure keeps the IOException as its cause, so the caller can tell an
                    // open failure from a read failure.
                    val error = ErrorInfo()
                    error.message = "Failed to read asset: quarkBridge.js"
                    error.cause = ioe
                    Diagnostics.checkpoint()
                    ResultFailure(error)
                }
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                // Builds a self-contained HTML report from the diagnostics event log, writes it to
                // the cache directory and returns a content URI for it. It returns null when the
                // rename or the URI lookup fails.
                val reporter = subject as SuggestDiagnosticsReporter
                val eventLog = reporter.eventLog
                val ctx = reporter.context
                val store = eventLog.store as DiagnosticsEventStore
                // The store's events are read while holding store.lock, and the JSON below is
                // built from the returned list outside the lock.
                val entries: List<DiagnosticsEvent> = synchronized(store.lock) {
                    CollectionsKt.G0(store.events)
                }

                val arr = JSONArray()
                entries.forEach { entry ->
                    JSONObject().apply {
                        // Each event keeps the raw millisecond timestamp and also a clock time.
                        // The clock time is formatted in the default time zone with Locale.ROOT,
                        // so its digits do not depend on the user's locale.
                        put("ts", entry.timestamp)
                        put("time", SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT).format(Date(entry.timestamp)))
                        put("tag", entry.tag)
                        put("eventName", entry.eventName)
                        put("params", ReportUtils.toJson(entry.params))
                    }.let { event -> arr.put(event) }
                }
                // The event array is pretty-printed with an indent of 2, then passed to q together
                // with the strings "</" and "<\\/".
                val q = kotlin.text.b.q(arr.toString(2), "</", "<\\/", false)

                // The template asset report.html goes through three nested q calls. Each call
                // pairs a placeholder with the CSS asset, the JS asset or the event JSON, and the
                // events placeholder is matched together with its surrounding double quotes.
                val html = kotlin.text.b.q(
                    kotlin.text.b.q(
                        kotlin.text.b.q(
                            ReportUtils.readAsset(ctx, "suggest_diagnostics/report.html"),
                            "__SUGGEST_DIAGNOSTICS_CSS__",
                            ReportUtils.readAsset(ctx, "suggest_diagnostics/report.css"),
                            false,
                        ),
                        "__SUGGEST_DIAGNOSTICS_JS__",
                        ReportUtils.readAsset(ctx, "suggest_diagnostics/report.js"),
                        false,
                    ),
                    "\"__SUGGEST_DIAGNOSTICS_EVENTS__\"",
                    q,
                    false,
                )

                // Reports left from earlier runs are removed first.
                ctx.cacheDir.listFiles(ReportFileFilter())?.forEach { it.delete() }
                // The file name puts the current time in milliseconds between the prefix and
                // .html; for example, 1700000000000 gives
                // suggest_diagnostics_report_1700000000000.html.
                val out = File(ctx.cacheDir, StringFormat.concat(System.currentTimeMillis(), "suggest_diagnostics_report_", ".html"))
                // The report is written to a .tmp sibling first and then renamed, so the final
                // name only appears once the write has finished.
                val tmp = File(ctx.cacheDir, out.name + ".tmp")

                FileUtils.writeText(tmp, html)

                // If the rename fails, the temporary file is deleted and the body returns null
                // with no URI.
                if (!tmp.renameTo(out)) {
                    if (Log.isEnabled()) {
                        tmp.toString()
                        out.toString()
                    }
                    tmp.delete()
                    return null
                }
                if (Log.isEnabled()) {
                    entries.size
                    out.length()
                    out.toString()
                }

                try {
                    // SuggestDiagnosticsFileProvider.INIT is read before the lookup. The authority
                    // is the package name followed by .suggest_diagnostics.
                    val providerInit = SuggestDiagnosticsFileProvider.INIT
                    val contentUri = SharedFileProvider.getUriForFile(ctx, "${ctx.packageName}.suggest_diagnostics", out)
                    contentUri.also {
                        if (Log.isEnabled()) {
                            it.toString()
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    // An IllegalArgumentException from the URI lookup makes the body return null,
                    // and the written report stays in the cache until the next run deletes it.
                    if (Log.isEnabled()) {
                        out.toString()
                    }
                    return null
                }
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                val regex = PatternFilter.PATTERN
                Unit
            }
            7 -> {
                ResultChecks.throwOnFailure(result)
                (subject as EventViewModel).dispatch(StartEvent.INSTANCE)
                Unit
            }
            8 -> {
                ResultChecks.throwOnFailure(result)
                (subject as ViewPresenter).onShown()
                Unit
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                // Repaints the panel from its palette. Title, subtitle and buttons get the text
                // color, and buttons also get the button color as background tint and the text
                // color as icon tint.
                val panel = subject as ThemedPanel
                val title = panel.titleView.value as TextView
                val palette = panel.palette
                title.setTextColor(palette.textColor())
                (panel.subtitleView.value as TextView).setTextColor(palette.textColor())
                panel.container().setBackgroundColor(palette.backgroundColor())
                for (button in panel.buttons as List<MaterialButton>) {
                    button.setTextColor(palette.textColor())
                    button.setBackgroundTintList(ColorStateList.valueOf(palette.buttonColor()))
                    button.setIconTint(ColorStateList.valueOf(palette.textColor()))
                }
                // The histogram background must be a LayerDrawable with GradientDrawable layers
                // under these three ids. findDrawableByLayerId returns null for a missing id, and
                // the cast then throws.
                val histogram = (panel.histogramView.value as View).background as LayerDrawable
                val probDiv = histogram.findDrawableByLayerId(R.id.concat_hor_2_3_prob_div) as GradientDrawable
                val scoreDiv = histogram.findDrawableByLayerId(R.id.concat_hor_2_3_score_div) as GradientDrawable
                val firstScoreDiv = histogram.findDrawableByLayerId(R.id.concat_hor_1_2_score_div) as GradientDrawable
                // Only the probability divider takes the accent color; both score dividers take
                // the background color.
                probDiv.setColor(ColorStateList.valueOf(palette.accentColor()))
                scoreDiv.setColor(ColorStateList.valueOf(palette.backgroundColor()))
                firstScoreDiv.setColor(ColorStateList.valueOf(palette.backgroundColor()))
                // refresh runs only after every color above has been set.
                panel.refresh()
                Unit
            }
            10 -> {
                ResultChecks.throwOnFailure(result)
                (subject as LoadingGuard).inProgress = false
                Unit
            }
            11 -> {
                ResultChecks.throwOnFailure(result)
                ((subject as TaskRunnerHolder).runner as TaskRunner).start()
                Unit
            }
            // The computed state's value is read and discarded, and the body returns Unit.
            12 -> {
                ResultChecks.throwOnFailure(result)
                ((subject as StateWarmup).state.value as ComputedState).value
                Unit
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                // Tears down the current binding: cancels its job, then passes the observer and
                // the entry itself to lifecycle.d. entry.job must be a non-null CancellableJob,
                // while lifecycle and observer may be null, and each d call is skipped when its
                // arguments are missing.
                val binding = subject as ViewLifecycleBinding
                val entry = binding.entry
                if (entry != null) {
                    val lifecycle = entry.lifecycle as Lifecycle?
                    (entry.job as CancellableJob).cancel(null)
                    val observer = entry.observer as StateObserver?
                    if (observer != null && lifecycle != null) {
                        lifecycle.d(observer)
                    }
                    if (lifecycle != null) {
                        lifecycle.d(entry)
                    }
                }
                // entry is set to null even when it was already null, so a second run does nothing
                // else.
                binding.entry = null
                Unit
            }
            14 -> {
                ResultChecks.throwOnFailure(result)
                // The same teardown as kind 13, but here the lifecycle, job and observer are used
                // without null checks.
                val binding = subject as OwnerLifecycleBinding
                val entry = binding.entry
                if (entry != null) {
                    val lifecycle = entry.lifecycle
                    entry.job.cancel(null)
                    lifecycle.d(entry.observer)
                    lifecycle.d(entry)
                }
                // Clearing the entry makes a later run skip the teardown.
                binding.entry = null
                Unit
            }
            15 -> {
                ResultChecks.throwOnFailure(result)
                (subject as ActionStore).dispatch(ResetAction.INSTANCE)
                Unit
            }
            16 -> {
                ResultChecks.throwOnFailure(result)
                val volume = subject as VolumeController
                // getAndIncrement returns the count before adding one, so only a run that finds 0
                // or less registers the observer. For example, going from 0 to 1 registers and
                // going from 1 to 2 does not. notifyForDescendants = true covers every URI under
                // Settings.System.CONTENT_URI.
                if (volume.registrations.getAndIncrement() <= 0) {
                    CoreLogger.log(3, "YnisonCore:VolumeController", null, "registered")
                    volume.context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volume.observer)
                }
                Unit
            }
            17 -> {
                val model = subject as UriScreenModel
                ResultChecks.throwOnFailure(result)
                val content = (model.state as ScreenState).content
                Unit
            }
            18 -> {
                ResultChecks.throwOnFailure(result)
                val holder = (subject as WebViewScreen).webViewHolder
                val webView = holder.webView
                // The result is true only if a WebView exists and has history. The holder's
                // webView is read again before goBack, and that call is skipped if it became null.
                val canGoBack = webView != null && webView.canGoBack()
                if (canGoBack) {
                    val webView2 = holder.webView
                    if (webView2 != null) {
                        webView2.goBack()
                    }
                }
                canGoBack
            }
            19 -> {
                ResultChecks.throwOnFailure(result)
                val warmer = subject as WebViewWarmer
                // Does nothing unless the canUseSystemWebViewV2 preference is true; a missing key
                // reads as false.
                val isEnabled = (warmer.preferences.value as SharedPreferences)
                    .getBoolean("canUseSystemWebViewV2", false)
                if (!isEnabled) {
                    Unit
                } else {
                    // The task is handed to an executor built from the background dispatcher, and
                    // the body returns Unit right after execute.
                    val executor = ExecutorUtils.asExecutor(warmer.dispatchers.background())
                    val ctx = warmer.context
                    val executorRef = ExecutorRef()
                    executorRef.executor = executor
                    Diagnostics.checkpoint()
                    val callback = SimpleCallback(15)
                    val supportLevel = WebViewSupport.level
                    // The task carries the executor reference, the callback and the context, all
                    // set before it is submitted.
                    val task = DeferredTask(8)
                    task.executorRef = executorRef
                    task.callback = callback
                    task.context = ctx
                    Diagnostics.checkpoint()
                    executor.execute(task)
                    Unit
                }
            }
            20 -> {
                // Returns whatever the loader's load call returns.
                ResultChecks.throwOnFailure(result)
                ((subject as ProviderHolder).provider as ValueLoader).load()
            }
            21 -> {
                ResultChecks.throwOnFailure(result)
                (subject as Refresher).refresh()
                Unit
            }
            22 -> {
                ResultChecks.throwOnFailure(result)
                val gate = subject as ActivityGate
                // The result is true only when the config flag is enabled and the tracker reports
                // ACTIVE; the && skips the state check when the flag is off.
                gate.configSource.current().flags.enabled && gate.stateTracker.isIn(AppState.ACTIVE)
            }
            23 -> {
                ResultChecks.throwOnFailure(result)
                (subject as ControllerHolder).controller.reset()
                Unit
            }
            24 -> {
                ResultChecks.throwOnFailure(result)
                // Returns the result of running the holder's request, cast to Request.
                RequestRunner.run((subject as RequestHolder).request as Request)
            }
            25 -> {
                ResultChecks.throwOnFailure(result)
                (subject as FlagSink).emit(true)
                Unit
            }
            26 -> {
                ResultChecks.throwOnFailure(result)
                // The launcher is cast to take Unit input and launched with Unit.
                val activityResultLauncher = subject as ActivityResultLauncher<Unit>
                activityResultLauncher
                    .launch(Unit)
                Unit
            }
            27 -> {
                ResultChecks.throwOnFailure(result)
                // Counts link auth attempts in two windows kept in the limiter's preferences: a
                // daily count and a ten-minute one-time count. A window restarts at 1 when its
                // stored start time is ahead of the clock or the window has passed; otherwise its
                // count grows by one.
                val limiter = subject as LinkAuthLimiter
                val sp = limiter.preferences
                var last_update = sp.getLong("link_auth_last_update", 0)
                val currentTimeMillis = System.currentTimeMillis()
                var time_difference = currentTimeMillis - last_update
                // 24 * 60 * 60 * 1000 = 86,400,000 ms. With no stored time the default 0 makes the
                // difference the whole epoch time, so a first call opens a new window.
                val within_day = time_difference < 24 * 60 * 60 * 1000
                // A negative difference means the stored start time is ahead of the clock. That
                // case resets the count and the start time in a single commit.
                if (!(time_difference < 0)) {
                    if (!within_day) {
                        // When a day has passed, the count reset and the new start time are
                        // written in two separate commits.
                        sp.edit()
                            .putInt("link_auth_current_count", 1)
                            .commit()
                        sp.edit()
                            .putLong("link_auth_last_update", System.currentTimeMillis())
                            .commit()
                    } else {
                        // Inside the window only the count grows and the start time stays, so the
                        // day is measured from the attempt that opened it. For example, with a
                        // start at T, attempts at T+1h and T+5h give counts 2 and 3, and one at
                        // T+25h resets to 1.
                        val link_auth_current_count = sp.getInt("link_auth_current_count", 0)
                        sp.edit()
                            .putInt("link_auth_current_count", link_auth_current_count + 1)
                            .commit()
                    }
                } else {
                    val last = sp.edit()
                        .putInt("link_auth_current_count", 1)
                    last.putLong("link_auth_last_update", currentTimeMillis)
                    last.commit()
                }

                last_update = sp.getLong("link_auth_one_time_last_update", 0)
                val currentTimeMillis1 = System.currentTimeMillis()
                // The one-time window uses 10 * 60 * 1000 = 600,000 ms under its own keys and
                // follows the same reset rules.
                time_difference = currentTimeMillis1 - last_update
                if (time_difference < 0) {
                    sp.edit()
                        .putInt("link_auth_one_time_count", 1)
                        .putLong("link_auth_one_time_last_update", currentTimeMillis1)
                        .commit()
                } else if (time_difference < 10 * 60 * 1000) {
                    val link_auth_one_time_count = sp.getInt("link_auth_one_time_count", 0)
                    sp.edit()
                        .putInt("link_auth_one_time_count", link_auth_one_time_count + 1)
                        .commit()
                }
                else {
                    // After ten minutes the start time moves to now and the count resets to 1,
                    // again in two separate commits.
                    sp.edit()
                        .putLong("link_auth_one_time_last_update", System.currentTimeMillis())
                        .commit()
                    sp.edit()
                        .putInt("link_auth_one_time_count", 1)
                        .commit()
                }
                Unit
            }
            28 -> {
                ResultChecks.throwOnFailure(result)
                // Reads all bytes from the subject stream, passes them through l, and decodes a
                // set of UidWithTtl with the default format. A DecodingException is rethrown as
                // StorageReadException with the original as its cause.
                try {
                    val format = Serialization.DEFAULT
                    UidWithTtl.Companion.serializer()
                    val elementSerializer = UidWithTtlSerializer.INSTANCE
                    // The element serializer is wrapped in ElementSetSerializer, so the decoded
                    // result is a set of UidWithTtl.
                    val setSerializer = ElementSetSerializer(elementSerializer, 1)
                    format.decode(kotlin.text.b.l(Streams.readBytes(subject as InputStream)), setSerializer)
                } catch (e: DecodingException) {
                    throw StorageReadException("Unable to read Set<UidWithTtl>.", e)
                }
            }
            else -> {
                // This branch handles kind 29 and any other unlisted kind. It logs a debug message
                // when the log controller is enabled, then finishes the VPN challenge screen.
                ResultChecks.throwOnFailure(result)
                val controller = PassportLog.controller
                if (PassportLog.controller.isEnabled()) {
                    PassportLog.log(
                        /* level = */ LogLevel.DEBUG,
                        /* throwable = */ null,
                        /* message = */ "observeForceFinish trigger to finish",
                        8,
                    )
                }
                val screen = this.subject as VpnChallengeScreen
                // finish runs whether or not logging is enabled.
                screen.finish()
                Unit
            }
        }
    }
}
