package unnamed

import android.view.View
import com.yandex.pay.wigets.button.YPayButton

/** After a pay button changes its size, applies its configuration again for the new size. */
class SizeChangedAction(private val button: YPayButton, private val view: View) : Runnable {
    override fun run() {
        if (view.isAttachedToWindow) button.applyConfiguration()
    }
}
