/*
 * Stores a TextView's font configuration and, once a config is set, keeps a pre-draw listener
 * registered while the view is attached and an attach-state listener that reacts to later attach
 * changes. setConfig records the config and wires the listeners. The pre-draw add and remove
 * methods can be called repeatedly, and detach removes both listeners.
 */
package unnamed

import android.view.View
import android.widget.TextView

class FontConfigBinder(textView: TextView, config: DefaultConfigProvider) {

    @JvmField
    var attachListener: SwitchingHandler? = null

    @JvmField
    var preDrawListener: PreDrawCallback? = null

    @JvmField
    var fontConfig: FontConfig? = null

    @JvmField
    var needsUpdate: Boolean = false

    @JvmField
    val textView: TextView = textView

    @JvmField
    val config: ConfigProvider = config

    fun addPreDrawListener() {
        // This guard keeps at most one pre-draw listener registered on the tree observer.
        if (preDrawListener != null) {
            return
        }
        val action = SwitchingLambda(13)
        action.owner = this
        ObjectTracker.onCreated()
        val holder = ActionHolder()
        holder.action = action
        ObjectTracker.onCreated()
        val provider = config
        val listener = PreDrawCallback(holder, provider)
        textView.viewTreeObserver.addOnPreDrawListener(listener)
        preDrawListener = listener
    }

    fun setConfig(newConfig: FontConfig?) {
        // An equal config is ignored, so repeated calls with the same value register nothing new.
        if (fontConfig != newConfig) {
            fontConfig = newConfig
            val viewRegistry = ViewRegistry.views
            val view: View = textView
            if (view.isAttachedToWindow) {
                addPreDrawListener()
            }

            // The attach listener is created only once, and later config changes reuse it.
            if (attachListener == null) {
                val listener = SwitchingHandler(1)
                listener.owner = this
                ObjectTracker.onCreated()
                view.addOnAttachStateChangeListener(listener)
                attachListener = listener
                return
            }
        }
    }

    fun removePreDrawListener() {
        val listener = preDrawListener
        listener?.let {
            textView.viewTreeObserver.removeOnPreDrawListener(it)
        }
        // The field is nulled after removal so addPreDrawListener can register a listener again
        // later.
        preDrawListener = null
    }

    fun detach() {
        val card = attachListener
        if (card != null) {
            val view = textView
            view.removeOnAttachStateChangeListener(card)
        }
        attachListener = null
        removePreDrawListener()
    }
}
