/*
 * Stacks keyboard panel regions upward from the keyboard area: a suggest band sits above the
 * keyboard, a service band above that, and an extra band above both. Each child's layoutType picks
 * its measure spec, its position and its share of this view's height. setKeyboardHeight sets
 * keyboardHeight and requests layout. onMeasure then measures the children, takes suggestHeight,
 * serviceHeight and extraHeight from the tallest visible children of types 3, 7 and 11, and
 * reports targetHeight. Because those band heights are updated after the children are measured,
 * specs built from them use the previous pass's values.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.yandex.androidkeyboard.speechrecognizer.v3.AgenticVoiceInputView
import unnamed.KeyboardLayoutParams
import unnamed.LayoutAttrs
import unnamed.Logger6

class KeyboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    
    /**
     * Extra height given to type-4 children that set usesBottomMarginExtension; targetHeight
     * subtracts it again, so it does not grow this view.
     */
    var bottomMarginExtension = 0
    
    var spacing = 0
    var leftSpacing = 0
    var rightSpacing = 0
    
    /**
     * Includes the largest vertical margin of type-1 children, as set in setKeyboardHeight.
     */
    private var keyboardHeight = 0
        
    /**
     * Public, but onMeasure overwrites this and the next two from the children on every pass.
     */
    var suggestHeight = 0
        
    var serviceHeight = 0
        
    var extraHeight = 0
    
    var startPadding = 0
    var endPadding = 0
    var topPadding = 0
    var bottomPadding = 0
    
    var contentOffset = 0
        
    private val keyboardSuggestAndServiceHeight: Int
        get() = suggestAndKeyboardHeight + serviceHeight
    
    private val suggestAndKeyboardHeight: Int
        get() = suggestHeight + keyboardHeight
    
    /**
     * Precedence: a visible type 6 child decides the height alone. Otherwise a type 5 child adds
     * keyboardHeight and paddings. Otherwise type 4 or 9 children, which already span suggest and
     * keyboard, replace keyboardHeight. Otherwise the suggest band and keyboardHeight are summed.
     * For example, keyboardHeight 600, one type 3 child of 120, topPadding 10 and bottomPadding 20
     * give 0 + 120 + 0 + 600 + 30 = 750.
     */
    private val targetHeight: Int
        get() {
            var topMaxHeight = 0
            var contentMaxHeight = 0
            var bottomMaxHeight = 0
            var marginedContentMaxHeight = 0
            var keyboardMaxHeight = 0
            var topExpandedMaxHeight = 0
            
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE) continue
                
                val lp = child.layoutParams as KeyboardLayoutParams
                val type = lp.layoutType
                val height = child.measuredHeight + lp.topMargin + lp.bottomMargin
                
                when (type) {
                    6 -> topMaxHeight = maxOf(topMaxHeight, height)
                    // A type-4 child measured at 800 with no margins and an extension of 50 counts
                    // as 750.
                    4 -> topExpandedMaxHeight = maxOf(
                        topExpandedMaxHeight,
                        height - if (lp.usesBottomMarginExtension) bottomMarginExtension else 0
                    )
                    9 -> topExpandedMaxHeight = maxOf(topExpandedMaxHeight, height)
                    5 -> marginedContentMaxHeight = maxOf(marginedContentMaxHeight, height)
                    7 -> contentMaxHeight = maxOf(contentMaxHeight, height)
                    3 -> keyboardMaxHeight = maxOf(keyboardMaxHeight, height)
                    11 -> bottomMaxHeight = maxOf(bottomMaxHeight, height)
                }
            }
            
            if (topMaxHeight > 0) return topMaxHeight
            if (marginedContentMaxHeight > 0) return marginedContentMaxHeight + keyboardHeight + verticalPaddingsSum
            return if (topExpandedMaxHeight > 0) {
                contentMaxHeight + topExpandedMaxHeight + bottomMaxHeight + verticalPaddingsSum
            } else {
                contentMaxHeight + keyboardMaxHeight + bottomMaxHeight + keyboardHeight + verticalPaddingsSum
            }
        }
    
    private val verticalPaddingsSum: Int
        get() = topPadding + contentOffset + endPadding + bottomPadding
    
    /**
     * Heights include vertical margins; returns 0 when no visible child has the type.
     */
    fun getMaxHeightForType(layoutType: Int): Int {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as KeyboardLayoutParams
            if (child.visibility != View.GONE && lp.layoutType == layoutType) {
                maxHeight = maxOf(
                    maxHeight,
                    child.measuredHeight + lp.topMargin + lp.bottomMargin
                )
            }
        }
        return maxHeight
    }
    
    /**
     * Indices 0 to 3 must follow the attribute order of LayoutAttrs.layoutParamsAttrs. Missing
     * attributes leave type 0, offset 0 and both flags false, and the TypedArray is recycled
     * before returning.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        val lp = KeyboardLayoutParams(context, attrs)
        val a = context.obtainStyledAttributes(attrs, LayoutAttrs.layoutParamsAttrs)
        lp.layoutType = a.getInt(2, 0)
        lp.offset = a.getDimensionPixelSize(3, 0)
        lp.usesBottomMarginExtension = a.getBoolean(0, false)
        lp.alignedToStart = a.getBoolean(1, false)
        a.recycle()
        Logger6.logLayoutParams()
        return lp
    }
    
    fun getKeyboardHeight(): Int = keyboardHeight
    
    /**
     * With measured height 750, keyboardHeight 600, topPadding 10 and contentOffset 0, this gives
     * 140.
     */
    fun getKeyboardTop(): Int {
        return measuredHeight - keyboardHeight - topPadding - contentOffset
    }
    
    /**
     * Only left and top margins are applied and sizes come from the measure pass; the l, t, r, b
     * arguments are unused, so positions are relative to this view. Continuing the example,
     * suggestTop is 140 - 120 = 20, and with no service or extra children serviceTop and
     * expandedTop are 20 as well.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val contentStart = startPadding + leftSpacing
        val suggestTop = getKeyboardTop() - suggestHeight
        val serviceTop = suggestTop - serviceHeight
        val expandedTop = serviceTop - extraHeight
        
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as KeyboardLayoutParams
            
            val cl: Int  // child layout position left
            val ct: Int  // child layout position top
            
            when (lp.layoutType) {
                // Type 0 hangs from this view's bottom edge.
                0 -> {
                    cl = lp.leftMargin
                    ct = measuredHeight - child.measuredHeight - lp.bottomMargin
                }
                1 -> {
                    cl = lp.leftMargin + contentStart
                    ct = getKeyboardTop() + lp.topMargin
                }
                // contentStart minus startPadding leaves only leftSpacing as the indent.
                3 -> {
                    cl = contentStart - startPadding + lp.leftMargin
                    ct = suggestTop + lp.topMargin
                }
                4 -> {
                    // alignedToStart drops the spacing indent, which matches the width rule in
                    // onMeasure.
                    cl = if (lp.alignedToStart) lp.leftMargin else contentStart - startPadding + lp.leftMargin
                    ct = suggestTop + lp.topMargin
                }
                5 -> {
                    cl = lp.leftMargin
                    // Type 5 ends exactly at the keyboard top, ignoring its margins.
                    ct = getKeyboardTop() - child.measuredHeight
                }
                6, 10 -> {
                    cl = lp.leftMargin
                    ct = lp.topMargin
                }
                7 -> {
                    cl = lp.leftMargin
                    ct = serviceTop + lp.topMargin
                }
                8 -> {
                    cl = contentStart
                    ct = serviceTop + lp.topMargin
                }
                9 -> {
                    cl = contentStart
                    // Starts offset pixels above the suggest top, which matches the extra offset
                    // in its measured height.
                    ct = lp.topMargin + suggestTop - lp.offset
                }
                11 -> {
                    cl = lp.leftMargin
                    ct = expandedTop + lp.topMargin
                }
                else -> {
                    cl = lp.leftMargin
                    ct = getKeyboardTop() + lp.topMargin
                }
            }
            
            child.layout(cl, ct, cl + child.measuredWidth, ct + child.measuredHeight)
        }
    }
    
    /**
     * For types 4, 1, 2, 9, 8 and 10, the computed height goes in as childDimension. When that
     * value is not negative, getChildMeasureSpec turns it into an exact size whatever the margins,
     * so marginVertical only shapes the children measured from lp.height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val lp = child.layoutParams as KeyboardLayoutParams
                val type = lp.layoutType
                
                val extendedBottomMargin = if (type == 4 && lp.usesBottomMarginExtension) {
                    bottomMarginExtension
                } else {
                    0
                }
                
                // Only AgenticVoiceInputView children learn the extension, which is 0 unless the
                // child is type 4 with the flag set.
                if (child is AgenticVoiceInputView) {
                    child.setBottomMarginExtension(extendedBottomMargin)
                }
                
                var marginHorizontal = lp.leftMargin + lp.rightMargin
                
                // Types 3 and 8, and type 4 unless it is aligned to start, lose the side spacings.
                // Unlisted types such as 1 and 9 also lose startPadding and spacing.
                when (type) {
                    0, 2, 5, 6, 7, 10, 11 -> {}
                    3, 8 -> marginHorizontal += leftSpacing + rightSpacing
                    4 -> marginHorizontal += if (lp.alignedToStart) 0 else leftSpacing + rightSpacing
                    else -> marginHorizontal += startPadding + spacing + leftSpacing + rightSpacing
                }
                
                var marginVertical = lp.topMargin + lp.bottomMargin
                // Types 0, 2, 6 and 10 add no paddings to their vertical margin.
                marginVertical += when (type) {
                    0, 2, 6, 10 -> 0
                    3, 5, 7, 8, 9, 11 -> contentOffset + endPadding
                    else -> contentOffset + endPadding + topPadding
                }
                
                val childWidthSpec = getChildMeasureSpec(widthMeasureSpec, marginHorizontal, lp.width)
                
                val childHeightSpec = when (type) {
                    4 -> getChildMeasureSpec(
                        heightMeasureSpec,
                        marginVertical,
                        suggestAndKeyboardHeight + extendedBottomMargin
                    )
                    // With keyboardHeight 600, a type-1 child is measured at exactly 600.
                    1, 2 -> getChildMeasureSpec(
                        heightMeasureSpec,
                        marginVertical,
                        keyboardHeight
                    )
                    9 -> getChildMeasureSpec(
                        heightMeasureSpec,
                        marginVertical,
                        lp.offset + suggestAndKeyboardHeight
                    )
                    8 -> getChildMeasureSpec(
                        heightMeasureSpec,
                        marginVertical,
                        keyboardSuggestAndServiceHeight
                    )
                    10 -> getChildMeasureSpec(
                        heightMeasureSpec,
                        marginVertical,
                        getHeight() - keyboardSuggestAndServiceHeight
                    )
                    else -> getChildMeasureSpec(heightMeasureSpec, marginVertical, lp.height)
                }
                
                child.measure(childWidthSpec, childHeightSpec)
            }
        }
        
        suggestHeight = getMaxHeightForType(3)
        serviceHeight = getMaxHeightForType(7)
        extraHeight = getMaxHeightForType(11)
        
        // The height spec is not consulted; the reported height is always targetHeight.
        setMeasuredDimension(
            View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), 
            targetHeight
        )
    }
    
    /**
     * Every child's margins count here, GONE ones included: height 560 with a type-1 child whose
     * top and bottom margins are 20 gives 600. requestLayout makes onMeasure rebuild the specs
     * from the new value.
     */
    fun setKeyboardHeight(height: Int) {
        var marginVerticalSum = 0
        for (i in 0 until childCount) {
            val lp = getChildAt(i).layoutParams as KeyboardLayoutParams
            if (lp.layoutType == 1) {
                marginVerticalSum = maxOf(marginVerticalSum, lp.bottomMargin + lp.topMargin)
            }
        }
        keyboardHeight = marginVerticalSum + height
        requestLayout()
    }
}
