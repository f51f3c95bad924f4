/*
 * Implements the video_progress DivKit extension. matches reports whether a node lists that
 * extension, bindView parses its params and keeps one VideoProgressTracker per item view, and
 * unbindView removes and releases that tracker. Params that fail to parse produce one log event
 * per error and no tracker. progressByView must be assigned before any bind or unbind.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.Div2View
import java.util.WeakHashMap
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

public class VideoProgressBinder : ExtensionHandler {

    /**
     * Holds one tracker per bound item view; bindView adds entries and unbindView removes them.
     */
    public lateinit var progressByView: WeakHashMap<View, VideoProgressTracker>

    public override fun bindView(
        view: Div2View,
        context: EvalContext,
        itemView: View,
        nodeData: NodeData,
    ) {
        // Only the first extension with id video_progress is used; a node without one binds
        // nothing.
        val matchedExtension: ExtensionData = nodeData.getExtensions()?.firstOrNull { data: ExtensionData
            ->
            Intrinsics.areEqual(data.id, "video_progress")
        } ?: return
        val extParams: JSONObject? = matchedExtension.params
        // An extension without params binds nothing and logs nothing.
        if (extParams == null) {
            return
        }
        val parseResult: VideoProgressParseResult = PlayerUtils.parseElapsedConfig(extParams)
        val config: VideoProgressParams? = parseResult.params
        // A null params result counts as failure: every error message is logged with the raw
        // params parsed into the event payload, and no tracker is stored.
        if (config == null) {
            val errorIterator: Iterator<*> = parseResult.errors.iterator()
            while (errorIterator.hasNext()) {
                val errorMessage: String = errorIterator.next() as String
                AdLogger.log("vizor_common",
                    "vizor_video_progress_ext_error",
                    errorMessage,
                    null as Map<String?, Any?>?,
                    CallbackDispatcher2(19, RequestParser.parseParams(extParams)))
            }
        } else {
            // Binding the same view again replaces its map entry.
            progressByView.put(itemView,
                VideoProgressTracker(itemView,
                    context,
                    config.elapsedTime,
                    config.playingState,
                    config.updateInterval,
                    config.totalDuration,
                    config.isRepeatable))
            return
        }
    }

    /**
     * Uses the same id test as bindView but does not look at params, so a node can match yet bind
     * nothing.
     */
    public override fun matches(nodeData: NodeData): Boolean {
        val extensions: List<ExtensionData>? = nodeData.getExtensions()
        if (extensions != null) {
            val iterator: Iterator<ExtensionData> = extensions.iterator()
            while (iterator.hasNext()) {
                val element: ExtensionData = iterator.next()
                if (Intrinsics.areEqual(element.id, "video_progress")) {
                    return true
                }
            }
        }
        return false
    }

    public override fun unbindView(
        view: Div2View,
        context: EvalContext,
        itemView: View,
        nodeData: NodeData,
    ) {
        // A view never bound, or already unbound, returns null and nothing is released.
        val removed: VideoProgressTracker? = progressByView.remove(itemView)
        if (removed != null) {
            removed.release()
        }
    }
}
