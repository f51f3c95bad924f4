/*
 * A bottom sheet dialog that works in one of two modes, chosen by which constructor builds it. In
 * mode 0 it shows a bookmark title and URL editor and passes clicks, text edits, dismissal and
 * observed validation, submit state and save results to a BookmarkEditListener. In mode 1 it hosts
 * a fragment's child back stack. The mode and owner set by the constructor later decide how back
 * presses and sheet creation behave.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.chromium.chrome.browser.bookmarks.BookmarkNode

class BookmarkEditDialog : BaseBottomSheetDialog {
    // 0: bookmark editor, 1: sheet hosting a fragment's child back stack
    val mode: Byte
    /**
     * Holds the listener in mode 0 and the SheetHostFragment in mode 1. onBackPressed casts it
     * according to mode, so the two must always be set together.
     */
    val owner: Any

    constructor(host: SheetHostFragment, activity: FragmentActivity, theme: Int) :
        super(activity, theme, null, 0, null, 60) {
        mode = 1
        owner = host
    }

    constructor(
        activity: Activity,
        binding: ContactFormBinding,
        initialBookmark: BookmarkNode,
        callback: BookmarkEditListener
    ) : super(activity, 2132149016, null, 0, null, 60) {
        mode = 0
        owner = callback
        // The values -1, -1 and 17 mean MATCH_PARENT width, MATCH_PARENT height and
        // Gravity.CENTER.
        setContentView(binding.rootLayout, FrameLayout.LayoutParams(-1, -1, 17))

        // A height of -1 (MATCH_PARENT) makes the container fill the sheet.
        container.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = -1
        }
        setupBehavior()

        binding.apply {
            callback.apply {
                closeButton.setOnClickListener {
                    onCloseClicked()
                }

                // Submit starts disabled until any validation has been observed.
                submitButton.isEnabled = false
                submitButton.setOnClickListener {
                    onSubmitClicked(binding)
                }

                // The fields are filled from the bookmark's b and c before the text watchers are
                // attached, so this prefill does not reach onTitleChanged or onUrlChanged.
                inputEditOne.setText(initialBookmark.b)
                inputEditTwo.setText(initialBookmark.c)

                bindTextField(inputLayoutOne, inputEditOne, callback::onTitleChanged)
                bindTextField(inputLayoutTwo, inputEditTwo, callback::onUrlChanged)

                // Each observer uses the dialog itself as its owner.
                validation.observe(this@BookmarkEditDialog) {
                    onBindingsChanged(binding, it)
                }
                submitState.observe(this@BookmarkEditDialog) {
                    onStatusChanged(binding, this@BookmarkEditDialog, it)
                }
                setOnDismissListener {
                    onDismissed(this@BookmarkEditDialog)
                }
                saveResult.observe(this@BookmarkEditDialog) {
                    onNodeChanged(this@BookmarkEditDialog, it)
                }
            }
        }
    }

    override fun onBackPressed() {
        when (mode.toInt()) {
            1 -> {
                // In mode 1 the sheet is dismissed only when the child fragment manager's b0()
                // returns false.
                if (!(owner as SheetHostFragment).childFragmentManager.b0()) {
                    dismiss()
                }
            }
            else -> super.onBackPressed()
        }
    }

    override fun onSheetCreated() {
        when (mode.toInt()) {
            1 -> {
                // The mode 1 sheet cannot be dragged and handles window insets through
                // SheetInsetsListener. Mode 0 keeps the default behavior.
                setDraggable(false)
                val view = sheetView
                ViewInsets.setListener(view, SheetInsetsListener(this))
            }
            else -> return
        }
    }

    companion object {
        @JvmStatic
        fun bindTextField(layout: TextInputLayout, editText: TextInputEditText, callback1: (String) -> Unit) {
            // Clearing the text with setText also fires the watcher added below, so the callback
            // receives the empty string.
            layout.setEndIconOnClickListener {
                editText.setText("")
            }
            editText.addTextChangedListener(TextWatcherAdapter(callback1, layout))
        }
    }
}
