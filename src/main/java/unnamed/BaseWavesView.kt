package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The radio screen's container behind which the waves are shown; it lays its children out as a
 * frame and draws no waves of its own.
 */
open class BaseWavesView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr)
