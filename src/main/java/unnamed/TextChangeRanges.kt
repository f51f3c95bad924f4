package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer

/**
 * Gives Java callers the ranges of a text field buffer's changes, packed as TextRangeValue reads
 * them (start in the high 32 bits, end in the low): ChangeList.getRange returns an inline
 * TextRange, whose mangled name Java can't call.
 */
object TextChangeRanges {
    @JvmStatic
    fun rangeOf(changes: TextFieldBuffer.ChangeList, index: Int): Long {
        val range = changes.getRange(index)
        return ResultUtils.packRange(range.start, range.end)
    }
}
