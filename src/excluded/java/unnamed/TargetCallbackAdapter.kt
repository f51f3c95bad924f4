/*
 * Implements many unrelated callback interfaces in one class. Each method casts the shared target
 * field to the type it needs and forwards to it. Activity lifecycle methods drive a
 * DelegatingActivity and its delegate holder, camera callbacks act on a CameraSession, assistant
 * callbacks update an AssistantSkillsController, and payment and auth callbacks reach a
 * PaymentViewModel or TurboAppAuthCallback. Because the cast decides validity, an instance may
 * only receive calls whose target type matches what it was built with, and any other call fails at
 * the cast.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.yandex.auth.browser.api.result.PassportTurboAppJwtTokenInfo
import com.yandex.payment.sdk.core.data.PaymentKitError
import java.io.IOException
import java.io.ObjectOutputStream
import org.chromium.chrome.browser.contextmenu.ContextMenuActions
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams

/**
 * kind is read only by onSuccess(result), where 5 picks the auth-token branch and any other value
 * picks the payment branch.
 */
class TargetCallbackAdapter(@JvmField val kind: Byte) : CameraStartListener, AssistantViewListener, ResultCallback,
    ActivityLifecycleDelegate, ResponseListener, RequestFactory, ComponentFactory, StateWriter, ValueConsumer,
    ThumbnailCursorProvider, OmniboxActions, ContextMenuHandler, ErrorConsumer, TaskScheduler, CancellableCallback {

    /**
     * Set through the two-argument constructor. With the one-argument constructor it stays null,
     * and every casting method fails until it is assigned.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Byte, target: Any?) : this(kind) {
        this.target = target
    }

    companion object {
        /**
         * Single-column projection for queryThumbnail, so the returned cursor exposes only the
         * media file path column.
         */
        @JvmField
        val THUMBNAIL_PROJECTION = arrayOf("_data")
    }

    override fun onSuccess() {
        val session = this.target as CameraSession
        // The pending start action runs only if a camera is still active. When no camera is
        // active, or no action is pending, success does nothing.
        if (session.activeCamera != null) {
            val action = session.pendingAction as StartAction?
            action?.run()
        }
    }

    override fun onLowMemory() {
    }

    override fun onResume() {
        val activity = this.target as DelegatingActivity
        activity.delegateHolder.get().onResume()
    }

    override fun createRequest(value: Any?): HttpRequest {
        val query = value as TracksQuery
        TracksApi.checkInitialized()

        val builder = RequestBuilder()
        val headers = builder.headers as HeadersBuilder
        // For example, userId 42 with a kind whose id is likes gives the path
        // /users/42/likes/tracks.
        builder.path("/users/${query.userId}/${query.kind.id}/tracks")

        RequestAuth.authorize(builder, query.account)
        val revision = query.revision
        // The conditional revision header is sent only when the query carries a revision.
        if (revision != null) {
            headers.set("if-modified-since-revision", revision.toString())
        }

        // Headers are built only after the optional revision header is set, so a header set after
        // this point would not reach the request.
        val spec = builder.spec as RequestSpec
        spec.headers = headers.build()
        return spec.build()
    }

    override fun onRestoreInstanceState(bundle: Bundle?) {
        val activity = this.target as DelegatingActivity
        activity.delegateHolder.get().onRestoreInstanceState(bundle)
    }

    override fun onFailure(e: Exception) {
        val session = this.target as CameraSession
        // The camera and the preview frame listener are cleared before reporting, so the failed
        // session holds no camera and the preview has no frame listener.
        session.activeCamera = null
        ((session.previewHolder as PreviewHolder).view as PreviewView).frameListener = null
        (session.errorReporter as ErrorReporter).report("IMAGE_SEARCH_ERROR_CAMERA_OPEN", e)
    }

    override fun onPause() {
        val activity = this.target as DelegatingActivity
        activity.delegateHolder.get().onPause()
    }

    /**
     * Teardown calls the delegate before the host hook, which reverses onCreate, onStart and
     * onPostCreate, where the host is called first. onStop uses the same teardown order.
     */
    override fun onDestroy() {
        val activity = this.target as DelegatingActivity
        activity.delegateHolder.get().onDestroy()
        activity.onHostDestroyed()
    }

    override fun onPostCreate(bundle: Bundle?) {
        val activity = this.target as DelegatingActivity
        activity.onHostPostCreate(bundle)
        activity.delegateHolder.get().onPostCreate(bundle)
    }

    override fun onPostResume() {
        val activity = this.target as DelegatingActivity
        activity.delegateHolder.get().onPostResume()
    }

    override fun onResponse(response: ResponseInfo) {
        val errorMessage = response.errorMessage
        // Example: a null or empty message with status 404 is reported. With status 200 or a null
        // status it returns early. Any non-empty message is reported whatever the status.
        if (errorMessage == null || errorMessage.length == 0) {
            val statusCode = response.statusCode
            // Responses without an error message are only reported for HTTP error codes.
            if ((statusCode ?: 0) < 400) return
        }
        val reporter = this.target as ResponseReporter
        reporter.report(response)
    }

    override fun onComplete() {
        val controller = this.target as AssistantSkillsController
        val state = controller.screenState
        state.inProgress = false
        state.completed = true
        controller.skillSession.finish()
        val refresher = controller.ui.refresher
        val delayMs = refresher.delayMs
        val handler: Handler = refresher.handler
        // Every pending callback and message is cleared first, so repeated completions leave only
        // the newly posted refresh task queued on this handler.
        handler.removeCallbacksAndMessages(null)
        val task = SwitchingTask(4)
        task.owner = refresher
        Logger6.onCreated()
        handler.postDelayed(task, delayMs)
    }

    override fun onAttachedToWindow() {
        val activity = this.target as DelegatingActivity
        activity.onHostAttachedToWindow()
    }

    override fun create(): Component {
        // The providers and the binder each get the new component as their owner and are stored
        // back on it, so the component and its helpers reference each other.
        val module = this.target as AppModule
        val component = AppComponent()
        component.module = module
        val provider = SwitchingHandler(7)
        provider.owner = component
        Logger6.onCreated()
        component.primaryProvider = provider
        val factory = SwitchingFactory(1)
        factory.owner = component
        Logger6.onCreated()
        component.secondaryProvider = factory
        val binder = ComponentBinder()
        binder.component = component
        Logger6.onCreated()
        component.binder = binder
        Logger6.onCreated()
        return component
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun writeTo(stream: ObjectOutputStream) {
        val entries = this.target as List<ListEntry>

        // Layout: two fixed ints and the entry count, then for each entry the id and label as UTF
        // strings, the type and status ordinals, and four booleans. A reader must consume the
        // fields in exactly this order.
        stream.writeInt(18)
        stream.writeInt(0)
        stream.writeInt(entries.size)
        for (entry in entries) {
            stream.writeUTF(entry.id)
            stream.writeUTF(entry.label)
            // Ordinals are stored, so reordering those enum constants changes how previously
            // written data reads back. writeUTF throws UTFDataFormatException for strings over
            // 65535 encoded bytes.
            stream.writeInt(entry.type.ordinal)
            stream.writeInt(entry.status.ordinal)
            stream.writeBoolean(entry.selected)
            stream.writeBoolean(entry.enabled)
            stream.writeBoolean(entry.visible)
            stream.writeBoolean(entry.removable)
        }
    }

    override fun accept(value: Any?) {
        val callback = this.target as TurboAppAuthCallback
        // Delivers the auth result with a null token, the mirror of onSuccess kind 5, which
        // delivers a token with a null result.
        callback.deliver(value as AuthResult?, null)
    }

    override fun onTextSubmitted(text: String) {
        val controller = this.target as AssistantSkillsController
        val sender = controller.ui.sender
        sender.submit(text, true)
    }

    fun copyItems(): DataHolder {
        val holder = this.target as DataHolder

        val state = (holder.value as StateStore).state.value as ItemsState
        val items = state.items

        val copy = DataHolder(0)
        copy.value = items
        Logger6.onCreated()
        return copy
    }

    suspend fun loadFeedWidgets(): Result<Any?> {
        val repository = this.target as FeedWidgetRepository
        // Result.map runs the combine only on success. A failed config load is returned unchanged
        // and no widget flows are created.
        return FeedConfigLoader.load(repository).map {
            Flows.combine(
                FeedWidgetRepository.widgetsFor(repository, "smartcam_feature_feed_widgets_x2", 14),
                FeedWidgetRepository.widgetsFor(repository, "smartcam_feature_feed_widgets", 14),
                WidgetsCombiner(3, null, 0)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val activity = this.target as DelegatingActivity
        activity.delegateHolder.get().onActivityResult(requestCode, resultCode, data)
    }

    override fun onStateRestored(bundle: Bundle?) {
        val activity = this.target as DelegatingActivity
        val iterator = (activity.delegateHolder.get().registry as ActivityDelegateRegistry).listeners
        iterator.reset()
        if (iterator.hasNext()) {
            TypeChecks.requireItem(iterator.next())
            throw NullPointerException()
        }
    }

    override fun queryThumbnail(uri: Uri): Cursor? {
        // The last path segment of the URI becomes the video id bound to the selection
        // placeholder.
        val selectionArgs = arrayOf(uri.lastPathSegment)
        return (this.target as ContentResolver)
            .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null)
    }

    override fun onStart() {
        val activity = this.target as DelegatingActivity
        activity.onHostStart()
        activity.delegateHolder.get().onStart()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val activity = this.target as DelegatingActivity
        activity.delegateHolder.get().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun openAssistant() {
        ((this.target as LazyInstance).get() as AssistantLauncher).launch(LaunchSource.DEFAULT)
    }

    override fun onBackPressed() {
        val activity = this.target as DelegatingActivity
        // Back finishes the activity only when shouldFinishOnBack returns true, and otherwise this
        // method does nothing.
        if (activity.shouldFinishOnBack()) {
            activity.finish()
        }
    }

    override fun onCancel() {
        // Resets the same flags as onComplete and onError, but neither finishes the skill session
        // nor shows an error.
        val state = (this.target as AssistantSkillsController).screenState
        state.inProgress = false
        state.completed = true
    }

    override fun onCancelled() {
    }

    override fun onError() {
        val controller = this.target as AssistantSkillsController
        val state = controller.screenState
        state.inProgress = false
        state.completed = true
        controller.showError()
    }

    override fun onSuccess(result: Any?) {
        when (kind.toInt()) {
            5 -> {
                // A null token info delivers a null token, and the result slot is always null on
                // this branch.
                val info = result as PassportTurboAppJwtTokenInfo?
                (this.target as TurboAppAuthCallback).deliver(null, info?.value)
            }
            else -> {
                // Other kinds treat the result as a possibly null payment success and handle it in
                // a coroutine on the view model's scope.
                val payment = result as PaymentSuccess?
                val viewModel = this.target as PaymentViewModel
                CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, PaymentResultBlock(viewModel, payment, null, 12), 3)
            }
        }
    }

    override fun populateContextMenu(actions: ContextMenuActions, params: ContextMenuParams) {
        ((this.target as ContextMenuHost).coordinator as ContextMenuCoordinator).itemsPopulator.populate(actions, params)
    }

    override fun onUserInteraction() {
        val activity = this.target as DelegatingActivity
        (activity.delegateHolder.get().registry as ActivityDelegateRegistry).dispatchUserInteraction()
    }

    override fun scrollToLastSkill() {
        // Scrolls only when smooth scrolling is allowed and the tagged RecyclerView has a layout
        // manager and an adapter with items. With 5 items the target position is 4.
        if (!ScrollPolicy.isSmoothScrollDisabled()) {
            val view: RecyclerView? = ((this.target as AssistantSkillsController).ui.binding.root as LinearLayout)
                .findViewWithTag<RecyclerView>("alice_cloud2_skills_recycler")
            if (view != null) {
                val adapter = view.adapter
                if (adapter != null) {
                    val currentAdapter = view.adapter
                    if (currentAdapter == null || currentAdapter.itemCount != 0) {
                        val layoutManager = view.layoutManager
                        if (layoutManager != null) {
                            val context: Context = view.context
                            val scroller: RecyclerView.SmoothScroller = SnappingScroller(context, 1)
                            scroller.targetPosition = adapter.itemCount - 1
                            layoutManager.startSmoothScroll(scroller)
                        }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        val activity = this.target as DelegatingActivity
        activity.handleNewIntent(intent)
    }

    override fun onErrorResult(value: Any?) {
        val error = value as PaymentKitError?
        val state = (this.target as PaymentViewModel).state
        val failure = PaymentFailed(error)
        // A null error is still wrapped in PaymentFailed and pushed to the view model state.
        state.update(null, failure)
    }

    override fun onUserLeaveHint() {
        val activity = this.target as DelegatingActivity
        (activity.delegateHolder.get().registry as ActivityDelegateRegistry).dispatchUserLeaveHint()
    }

    override fun onStop() {
        val activity = this.target as DelegatingActivity
        activity.delegateHolder.get().onStop()
        activity.onHostStopped()
    }

    override fun onCreate(bundle: Bundle?) {
        val activity = this.target as DelegatingActivity
        activity.onHostCreate()
        activity.delegateHolder.get().onCreate(bundle)
    }

    override fun summarizePage() {
        val query = OmniboxQuery(false)
        // The query id is computed twice: once appended to the fixed request id prefix and once
        // passed on its own.
        AssistantLauncher.launchWith(
            (this.target as LazyInstance).get() as AssistantLauncher,
            AssistantRequest("omnibox", "alice.omnibox." + QueryIds.idOf(query), QueryIds.idOf(query), null,
                AssistantScenario.OMNIBOX_PAGE_SUMMARIZATION, 24),
            query, null, null, false, 122
        )
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        val activity = this.target as DelegatingActivity
        activity.onHostSaveInstanceState(bundle)
        activity.delegateHolder.get().onSaveInstanceState(bundle)
    }

    override fun schedule(value: Int) {
        val executor = (this.target as TaskQueue).executor
        // The command carries this adapter and the value to the queue's executor, so it runs
        // whenever, and on whatever thread, that executor chooses.
        val command = SwitchingCommand(2)
        command.caller = this
        command.value = value
        Logger6.onCreated()
        executor.execute(command)
    }
}
