/*
 * Runs one action picked by cmd against the single untyped arg. Each branch casts arg to the type
 * it needs, so cmd and arg must be set as matching pairs or invoke throws. The two secondary
 * constructors fix that pairing for commands 28 and 14; other commands need arg assigned after the
 * primary constructor. Side-effect branches return Unit, lookups and factories return their value,
 * and commands 13 and 22 return a Boolean.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import com.yandex.alice.quark.notes.scheduler.AlarmEventJobService
import com.yandex.browser.YandexBrowserMainActivity
import kotlin.Unit
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl

class LazyActionRunner(
    val cmd: Byte
) : () -> Any? {

    /**
     * Read once at the start of invoke. The secondary constructors set it; otherwise the caller
     * must.
     */
    var arg: Any? = null

    constructor(controller: LoginTooltipController) : this(28.toByte()) {
        this.arg = controller
    }

    constructor(owner: SessionOwner, flag: Boolean) : this(14.toByte()) {
        this.arg = owner
    }

    override fun invoke(): Any? {
        val x = arg
        when (cmd.toInt()) {
            0 -> {
                val a = x as PanelController
                // The panel task is launched only while the controller is attached.
                if (a.attached) ScopeLauncher.launch(a, LaunchContext.DEFAULT, PanelTask(3.toByte())) else Unit
                return Unit
            }
            1 -> { (x as EventReporter).report(ReportEvent.ButtonClick); return Unit }
            2 -> {
                val b = x as LayoutDescriptor
                return b.createSpec().apply { align(Alignment.START) }
            }
            3 -> {
                val c = (x as BrowserActivityHolder).activity as YandexBrowserMainActivity
                // Yields null instead of throwing when the service is not an AccessibilityManager.
                return c.getSystemService("accessibility") as? AccessibilityManager
            }
            4 -> return ((x as ActivityHolder).activity as Activity).resources.getDimensionPixelSize(2131165480)
            5 -> { (x as DisposableResource).dispose(); return Unit }
            6 -> {
                val e = x as StatePair
                (e.first as xeb0).value = ResetValue.INSTANCE
                (e.second as xeb0).value = null
                return Unit
            }
            7 -> return ((x as RegistryHolder).registry as Registry).resolve(Selector(9.toByte())).value
            8 -> return (x as SelectorHost).registry.resolve(Selector(10.toByte()))
            9 -> {
                // Wraps the current mode id under the active_morda_mode parameter name.
                val g = (x as ModeSource).state.mode.id
                return ParamEntry("active_morda_mode", g)
            }
            10 -> {
                val h = x as AdapterOwner
                return AdapterEntry(0.toByte()).apply { owner = h }.apply { vsw.a() }
            }
            11 -> { (x as Toggleable).setActive(false); return Unit }
            12 -> {
                (x as BackgroundHolder).view.background = null
                return Unit
            }
            13 -> {
                val controller = x as ExpandableTextController
                val limits = controller.limits
                val textView: TextView = controller.textView
                var result = true
                // With no limits or empty text, nothing changes and true is returned.
                if (limits != null && !TextUtils.isEmpty(textView.text)) {
                    // Collapsing goes through reset and clears expanded; the result stays true.
                    if (controller.expanded) {
                        controller.reset()
                        controller.expanded = false
                    } else {
                        val ellipsizing = textView as? EllipsizingTextView
                        // An EllipsizingTextView whose ellipsis is anything but the single
                        // ellipsis character, or that truncates at END with a break mode other
                        // than GRAPHEME, reports its untruncated line count. Any other view uses
                        // lineCount.
                        val linesInTextView = if (ellipsizing != null && (ellipsizing.ellipsis != "\u2026"
                                    || ellipsizing.truncateAt == TextUtils.TruncateAt.END && ellipsizing.breakMode != BreakMode.GRAPHEME)) {
                            ellipsizing.`getUntruncatedLineCount$div`()
                        } else {
                            textView.lineCount
                        }
                        // Все строки помещаются в лимит: снимаем ограничение
                        val maxLines = if (linesInTextView <= limits.extraLines + limits.baseLines) Int.MAX_VALUE else limits.baseLines
                        // For example, baseLines 3 and extraLines 2 give Int.MAX_VALUE for a
                        // 5-line text and 3 for a 7-line one. If that already equals maxLines, the
                        // controller is only reset and true is returned; otherwise the new limit
                        // is applied, expanded is set and false is returned.
                        if (maxLines != textView.maxLines) {
                            textView.maxLines = maxLines
                            controller.expanded = true
                            result = false
                        } else {
                            controller.reset()
                        }
                    }
                }
                return result
            }
            14 -> {
                val j = x as SessionOwner
                j.session.manager.current().refresh()
                return Unit
            }
            15 -> return (x as ValueHolder).value
            // Mode 0 is Context.MODE_PRIVATE.
            16 -> return (x as AdsPreferencesOwner).context.getSharedPreferences("ads_in_zero_suggest", 0)
            17 -> {
                val k = x as ContextSource
                return py.a(SourceContext(k))
            }
            18 -> { (x as SuggestUpdater).update(); return Unit }
            19 -> {
                val y = x as RequestParts
                // Builds the request from the held client, params and scope, with the flag fixed
                // to false and DEFAULT mode.
                return RequestFactory.create(y.client, y.params, java.lang.Boolean.FALSE, y.scope, RequestMode.DEFAULT)
            }
            20 -> {
                // A null callback is skipped.
                val l = (x as CallbackHolder).callback as Callback?
                l?.invoke()
                return Unit
            }
            21 -> {
                val l = (x as AiAssistantCongratulateTabViewImpl).viewRef
                return TabResources().apply {
                    viewRef = l
                    context = (l.view as AiAssistantCongratulateTabViewImpl).context
                }.apply { vsw.a() }
            }
            22 -> {
                val l = x as TooltipController
                // True goes only to a caller that finds the tooltip hidden and the gate open, not
                // pending and with the lazy flag off. Setting pending inside the synchronized
                // block stops a concurrent caller from also getting true.
                if (!l.isShown()) {
                    val gate = l.gate
                    synchronized(gate) {
                        if (!gate.closed && !((gate.config.flagLazy.value as FeatureFlag).isEnabled() as Boolean) && !gate.pending) {
                            gate.pending = true
                            return true
                        }
                    }
                }
                return false
            }
            23 -> {
                val l = x as LoadingState
                l.loading = false
                return Unit
            }
            24 -> {
                val l = x as AlarmEventJobService
                return AlarmDependencies.create(l.applicationContext)
            }
            25 -> {
                val l = x as mfa
                (l as nfa).d0(Unit)
                return Unit
            }
            26 -> return ((x as ContextHolder).context as Context).getSystemService("alarm") as AlarmManager
            27 -> {
                val tabInfo = (x as AssistantContext).pageInfo
                // A null pageInfo gives an empty object, and a TabPageInfo gives tab_info with its
                // serp, url and favorites fields. MordaPageInfo gives an empty morda_info, and any
                // other page info throws vrx(0). A JSONException while building calls m3e.j() and
                // returns an empty object.
                return if (tabInfo != null) {
                    try {
                        if (tabInfo is TabPageInfo) {
                            val tabJson = JSONObject().apply {
                                put("is_serp", tabInfo.isSerp)
                                put("url", tabInfo.url)
                                put("is_in_favorites", tabInfo.isInFavorites)
                            }
                            JSONObject().apply {
                                put("tab_info", tabJson)
                            }
                        } else if (tabInfo == MordaPageInfo.INSTANCE) {
                            JSONObject().apply {
                                put("morda_info", JSONObject())
                            }
                        } else {
                            throw vrx(0)
                        }
                    } catch (err: JSONException) {
                        m3e.j()
                        JSONObject()
                    }
                } else JSONObject()
            }
            28 -> {
                val controller = x as LoginTooltipController
                val tracker = (controller.trackerRef as NullableRef).value as TooltipTracker?
                tracker?.markShown("tooltip_oknyx_login_to_create_chat")

                // When a tracker is present, the tooltip is marked shown first. The login launcher
                // runs only if the remote flag is on, which defaults to off.
                if (FeatureConfig.isEnabled(RemoteFlags.INSTANCE, "tooltip_for_not_logged_in_opens_am", false)) {
                    val callbackObj = controller.loginLauncherProvider as LauncherProvider
                    (callbackObj.get() as LoginLauncher).launch(
                        controller.activity as Activity,
                        LoginRequest("{browser_android_login_}web_alice_tooltip", 118)
                    )
                }
                return Unit
            }
            else -> {
                // Any cmd without its own branch, including negative values and values above 28,
                // lands here.
                val l = x as PendingAction
                l.perform()
                return Unit
            }
        }
    }
}
