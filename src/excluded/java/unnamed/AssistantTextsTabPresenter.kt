/*
 * Drives an AI assistant tab that shows text results for the current mode. It picks which view is
 * visible, keeps a shared list of result items, and feeds that list to the view. sendRequest calls
 * the service on the IO dispatcher, turns the response into an item through createResultItem and
 * addOrReplaceItem, and runs the callback on the main thread; a failure becomes an error item
 * instead. A loading or error item can sit at the end of the list as a footer that the next item
 * replaces. applyState sets the speech-recognizer flag that every later tabView read depends on.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl

/**
 * Subclasses choose the mode and may override sourceText, createResultItem and isAppendMode to
 * shape the request and how results build up.
 */
abstract class AssistantTextsTabPresenter(
    private val primaryViewLazy: Lazy<*>,
    private val secondaryViewLazy: Lazy<*>,
    private val tabViewLazy: Lazy<AiAssistantTextsTabViewImpl>,
    speechRecognizerViewLazy: Lazy<SpeechRecognizerTabView>,
    analytics: AiFeatureAnalytics,
    contextHolder: CoroutineScopeHolder,
    gate: SuspendGate,
    private val service: AssistantRequestService,
    private val textTools: TextTools?,
    private val showsIcon: Boolean,
    private val enabledProvider: Function0<Boolean>
) : PicturesListener(speechRecognizerViewLazy, analytics, contextHolder, gate) {
    /**
     * Set in applyState; while true, tabView resolves tabViewLazy and leaves the primary and
     * secondary views untouched.
     */
    private var speechRecognizerMode: Boolean = false
    /**
     * The gate update value seen by the last applyState; a different value means the stored items
     * belong to an older request, so they are discarded.
     */
    private var lastRequestId: Long = -1
    /**
     * Results backing the list; the last entry may be a loading or error footer rather than an
     * IndexedHolder.
     */
    private val items = ArrayList<ListItem>()

    // Picks the view for the current state and hides the other, already created one.
    override val tabView: AiAssistantTextsTabViewImpl
        get() = if (speechRecognizerMode) {
            tabViewLazy
        } else {
            if (primaryActive) {
                // Only a view whose lazy is already initialized is hidden, so this getter never
                // creates the view it hides.
                if (primaryViewLazy.isInitialized()) {
                    (primaryViewLazy.value as? View)?.visibility = View.GONE
                }
                secondaryViewLazy
            } else {
                if (secondaryViewLazy.isInitialized()) {
                    (secondaryViewLazy.value as? View)?.visibility = View.GONE
                }
                primaryViewLazy
            }
        }.value as AiAssistantTextsTabViewImpl

    abstract val mode: AssistantMode

    open val sourceText: String
        get() = ""

    /**
     * The default wraps the payload at the given position and ignores the request text.
     */
    open fun createResultItem(
        request: String,
        payload: Payload,
        position: Int
    ): ListItem = IndexedHolder(position, payload)

    override fun applyState(
        isComposing: Boolean,
        requestSource: RequestSource,
        callback: DispatchFunction0
    ) {
        // Set before any tabView access below, because the getter picks the view from this flag.
        speechRecognizerMode = requestSource == RequestSource.SPEECH_RECOGNIZER
        super.applyState(isComposing, requestSource, callback)

        // Items are kept only while the gate is available and still reports the same update as
        // last time.
        if (!gate.isAvailable || lastRequestId != gate.lastUpdate) {
            items.clear()
        }
        lastRequestId = gate.lastUpdate

        tabView.resultsAdapter.submitList(items)
        tabView.setTextTools(textTools)
        val view = tabView
        val enabled = enabledProvider.invoke()
        val iconSize = view.iconSize
        view.isHeaderEnabled = enabled
        val header = view.headerAdapter
        // The header row is notified only when it is already in the adapter, so toggling enabled
        // never notifies a row that was never inserted.
        if (header.enabled != enabled) {
            header.enabled = enabled
            if (header.shown) {
                header.notifyItemChanged(0)
            }
        }
        val binding = view.binding
        val trailing = binding.trailingView
        val icon = binding.actionIcon as ImageView
        // With showsIcon, the trailing view is shown and the action icon is hidden but sized to
        // the square iconSize. Otherwise the icon is shown with its own image and description at
        // wrap-content size.
        trailing.visibility = if (showsIcon) View.VISIBLE else View.GONE
        if (showsIcon) {
            icon.visibility = View.GONE
        } else {
            icon.visibility = View.VISIBLE
            icon.setImageResource(2131234887)
            icon.contentDescription = view.context.getString(2132088613)
        }
        val params = icon.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = 0
        params.width = if (showsIcon) iconSize else ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = if (showsIcon) iconSize else ViewGroup.LayoutParams.WRAP_CONTENT
        icon.layoutParams = params
    }

    override fun refreshItems() {
        // Loading items are temporary footers; removing them first makes lastItem a real result or
        // an error.
        items.removeAll { it is LoadingResultItem }
        tabView.setItems(items)
        val lastItem: ListItem? = items.lastOrNull()
        if (lastItem is IndexedHolder) {
            val view = tabView
            val header = view.headerAdapter
            // The shown flag keeps the header row from being inserted twice across refreshes.
            if (!header.shown) {
                header.shown = true
                header.notifyItemInserted(0)
            }
            (view.binding.resultActions as LinearLayout).visibility = View.VISIBLE
        } else {
            tabView.hideResultActions()
        }
    }

    override fun updateTexts() {
        val view = tabView
        val currentMode = mode
        val binding = view.binding
        when (currentMode) {
            // Correction builds its example result with highlighted changes between two example
            // strings; the other modes show three plain strings.
            AssistantMode.Correction -> {
                (binding.placeholderTitle as AppCompatTextView).text = view.context.getString(2132088606)
                val before = view.context.getString(2132088608)
                val after = view.context.getString(2132088607)
                (binding.placeholderSource as AppCompatTextView).text = before
                val resultView: TextView = binding.placeholderResult as AppCompatTextView
                val tools = view.textTools
                // Without text tools the example is shown without highlighted changes.
                val diff = if (tools != null) {
                    // Only the after text is rendered, so DELETE operations, which refer to text
                    // absent from it, are dropped before highlighting.
                    computeTextDiff(before, after)
                        .map { refineDiffItem(it, after, before, tools) }
                        .filter { it.operation != DiffOperation.DELETE }
                } else {
                    emptyList()
                }
                resultView.text = buildHighlightedText(
                    after,
                    diff,
                    view.context.getColor(2131101814),
                    view.context.getColor(2131101815),
                    view.context.resources.getDimension(2131167295)
                )
            }
            AssistantMode.Formal -> {
                (binding.placeholderTitle as AppCompatTextView).text = view.context.getString(2132088603)
                (binding.placeholderSource as AppCompatTextView).text = view.context.getString(2132088605)
                (binding.placeholderResult as AppCompatTextView).text = view.context.getString(2132088604)
            }
            AssistantMode.Rephrase -> {
                (binding.placeholderTitle as AppCompatTextView).text = view.context.getString(2132088609)
                (binding.placeholderSource as AppCompatTextView).text = view.context.getString(2132088611)
                (binding.placeholderResult as AppCompatTextView).text = view.context.getString(2132088610)
            }
            AssistantMode.Emoji -> {
                (binding.placeholderTitle as AppCompatTextView).text = view.context.getString(2132088600)
                (binding.placeholderSource as AppCompatTextView).text = view.context.getString(2132088602)
                (binding.placeholderResult as AppCompatTextView).text = view.context.getString(2132088601)
            }
        }
        (binding.placeholderScroll as NestedScrollView).visibility = View.VISIBLE
        (binding.resultsList as RecyclerView).visibility = View.GONE
        (binding.resultActions as LinearLayout).visibility = View.GONE
    }

    /**
     * Without append mode the list is cleared first. A new item is appended to an empty list or
     * after a real result, while a trailing footer is overwritten. For example, in append mode,
     * [result, loading] plus a new result becomes [result, result].
     */
    fun addOrReplaceItem(items: ArrayList<ListItem>, item: ListItem) {
        if (!isAppendMode) {
            items.clear()
        }
        if (items.isEmpty() || items.last() is IndexedHolder) {
            items.add(item)
        } else {
            items[items.lastIndex] = item
        }
    }

    override suspend fun sendRequest(request: String, callback: Function0<Unit>) {
        try {
            val currentMode = mode
            val source = sourceText
            val response = withContext(Dispatchers.IO) {
                service.request(currentMode, request, source)
            }
            // Stops here if the coroutine was cancelled during the IO call, so a stale response
            // never lands in items.
            coroutineContext.ensureActive()
            // The position is read before addOrReplaceItem changes the list, so it leaves out any
            // footer the new item replaces.
            addOrReplaceItem(items, createResultItem(request, response, itemCountWithoutFooter))
            withContext(Dispatchers.Main) {
                callback.invoke()
            }
        } catch (exception: Throwable) {
            // Cancellation must reach the caller instead of showing an error item.
            if (exception is CancellationException) {
                throw exception
            }
            Log3.error(logTag(), "Error during $mode request ${Unit}")
            // A failure also replaces a trailing loading footer, so the loading item gives way to
            // the error item.
            addOrReplaceItem(items, ErrorResultItem(itemCountWithoutFooter))
            withContext(Dispatchers.Main) {
                tabView.setItems(items)
            }
        }
    }

    /**
     * Counts items without a trailing footer: [result, result, loading] gives 2, [result] gives 1,
     * and empty gives 0. It serves as the position for the next item.
     */
    val itemCountWithoutFooter: Int
        get() = if (items.isEmpty() || items.last() is IndexedHolder) {
            items.size
        } else {
            items.size - 1
        }

    /**
     * When false, each new item replaces the whole list, leaving only the latest entry.
     */
    open val isAppendMode: Boolean
        get() = false

    override fun logEvent(action: String, source: String, submit: Boolean?) {
        // The logged response is null when the last item is not a result, such as a loading or
        // error footer.
        val response = (items.last() as? IndexedHolder)?.payload?.text
        analytics.logFeatureAction(mode, action, source, response, submit)
    }

    override fun onItemChosen(selection: ItemSelection) {
        val action = selection as ResultSelection
        // Selections without an index act on the last item; if the item at the index is not a
        // result, empty text is applied.
        val index = if (action is IndexedSelection) {
            action.index
        } else {
            items.lastIndex
        }
        val feature = action.label()
        val text = (items[index] as? IndexedHolder)?.payload?.text.orEmpty()
        textState().applyText(text)
        analytics.logFeatureAction(mode, feature, textState().currentSource(), text)
        // Runs only after the text is applied and the action is logged.
        onResultApplied.invoke()
    }

    /**
     * Shows the list, puts a loading footer in place of any previous footer, and hides result
     * actions until refreshItems finds a real result.
     */
    override fun showLoadingItem() {
        tabView.showResultsList()
        addOrReplaceItem(items, LoadingResultItem(itemCountWithoutFooter))
        tabView.hideResultActions()
        tabView.setItems(items)
    }

}
