/*
 * Extends AdLoader for native ads. bind stores the context on the listener and, unless loading was
 * cancelled, launches a bind task on the main dispatcher. loadAd runs the request on the IO
 * dispatcher and passes the outcome to handleResult. handleResult reports the load stages, marks
 * the loader loaded and posts the ads to the callback holder's Handler. The lateinit fields that
 * are read here (listener in bind, callbackHolder in showSlot and handleResult) throw if used
 * before assignment.
 */
package unnamed

import android.content.Context
import android.os.Handler

// Loads native ads and hands the results to the callback holder on its handler.
public class NativeAdLoader2(
  context: Context,
  placement: ExecutorHolder,
  cachedListener: TemplateStore,
  requestParameters: NetworkSource,
  renderingTracker: LeftButtonState,
  blacklist: Blacklist
) : AdLoader(context, placement, cachedListener, requestParameters, renderingTracker, blacklist) {
  public lateinit var analytics: ComponentFactory7

  public lateinit var listener: AdRequestHolder

  public lateinit var config: ConnectionConfig

  public lateinit var adapterHandle: TaggedHolder

  public lateinit var renderer: AdRenderer

  public lateinit var callbackHolder: CallbackDispatcher

  public lateinit var timer: FeatureHost

  public lateinit var tracker: TokenStore

  public override fun bind(adContext: AdContext) {
    super.bind(adContext)
    listener.adContext = adContext
    // The listener gets the context even when loading was cancelled; only the launch is skipped.
    if (state == LoadState.CANCELLED) {
      return
    }
    launch(UiDispatchers.main(), BindTask(adContext, this, null, 7))
  }

  public override fun showSlot(slot: AdSlot) {
    val callbackHolder = this.callbackHolder
    // The listener hears about the slot synchronously, before the posted task runs on the
    // handler's thread.
    callbackHolder.listener.onSlot(slot.id, slot.payload)
    val handlerHolder = callbackHolder.handlerHolder
    val task = DispatchTask(17)
    task.target = callbackHolder
    task.argument = slot
    SafePublication.fence()
    (handlerHolder.handler as Handler).post(task)
  }

  public override fun render(request: RenderRequest) {
    throw NullPointerException()
  }

  public override fun firstSlot(): AdSlot? {
    // Returns null when the store holds no slots.
    return slotStore.slots().firstOrNull() as AdSlot?
  }

  /**
   * Cancellation is checked only before switching context, so the result is handled on return
   * whatever the state is by then.
   */
  public suspend fun loadAd(request: AdRequest?, params: RequestParams?) {
    if (state == LoadState.CANCELLED) {
      return
    }
    val result = CoroutineRunner.withContext(
      ScopeUtils.contextFor(DispatcherSource.io),
      SuspendTask(adapterHandle, request, params, null, 19)
    )
    handleResult(result as LoadResult?)
  }

  public fun handleResult(result: LoadResult?) {
    val callbackHolder = this.callbackHolder
    val reporter = this.reporter
    // A failure reports AD_LOADING with the reporter's last status and then passes the error to
    // fail.
    if (result is LoadFailure) {
      reporter.report(LoadStage.AD_LOADING, reporter.lastStatus, null)
      fail(result.error)
      return
    }
    // A success reports ADAPTER_LOADING with the adapter name, or AdapterNames.DEFAULT when none
    // is set, then AD_LOADING. It records the load event and sets the state before any callback is
    // posted.
    if (result is LoadSuccess) {
      val adapterName = settings.adapter?.name ?: AdapterNames.DEFAULT
      val status = StageStatus(StageOutcome.SUCCESS, adapterName)
      reporter.report(LoadStage.ADAPTER_LOADING, status, null)
      reporter.report(LoadStage.AD_LOADING, reporter.lastStatus, null)
      events.record(EventType.LOAD, this)
      setState(LoadState.SUCCESSFULLY_LOADED)
      notifyLoaded()
      // The single, multiple and empty cases differ only in what is posted: task 19 with one ad,
      // task 18 with the list, or DispatchAction(25) with no argument.
      if (result is SingleAdResult) {
        val ad = result.ad
        FormatLog.mark("native")
        callbackHolder.listener.onLoaded()
        val handlerHolder = callbackHolder.handlerHolder
        val task = DispatchTask(19)
        task.target = callbackHolder
        task.argument = ad
        SafePublication.fence()
        (handlerHolder.handler as Handler).post(task)
        return
      }
      if (result is MultiAdResult) {
        val ads = result.ads
        FormatLog.mark("native")
        callbackHolder.listener.onLoaded()
        val handlerHolder = callbackHolder.handlerHolder
        val task = DispatchTask(18)
        task.target = callbackHolder
        task.argument = ads
        SafePublication.fence()
        (handlerHolder.handler as Handler).post(task)
        return
      }
      if (result is EmptyAdResult) {
        FormatLog.mark("native")
        callbackHolder.listener.onLoaded()
        val handlerHolder = callbackHolder.handlerHolder
        val action = DispatchAction(25)
        action.target = callbackHolder
        SafePublication.fence()
        (handlerHolder.handler as Handler).post(action)
        return
      }
      ErrorReporter3.unreachable()
      return
    }
    // A null result ends here too, because null matches neither is-check.
    ErrorReporter3.unreachable()
  }
}
