/*
 * A keyboard assistant tab that shows a list of generated texts followed by a sort or action row,
 * with a footer that slides into view as the list is scrolled to its end. The constructor inflates
 * a themed layout, collects its required children into a LayoutBinding, and joins the texts
 * adapter and the sort adapter into one RecyclerView. show() prepares the tab for a mode and hides
 * the list, showTexts() fills and reveals it, and finish() clears and hides everything.
 * applyTheme() colours the views and builds the tinted toggle icons that show() later puts on the
 * two toggles, so the theme must be applied before show() for those icons to be non-null.
 */
package ru.yandex.androidkeyboard.ai.assistant.impl.tab.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import unnamed.AdapterComponent
import unnamed.AiPlusTextsAdapter
import unnamed.AlternateMode
import unnamed.ClickListener2
import unnamed.ColorValues
import unnamed.CombinedAdapter
import unnamed.DefaultMode
import unnamed.DiffCallback
import unnamed.DrawableTint
import unnamed.ErrorReporter3
import unnamed.ExtraMode
import unnamed.FooterViewHolder
import unnamed.ImageSource4
import unnamed.ItemClickCallback
import unnamed.LayoutBinding
import unnamed.ListenerCallback
import unnamed.MultiScrollListener
import unnamed.NonRegenerableMode
import unnamed.PicturesListener
import unnamed.SortButtonAdapter
import unnamed.SpacingDecoration
import unnamed.StateBindable
import unnamed.SubmitCallback
import unnamed.TabCallbacks
import unnamed.TabMode
import unnamed.TaskRunner10
import unnamed.TextTools
import unnamed.TextsTabMode
import unnamed.ToggleClickListener
import unnamed.ViewLookup
import kotlin.jvm.functions.Function1

/**
 * A frame view that hosts the inflated tab layout and answers the tab callbacks; the inflated
 * layout is its only child.
 */
