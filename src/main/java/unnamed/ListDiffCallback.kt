/*
 * A DiffUtil callback over nullable old and new lists, whose rules depend on `kind`. Kind 0
 * matches rows by instance or by `DiffEntry` id. Kind 1 adds a header row at position 0 and
 * compares the `PasswordForm` one position earlier. Any other kind uses list equality and
 * `PasswordItem` keys. Both lists must be assigned before DiffUtil calls in, or the `!!` accesses
 * throw.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.yandex.browser.passman.PasswordForm

class ListDiffCallback(
    val kind: Byte,
) : DiffUtil.Callback() {
    @JvmField var oldList: ArrayList<Any?>? = null
    @JvmField var newList: ArrayList<Any?>? = null

    // Kind 1 lists carry an extra leading row.
    override fun getOldListSize(): Int = when (kind.toInt()) {
        0 -> oldList!!.size
        else -> {
            if (kind.toInt() != 1) {
                oldList!!.size
            } else {
                oldList!!.size + 1
            }
        }
    }

    override fun getNewListSize(): Int = when (kind.toInt()) {
        0 -> newList!!.size
        else -> {
            if (kind.toInt() != 1) {
                newList!!.size
            } else {
                newList!!.size + 1
            }
        }
    }

    /**
     * Kind 1 always answers false, so DiffUtil treats every row as a removal plus an insertion and
     * does not consult `areContentsTheSame` for it.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val shouldUseContentEquality: Boolean

        when (kind.toInt()) {
            0 -> {
                // Kind 0 counts two rows as the same item when they are the same instance or share
                // a `DiffEntry` id.
                shouldUseContentEquality = areContentsTheSame(oldItemPosition, newItemPosition) ||
                    ((oldList!![oldItemPosition] as DiffEntry).id == (newList!![newItemPosition] as DiffEntry).id)
            }
            1 -> shouldUseContentEquality = false
            else -> shouldUseContentEquality = oldList!![oldItemPosition] == newList!![newItemPosition]
        }

        return shouldUseContentEquality
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when (kind.toInt()) {
        0 -> (oldList!![oldItemPosition] === newList!![newItemPosition])
        // Both headers match each other. Other rows are offset by one, so old position 3 reads
        // `oldList[2]`. A header never matches a data row.
        1 -> {
            (oldItemPosition == 0 && newItemPosition == 0) || (
                    oldItemPosition != 0 &&
                            newItemPosition != 0 &&
                            (oldList!![oldItemPosition - 1] as PasswordForm) ===
                            (newList!![newItemPosition - 1] as PasswordForm)
            )
        }

        else -> {
            // For other kinds, contents count as the same when the `PasswordItem` keys are equal.
            val oldPassword = (oldList!![oldItemPosition] as PasswordItem).key
            val newPassword = (newList!![newItemPosition] as PasswordItem).key
            oldPassword == newPassword
        }
    }
}
