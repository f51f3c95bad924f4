/*
 * Checks that the cards list, given top, start and end paddings as layout attributes, lays out a
 * horizontal row of cards. The first card starts 10 px in and 5 px down, neighbours are 32 px
 * apart (30 px cards plus a 2 px gap, so 10 + 32 = 42 and 42 + 32 = 74), and the last card gets
 * the end padding as its right decoration.
 */
package ru.yandex.mt.ui.history_suggest

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.R

@RunWith(RobolectricTestRunner::class)
class MtUiCardsListViewTest {

    @Test
    fun cardsAreInsetByTheLayoutPaddingsAndSpacedApart() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.mtUiCardsTopPadding, "5px")
            .addAttribute(R.attr.mtUiCardsStartPadding, "10px")
            .addAttribute(R.attr.mtUiCardsEndPadding, "20px")
            .build()
        val list = MtUiCardsListView(context, attrs)
        // A bare adapter of three fixed 30 by 30 px views, so every position in the row follows
        // from sizes, paddings and decorations alone.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(30, 30)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        // 500 px is wide enough for all three cards, so all of them are attached and childCount
        // counts each one.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 500, 100)

        assertEquals(3, list.childCount)
        assertEquals(10, list.getChildAt(0).left)
        assertEquals(5, list.getChildAt(0).top)
        assertEquals(42, list.getChildAt(1).left)
        assertEquals(74, list.getChildAt(2).left)
        val last = list.getChildAt(2)
        // getRightDecorationWidth reads the right offset the item decorations gave the last card,
        // which is the 20 px end padding rather than the gap between cards.
        assertEquals(20, list.layoutManager!!.getRightDecorationWidth(last))
    }
}
