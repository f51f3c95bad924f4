package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Watches the edit box of a pay card field (kind 15 the CVV, 25 the expiry date): the placeholder
 * shows while the box is empty.
 */
class InputTextWatcher(private val binding: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val placeholder = when (kind) {
            15 -> (binding as CvvInputBinding).placeholder
            25 -> (binding as ExpirationDateInputBinding).placeholder
            else -> return
        }
        placeholder.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
