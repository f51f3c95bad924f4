/*
 * Text view that, when touch exploration is on, installs a helper as its accessibility delegate
 * and calls into it on hover, key, focus and draw. It also keeps a content description derived
 * from its text and clickable spans. The exploration flag is read from the system once and cached
 * in AccessibilityState for all instances. An explicit description set through
 * setContentDescription overrides the derived one, and each setText recomputes it.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.SpannableString
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView

open class SpanAccessibilityTextView : BaseTextView {
    val clickableSpans = ArrayList<SpanMarker>()

    val spans = ArrayList<SpanMarker>()
    /**
     * Null when touch exploration is off, so the event and draw overrides below fall back to
     * superclass behavior.
     */
    val accessibilityHelper: TouchExplorationHelper?

    var customContentDescription: String? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The touch exploration state is looked up once and shared by all instances.
        var b = AccessibilityState.touchExplorationEnabled
        if (b == null) {
            // An unavailable service counts as off, and the cached result is not refreshed if
            // touch exploration is toggled later.
            b = (context.getSystemService("accessibility") as? AccessibilityManager)?.isTouchExplorationEnabled ?: false
            AccessibilityState.touchExplorationEnabled = b
        }
        if (b == true) {
            val touchExplorationHelper = TouchExplorationHelper(this, 3)
            accessibilityHelper = touchExplorationHelper
            ViewTagStore.setAccessibilityDelegate(this, touchExplorationHelper)
            // 1 is the polite live region mode, so text changes are announced without interrupting
            // current speech.
            accessibilityLiveRegion = 1
        } else {
            accessibilityHelper = null
        }
    }

    final override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        // The helper gets first claim on the event; the superclass sees it only when the helper
        // does not return true.
        return accessibilityHelper?.m(event) == true || super.dispatchHoverEvent(event)
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return accessibilityHelper?.n(event) == true || super.dispatchKeyEvent(event)
    }

    fun updateContentDescription() {
        if (AccessibilityState.touchExplorationEnabled != true) {
            super.setContentDescription(customContentDescription)
            return
        }
        val c = clickableSpans
        // An explicit description always wins over the derived one.
        val c2 = if (c == null || customContentDescription != null) {
            customContentDescription
        } else if (c.isEmpty() || originalText.isNullOrEmpty()) {
            null
        } else {
            val spannableString = (originalText ?: "") as? SpannableString
            if (spannableString == null) {
                originalText?.toString()
            } else {
                // Drops the character at the start of each clickable span.
                val arrayList = ArrayList<Int>(c.size)
                for (o in c) {
                    arrayList.add(spannableString.getSpanStart(o))
                }
                val sortedWith = arrayList.sortedWith(Transition2(19))
                val sb = StringBuilder()
                var i = 0
                for (obj in sortedWith) {
                    val intValue = (obj as Number).toInt()
                    // Example: text ab#cd with one span starting at 2 appends ab, moves i to 3 and
                    // then appends cd, giving abcd.
                    sb.append((originalText ?: "").subSequence(i, intValue))
                    i = intValue + 1
                }
                sb.append((originalText ?: "").subSequence(i, (originalText ?: "").length)).toString()
            }
        }
        // Goes through super so the override below does not record derived text as
        // customContentDescription, which would pin it and stop later setText calls from updating
        // it.
        super.setContentDescription(c2)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val iterator = spans.iterator()
        var i2 = 0
        while (iterator.hasNext()) {
            iterator.next()
            accessibilityHelper?.r(i2++, 0)
        }
    }

    public final override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        accessibilityHelper?.u(gainFocus, direction, previouslyFocusedRect)
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        customContentDescription = contentDescription?.toString()
        super.setContentDescription(contentDescription)
    }

    final override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Runs after super so the description is built from the new text.
        updateContentDescription()
    }
}
