package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView

/** The looked-up views of the pay expiry date field: its caption, edit box and placeholder. */
class ExpirationDateInputBinding(val root: View, val label: TextView, val input: EditText, val placeholder: TextView)