class AiAssistantTextsTabViewImpl : FrameLayout,
    StateBindable,
    TabCallbacks {

    val padding: Int
    val viewHolder: LayoutBinding

    val adapter: AiPlusTextsAdapter

    val sortAdapter: SortButtonAdapter

    /**
     * Natural height of the footer, measured once in the constructor. It serves both as the list's
     * bottom padding and as the largest footer offset.
     */
    val footerHeight: Int
    /**
     * Offset that pushes the footer down by as much list content as is still below the viewport,
     * capped at footerHeight. While the last item is off screen the footer is pushed fully down.
     * Otherwise the remaining distance is range - offset - extent; for example, with a range of
     * 2000, an offset of 1850 and an extent of 100, 50 px remain, and with a footerHeight of 120
     * the footer sits 50 px low. It reaches 0 at the very end of the list.
     */
    private val footerTranslationY: Float
        get() {
            val layoutManager = (viewHolder.recyclerView as RecyclerView).layoutManager as LinearLayoutManager
            val itemCount = layoutManager.itemCount
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val maxYTranslation = footerHeight
            // With no items, findLastVisibleItemPosition gives -1 and itemCount - 1 is also -1, so
            // the else branch runs.
            return if (lastVisibleItemPosition < itemCount - 1) {
                maxYTranslation.toFloat()
            } else {
                val computedViewContentHeight = (viewHolder.recyclerView as RecyclerView).run {
                    val scrollOffset = computeVerticalScrollOffset()
                    val scrollExtent = computeVerticalScrollExtent()
                    val scrollRange = computeVerticalScrollRange()

                    scrollRange - scrollOffset - scrollExtent
                }

                (if (computedViewContentHeight <= maxYTranslation) {
                    computedViewContentHeight
                } else {
                    maxYTranslation
                }).toFloat()
            }
        }

    private var textTools: TextTools? = null

    private var onAliceChatClick: Function1<String, Unit>? = null

    var state: TextsTabMode? = null

    var drawableA: Drawable? = null
    var drawableB: Drawable? = null
    var drawableC: Drawable? = null
    var drawableD: Drawable? = null

    var flag: Boolean = false

    /**
     * Reserves footerHeight at the bottom of the list so the last rows can scroll clear of the
     * footer, then moves the footer by footerTranslationY. The constructor calls it once, after
     * footerHeight and viewHolder are set, because both are read here.
     */
    fun updateFooterPosition() {
        (viewHolder.recyclerView as RecyclerView).run {
            setPadding(
                /* left = */ paddingLeft,
                /* top = */ paddingTop,
                /* right = */ paddingRight,
                /* bottom = */ footerHeight
            )
        }

        (viewHolder.footer as LinearLayout).translationY = footerTranslationY
    }

    override fun isThemeOverridden(): Boolean = false

    /**
     * Colours every bound view from the theme palettes. It passes the theme as a payload so
     * visible rows rebind in place, and it recreates the four footer-accent tinted drawables.
     */
    override fun applyTheme(theme: ImageSource4) {
        val palette = theme.mainPalette
        val textColor = ColorValues.toArgb(palette.content.primary)

        val sendButtonSurfaceColor = ColorValues.toArgb(palette.content.secondary)

        val footerBackgroundColor = ColorValues.toArgb(theme.footerPalette.content.accent)

        val footerTextColor = ColorValues.toArgb(theme.footerPalette.content.secondary)
        val context = context

        // When the theme uses system colours, the card background comes from one of two colour
        // resources chosen by darkness. Otherwise it comes from the theme's card palette.
        val messageBackgroundColor = if (theme.usesSystemColors()) {
            context.getColor(
                if (theme.isDark()) {
                    2131101845
                } else {
                    2131101844
                }
            )
        } else {
            ColorValues.toArgb(theme.cardPalette.secondary.color)
        }

        viewHolder.run {
            title.setTextColor(textColor)
            footerText.setTextColor(footerBackgroundColor)
            footerLabel.setTextColor(footerBackgroundColor)
            (footerIcon as ImageView).imageTintList = ColorStateList.valueOf(footerBackgroundColor)
            (actionButton as ImageButton).run {
                backgroundTintList = ColorStateList.valueOf(sendButtonSurfaceColor)
                imageTintList = ColorStateList.valueOf(textColor)
            }
            (secondCardText as AppCompatTextView).setTextColor(footerTextColor)
            (firstCardText as AppCompatTextView).setTextColor(footerTextColor)
            (scrollText as AppCompatTextView).setTextColor(textColor)
            (secondCardHint as AppCompatTextView).run {
                setTextColor(textColor)
                alpha = 0.6f
            }
            (firstCardHint as AppCompatTextView).run {
                setTextColor(textColor)
                alpha = 0.6f
            }
            (secondCard as MaterialCardView).setCardBackgroundColor(messageBackgroundColor)
            (firstCard as MaterialCardView).setCardBackgroundColor(messageBackgroundColor)
        }

        adapter.run {
            this.theme = theme
            // The theme is sent as the change payload for every row, so rows can restyle without a
            // full rebind.
            notifyItemRangeChanged(0, itemCount, theme)
        }

        sortAdapter.run {
            this.theme = theme
            (footerHolder as FooterViewHolder?)?.bindTheme(theme)
        }

        drawableA = DrawableTint.tinted(getContext(), 2131234884, footerBackgroundColor)
        drawableB = DrawableTint.tinted(getContext(), 2131234882, footerBackgroundColor)
        drawableC = DrawableTint.tinted(getContext(), 2131234885, footerBackgroundColor)
        drawableD = DrawableTint.tinted(getContext(), 2131234883, footerBackgroundColor)
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Runs after whichever constructor's super call. Every val must be assigned here, in an order
     * that lets updateFooterPosition() read footerHeight and viewHolder.
     */
    init {
        padding = context.resources.getDimensionPixelSize(2131167297)

        val inflater = LayoutInflater.from(
            ContextThemeWrapper(
                context,
                2132151095
            )
        )
        // The layout is inflated without attaching it and then added explicitly, so that this
        // frame is its parent.
        val view = inflater.inflate(
            2131624939,
            this,
            false
        )
        addView(view)

        // Reports the first required child that is absent from the inflated layout
        fun missingView(id: Int): Nothing {
            ErrorReporter3.fail("Missing required view with ID: " + view.resources.getResourceName(id))
            throw NullPointerException()
        }

        val firstCardHint = ViewLookup.findChild(2131427537, view) as AppCompatTextView?
            ?: missingView(2131427537)
        val firstCardText = ViewLookup.findChild(2131427538, view) as AppCompatTextView?
            ?: missingView(2131427538)
        val firstCard = ViewLookup.findChild(2131427539, view) as MaterialCardView?
            ?: missingView(2131427539)
        val footerLabel = ViewLookup.findChild(2131427540, view) as TextView?
            ?: missingView(2131427540)
        val secondCardHint = ViewLookup.findChild(2131427541, view) as AppCompatTextView?
            ?: missingView(2131427541)
        val secondCardText = ViewLookup.findChild(2131427542, view) as AppCompatTextView?
            ?: missingView(2131427542)
        val secondCard = ViewLookup.findChild(2131427543, view) as MaterialCardView?
            ?: missingView(2131427543)
        val actionButton = ViewLookup.findChild(2131427545, view) as ImageButton?
            ?: missingView(2131427545)
        val footer: View = ViewLookup.findChild(2131427552, view) as LinearLayout?
            ?: missingView(2131427552)
        val footerIcon = ViewLookup.findChild(2131427557, view) as ImageView?
            ?: missingView(2131427557)
        val secondaryToggle = ViewLookup.findChild(2131427565, view) as ImageButton?
            ?: missingView(2131427565)
        val primaryToggle = ViewLookup.findChild(2131427566, view) as ImageButton?
            ?: missingView(2131427566)
        val recyclerView = ViewLookup.findChild(2131427568, view) as RecyclerView?
            ?: missingView(2131427568)
        val footerText = ViewLookup.findChild(2131427571, view) as TextView?
            ?: missingView(2131427571)
        val title = ViewLookup.findChild(2131427574, view) as TextView?
            ?: missingView(2131427574)
        val scrollView = ViewLookup.findChild(2131427575, view) as NestedScrollView?
            ?: missingView(2131427575)
        val scrollText = ViewLookup.findChild(2131427576, view) as AppCompatTextView?
            ?: missingView(2131427576)

        viewHolder = LayoutBinding(0.toByte()).apply {
            root = view as ConstraintLayout
            this.firstCardHint = firstCardHint
            this.firstCardText = firstCardText
            this.firstCard = firstCard
            this.footerLabel = footerLabel
            this.secondCardHint = secondCardHint
            this.secondCardText = secondCardText
            this.secondCard = secondCard
            this.actionButton = actionButton
            this.footer = footer
            this.footerIcon = footerIcon
            this.secondaryToggle = secondaryToggle
            this.primaryToggle = primaryToggle
            this.recyclerView = recyclerView
            this.footerText = footerText
            this.title = title
            this.scrollView = scrollView
            this.scrollText = scrollText
        }

        // The same themed inflater is handed to both adapters, so their rows get the same theme
        // overlay as the main layout.
        adapter = AiPlusTextsAdapter(
            DiffCallback(3.toByte())
        ).apply {
            this.inflater = inflater
        }
        sortAdapter = SortButtonAdapter(1.toByte()).apply {
            this.inflater = inflater
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        // Text rows come first, and the sort/action component follows them in the same list.
        recyclerView.adapter = CombinedAdapter(
            arrayOf<AdapterComponent>(
                adapter,
                sortAdapter
            )
        )

        recyclerView.t(
            SpacingDecoration(
                0.toByte(),
                context.resources.getDimension(2131167298).toInt()
            )
        )

        // Measures the footer at its natural size, with no constraint, before layout happens. Its
        // height is known here only because of this measure call.
        footer.measure(
            /* widthMeasureSpec = */ MeasureSpec.UNSPECIFIED,
            /* heightMeasureSpec = */ MeasureSpec.UNSPECIFIED,
        )
        footerHeight = footer.measuredHeight


        updateFooterPosition()

        // The scroll listener receives this view as its target.
        recyclerView.y(MultiScrollListener(1.toByte()).apply {
            target = this@AiAssistantTextsTabViewImpl
        })
    }

    /**
     * Resets the tab for a new mode. It clears any limit-reached mark, refreshing the footer row
     * only if that row is shown. It enables both toggles with the icons from applyTheme(), hides
     * the list until showTexts(), and picks the title and action availability for the mode.
     */
    override fun show(mode: TabMode) {
        sortAdapter.run {
            if (isLimitReached) {
                isLimitReached = false
                if (isFooterShown) {
                    notifyItemChanged(0)
                }
            }
        }

        setPrimaryToggle(drawableA, true)
        setSecondaryToggle(drawableB, true)

        viewHolder.run {
            (recyclerView as RecyclerView).visibility = View.GONE
            visibility = View.VISIBLE

            // The cast throws if the mode is not a TextsTabMode. The stored state is read later by
            // setGenerationLimitReached().
            state = mode as TextsTabMode

            // Only NonRegenerableMode disables the action. The other three known modes enable it,
            // and any other mode is reported as an unmatched branch with the title left unchanged.
            if (mode == NonRegenerableMode) {
                title.text = getContext().getString(2132088577)

                sortAdapter.setActionEnabled(false)
            } else if (mode == DefaultMode) {
                title.text = getContext().getString(2132088576)

                sortAdapter.setActionEnabled(true)
            } else if (mode == AlternateMode) {
                title.text = getContext().getString(2132088592)

                sortAdapter.setActionEnabled(true)
            } else if (mode == ExtraMode) {
                title.text = getContext().getString(2132088574)
                sortAdapter.setActionEnabled(true)
            } else {
                ErrorReporter3.onUnmatchedBranch()
            }
        }
    }

    /**
     * Marks the limit as reached only while the footer row is shown. For example, reached = true
     * with the footer hidden stores false. It rebinds the footer row only when the stored value
     * changes and the row is visible.
     */
    override fun setGenerationLimitReached(reached: Boolean) {
        sortAdapter.run {
            val flag = if (reached) {
                isFooterShown
            } else {
                false
            }

            if (isLimitReached == flag) {
                // This leaves only the run block, so the action state below is still updated when
                // the flag is unchanged.
                return@run
            }
            isLimitReached = flag

            if (isFooterShown) {
                notifyItemChanged(0)
            }
        }

        // The action stays disabled while the limit is reached, and always in NonRegenerableMode.
        sortAdapter.setActionEnabled(!reached && state != NonRegenerableMode)
    }

    override fun hideResult() {
        (viewHolder.scrollView as NestedScrollView).visibility = View.GONE
    }

    /**
     * Removes the footer row from the list only if it is present, which keeps the adapter's
     * removal notice in step with its data, then hides the footer layout itself.
     */
    fun hideFooter() {
        sortAdapter.run {
            if (isFooterShown) {
                isFooterShown = false
                notifyItemRemoved(0)
            }
        }


        (viewHolder.footer as LinearLayout).visibility = View.GONE
    }

    /**
     * Tears down a shown result: the footer goes, the result text is hidden, the text list is
     * emptied, and the whole tab is hidden.
     */
    override fun finish() {
        hideFooter()
        hideResult()
        adapter.submitList(emptyList())
        visibility = View.GONE
    }

    /**
     * An enabled toggle is clickable and unselected. A disabled toggle is unclickable and drawn in
     * its selected state.
     */
    fun setSecondaryToggle(
        drawable: Drawable?,
        enabled: Boolean
    ) {
        (viewHolder.secondaryToggle as ImageButton).run {
            isClickable = enabled
            isSelected = !enabled
            setImageDrawable(drawable)
        }
    }

    fun setPrimaryToggle(
        drawable: Drawable?,
        enabled: Boolean
    ) {
        (viewHolder.primaryToggle as ImageButton).run {
            isClickable = enabled
            isSelected = !enabled
            setImageDrawable(drawable)
        }
    }

    /**
     * Makes the list visible and submits the new texts. The callback gets both the binding and
     * this view to act on once the list has been diffed.
     */
    fun showTexts(titles: List<*>) {
        (viewHolder.recyclerView as RecyclerView).visibility = View.VISIBLE

        adapter.submitList(titles,
            SubmitCallback(
                3.toByte()
            ).apply {
                binding = viewHolder
                view = this@AiAssistantTextsTabViewImpl
            })
    }

    override fun onThemeChanged(theme: ImageSource4) {
        return
    }

    /**
     * Routes every interactive element to the same tab listener: item clicks, item actions, footer
     * clicks, the action button, the sort action and both toggles. The sort action and the toggle
     * handlers also get this view, so they can call back into it.
     */
    override fun setTabListener(tabListener: PicturesListener) {
        adapter.onItemClick = ItemClickCallback(1.toByte()).apply {
            listener = tabListener
        }
        sortAdapter.onFooterClick = ListenerCallback(1.toByte()).apply {
            listener = tabListener
        }

        viewHolder.run {
            (actionButton as ImageButton).setOnClickListener(ClickListener2(3.toByte()).apply {
                listener = tabListener
            })
            sortAdapter.run {
                onAction = TaskRunner10(7.toByte()).apply {
                    target = this@AiAssistantTextsTabViewImpl
                    listener = tabListener
                }
            }

            adapter.onItemAction = ListenerCallback(2.toByte()).apply {
                listener = tabListener
            }

            (primaryToggle as ImageButton).run {
                setOnClickListener(
                    ToggleClickListener(0.toByte()).apply {
                        view = this@AiAssistantTextsTabViewImpl
                        listener = tabListener
                    }
                )
            }

            (secondaryToggle as ImageButton).run {
                setOnClickListener(
                    ToggleClickListener(1.toByte()).apply {
                        view = this@AiAssistantTextsTabViewImpl
                        listener = tabListener
                    }
                )
            }
        }
    }

    fun setTextTools(tools: TextTools) {
        textTools = tools
    }

    /**
     * Drops the tinted drawables. A later show() before applyTheme() would put null icons on the
     * toggles.
     */
    override fun destroy() {
        drawableA = null
        drawableB = null
        drawableC = null
        drawableD = null
    }

    fun setOnAliceChatClickListener(listener: Function1<String, Unit>) {
        onAliceChatClick = listener
    }
}
