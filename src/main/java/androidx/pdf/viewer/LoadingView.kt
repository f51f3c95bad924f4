/*
 * Builds a loading view by inflating a layout into this LinearLayout at construction and looking
 * up its progress bar and text child views.
 */
package androidx.pdf.viewer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

internal class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this with attachToRoot true adds the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.fast_scroller_label_layout, this, true)
        // requireViewById throws if the inflated layout lacks this id, so construction fails
        // rather than yielding null.
        val progressBar: ProgressBar = requireViewById(R.id.progress_bar)
        val loadingText: TextView = requireViewById(R.id.loading_text)
    }
}
