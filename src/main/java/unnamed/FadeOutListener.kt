package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.yandex.pay.base.presentation.views.popup.PopupNfcHint

/**
 * Ends a fade-out (kind 24: the NFC hint): the view is hidden, stops taking clicks and can be
 * dismissed again after its next show. The listener unhooks itself, so a later fade-in on the
 * same animator does not hide the view.
 */
class FadeOutListener(private val view: View, private val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.animate().setListener(null)
        view.visibility = View.GONE
        view.isClickable = false
        if (view is PopupNfcHint) {
            view.dismissible = true
        }
    }
}
