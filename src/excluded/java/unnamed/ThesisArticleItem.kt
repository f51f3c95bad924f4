/*
 * Describes one thesis row and lets list updates compare rows: the same row by thesis id, the same
 * content by text, colors and click, and a payload naming which of these parts changed.
 */
package unnamed

data class ThesisArticleItem(
    val thesis: Thesis,
    val textColor: Int,
    val bulletTintColorRes: Int,
    val click: ItemClick?,
    override val isHidden: Boolean
) : ListItem {
    override val type: ItemType = ItemType.ThesisArticle

    override infix fun isSameItem(other: ListItem): Boolean {
        // The type check runs first, so a row of another type returns false before the cast.
        return type == other.type && thesis.id == (other as ThesisArticleItem).thesis.id
    }

    override fun changePayload(other: ListItem): ChangePayload {
        val bVar = (other as ThesisArticleItem)
        val arrayList = IntList()
        // Example: a new text and a new text color give TEXT and THEME, in that order.
        if (thesis.text != bVar.thesis.text) {
            arrayList.add("TEXT")
        }
        if (click != bVar.click) {
            arrayList.add("CLICK")
        }
        if (textColor != bVar.textColor || bulletTintColorRes != bVar.bulletTintColorRes) {
            arrayList.add("THEME")
        }
        val d = IntListCodec.build(arrayList)
        return ChangePayload(d)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ThesisArticleItem -> false
        thesis != other.thesis -> false
        textColor != other.textColor -> false
        bulletTintColorRes != other.bulletTintColorRes -> false
        click != other.click -> false
        isHidden != other.isHidden -> false
        else -> true
    }

    /**
     * Unlike equals, this ignores isHidden and compares only the thesis text rather than the whole
     * thesis.
     */
    override infix fun hasSameContent(other: ListItem): Boolean {
        val bVar = (other as ThesisArticleItem)
        return thesis.text == bVar.thesis.text &&
            textColor == bVar.textColor &&
            bulletTintColorRes == bVar.bulletTintColorRes &&
            click == bVar.click
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal rows hash alike.
        var carry = thesis.hashCode()
        carry = 31 * carry + textColor
        carry = 31 * carry + bulletTintColorRes
        carry = 31 * carry + (click?.hashCode() ?: 0)
        carry = 31 * carry + isHidden.hashCode()
        return carry
    }

    override fun toString(): String {
        return "ThesisArticleItem(thesis=$thesis, thesisTextColor=$textColor, " +
            "bulletTintColorRes=$bulletTintColorRes, click=$click, isHidden=$isHidden)"
    }
}
