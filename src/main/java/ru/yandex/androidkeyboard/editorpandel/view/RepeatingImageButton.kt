/*
 * Adds hold-to-repeat to an editor panel button. A press schedules the controller's repeat task on
 * the main handler after 300 ms, and release, detaching from the window or destroy stop it.
 */
package ru.yandex.androidkeyboard.editorpandel.view

import android.content.Context
import android.util.AttributeSet

import unnamed.AndroidUtils
import unnamed.Destroyable
import unnamed.RepeatController

class RepeatingImageButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : EditorPanelImageButton(context, attrs, defStyle), Destroyable {
    private var repeatAction: (() -> Unit)? = null
    private val repeater = RepeatController().also { controller ->
        controller.action = { requireNotNull(repeatAction).invoke() }
        controller.handler = AndroidUtils.mainHandler()
        controller.repeatTask = Runnable { controller.onRepeat() }
    }

    override fun onPress() {
        // Repeating starts only after the button has been held for a while
        val handler = repeater.handler
        handler?.postDelayed(repeater.repeatTask, 300L)
    }

    override fun onRelease() {
        repeater.stop()
    }

    override fun destroy() {
        repeater.destroy()
        repeatAction = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        repeater.stop()
    }

    fun setRepeatAction(action: () -> Unit) {
        repeatAction = action
    }
}
