package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Shows an info dialog with a title, one text line and a single button that dismisses it. onCreate
 * sets the style before the dialog exists. onCreateView inflates the layout, pads the content
 * container for insets and fills in the texts. onStart then removes dimming once the window is
 * available.
 */
class InfoDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the style to take effect.
        setStyle(0, 2132149292)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val view: View = layoutInflater.inflate(2131625951, viewGroup, false)
        // Insets go on the content container as padding rather than on the root view.
        InsetsUtils.applyInsets(view.findViewById<View>(R.id.dialogContentContainer), InsetTarget.PADDING, 7)
        // The !! makes a layout without this view fail at once with NullPointerException.
        view.findViewById<TextView>(R.id.info_dialog_title_text)!!.setText(2132093917)
        view.findViewById<TextView>(R.id.info_dialog_text_pick_up_version)!!.setText(2132093916)
        view.findViewById<Button>(R.id.dialog_session_clear_cookies_btn)!!.run {
            setText(2132093915)
            // The listener holds this fragment as its target so that a click can dismiss it.
            setOnClickListener(DismissDialogClickListener().apply {
                target = this@InfoDialogFragment
                SafePublication.fence()
            })
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Strip the default dim so the screen behind stays fully visible.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
