/*
 * Answers whether a named restriction is active, with the source of the answer chosen by kind.
 * Each constructor passes a fixed name to BaseObservable and sets kind and source. Kinds 0, 2 and
 * 3 also register listeners owned by this object so that source changes can reach it.
 * isDisabledByCommandLine then casts source to the type its kind implies and reads one value from
 * it.
 */
package unnamed

import com.yandex.browser.YandexBrowserMainActivity

class ConditionalRestriction : BaseObservable {
    var source: Any? = null
    val kind: Byte

    /**
     * Kind 1 sets no source here, but isDisabledByCommandLine casts source to ConfigRef when the
     * command-line check passes, so a ConfigRef must be assigned first.
     */
    constructor(s: String) : super(s) { kind = 1 }

    constructor(trigger: ObserverSource, source: PromoState) : super("AnotherOnboardingPopupRestriction") {
        kind = 0; this.source = source;
        val listener = ObserverCallback(11)
        listener.owner = this
        Logger8.a()
        // The listener is registered with source first and then wrapped for trigger, so both
        // registrations reach the same ObserverCallback.
        source.initialize(listener)
        val wrapper = ObserverRegistry(0)
        wrapper.owner = this
        wrapper.callback = listener
        Logger8.a()
        trigger.subscribe(wrapper)
    }

    constructor(activity: YandexBrowserMainActivity, source: StateTracker) : super("SettingDefaultBrowserInProgressRestriction") {
        kind = 2; this.source = source
        val wrapper = TrackerListener()
        wrapper.owner = this
        Logger8.a()
        source.listeners.add(wrapper)
        val lifecycle = activity.lifecycle
        val li = LifecycleBinder(3)
        li.owner = this
        li.payload = wrapper
        Logger8.a()
        lifecycle.a(li)
    }

    constructor(delegate: IslandState, activity: YandexBrowserMainActivity) : super("VideoSummarizationShownRestriction") {
        kind = 3; val liveState = ChannelHost(false)
        this.source = liveState
        // The shown state is added as a source only when delegate.value is not null; otherwise
        // liveState keeps its initial false.
        val child = delegate.value as IslandValue?
        if (child != null) {
            val shownState = child.state
            val wrapper = ShownStateObserver(0)
            wrapper.owner = this
            Logger8.a()
            liveState.addSource(shownState, ObserverRegistry2(wrapper, 9))
            val lifecycle = activity.lifecycle
            val li = DestroyObserver(2)
            li.target = this
            li.payload = shownState
            Logger8.a()
            lifecycle.a(li)
        }
        val wrapper = ShownStateObserver(1)
        wrapper.owner = this
        Logger8.a()
        liveState.observe(activity, ObserverRegistry2(wrapper, 9))
    }

    override fun isDisabledByCommandLine(): Boolean {
        when (kind.toInt()) {
            0 -> return (this.source as PromoState).disabled
            1 -> {
                var domain = false
                if (CommandLineFlags.isEnabled()) {
                    val current = ((this.source as ConfigRef).get() as PlaylistValue).playlist
                    val controller = current as? BrowserMainFragmentController
                    if (controller != null && !controller.state.suppressed) domain = true
                }
                return domain
            }
            2 -> {
                val st = this.source as StateTracker
                return st.state != 0
            }
            else -> {
                val liveState = this.source as ChannelHost
                // Comparing with true makes a null current value count as not disabled.
                return liveState.currentValue() == true
            }
        }
    }
}
