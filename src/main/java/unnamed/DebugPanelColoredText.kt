/*
 * Holds a debug panel text with its color and style resource. The two-argument constructor sets
 * the style to the panel's Body2 text style, while the no-argument constructor leaves text null
 * and the numbers at zero for later assignment. Equality and hashing cover all three fields.
 */
package unnamed

import com.yandex.mobile.ads.`R$style`

import kotlin.jvm.internal.Intrinsics

class DebugPanelColoredText
{
    var text: String? = null
    var color: Int = 0
    var style: Int = 0

    constructor(text: String, color: Int)
    {
        this.text = text
        this.color = color
        this.style = `R$style`.DebugPanelText_Body2
    }

    constructor()

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is DebugPanelColoredText) return false
        if (!Intrinsics.areEqual(text, other.text)) return false
        if (color != other.color) return false
        return style == other.style
    }

    override fun hashCode(): Int
    {
        var result = text!!.hashCode()
        result = result * 31 + color
        result = result * 31 + style.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "DebugPanelColoredText(text=" + text + ", color=" + color + ", style=" + style + ")"
    }
}
