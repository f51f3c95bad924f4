/*
 * Builds a clickable, focusable horizontal tile that shows one icon for a RevealTile and reports
 * itself to accessibility as a button. The constructor sizes the view and its icon from
 * NavigationBounds. bind can be called repeatedly on the same view: it clears the old children,
 * then refreshes the content description, listeners, background and icon. When listener dedup is
 * enabled, setListeners uses the listener field to swap out the layout listener from the previous
 * bind.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.android.common.logger.Log

class ActionTileView(@JvmField val context: Context) : LinearLayout(context) {
    @JvmField
    val dimens: NavigationBounds = NavigationBounds(context)

    @JvmField
    val iconView = ImageView(context)

    /**
     * Holds the layout listener added by the most recent bind. It is updated only when listener
     * dedup is enabled, so that the next bind can remove it.
     */
    @JvmField
    var listener: LayoutChangeDispatcher? = null

    init {
        val textView = TextView(context)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true

        // The outer size is wrap-content wide and dimens.bottomPadding high. The margins use
        // leftPadding on the left and right and rightPadding on the top and bottom.
        var params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dimens.bottomPadding
        )
        params.setMargins(
            dimens.leftPadding, dimens.rightPadding,
            dimens.leftPadding, dimens.rightPadding
        )

        layoutParams = params

        params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            0, 0, dimens.maxY,
            dimens.maxX
        )
        textView.layoutParams = params
        textView.setSingleLine()
        textView.letterSpacing = 0.04f
        textView.textSize = 15f

        // The icon is a square of bottomPadding on each side, cropped to fill it.
        iconView.layoutParams = LayoutParams(
            dimens.bottomPadding, dimens.bottomPadding
        )
        iconView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private fun setForeground(tile: RevealTile) {
        if (tile.getState() == 10) {
            foreground = getDrawable2(R.drawable.cue_ic_tile_foreground_old, this)
        } else {
            foreground = getDrawable2(R.drawable.cue_ic_tile_foreground, this)
        }
    }

    private fun setListeners(tile: RevealTile) {
        // The dispatcher's target is set before the fence and before registration, so it is never
        // registered without its tile.
        val dispatcher = LayoutChangeDispatcher(25.toByte())
        dispatcher.target = tile
        SafePublication.fence()
        // Replace the previously added layout listener instead of stacking them
        if (Flags.tiles.isListenerDedupEnabled()) {
            val prevListener = listener
            if (prevListener != null) {
                removeOnLayoutChangeListener(prevListener)
            }
            listener = dispatcher
        }
        // This runs on every bind. With dedup disabled the old dispatcher is never removed, so
        // layout listeners accumulate across binds.
        addOnLayoutChangeListener(dispatcher)

        // Set click listener
        val clickListener = ClickDispatcher(6.toByte())
        clickListener.target = tile
        SafePublication.fence()
        setOnClickListener(clickListener)
    }

    fun bind(tile: RevealTile, bindContext: TileBindContext) {
        if (Log.a()) {
            tile::class.toString()
        }
        // Clears the previous bind's children before the icon is added again, so repeated binds
        // keep a single icon child.
        removeAllViews()
        bindContext.host.tracker.onTileBound()
        val contentDescription = tile.describe(context)
        // The comparison happens before the description is overwritten. The description is
        // announced only when it changed and the tile currently has accessibility focus.
        val hasSameDescription = (getContentDescription() == contentDescription)
        setContentDescription(contentDescription)
        setListeners(tile)
        setBackgroundResource(R.drawable.cue_tile_background)
        iconView.setImageDrawable(tile.icon())
        addView(iconView)
        val tileSize = dimens.bottomPadding
        // Replaces the margined params set in the constructor with a plain square of bottomPadding
        // per side.
        layoutParams = LayoutParams(tileSize, tileSize)
        if (!hasSameDescription && isAccessibilityFocused) {
            announceForAccessibility(contentDescription)
        }
    }

    /**
     * Makes accessibility services present the tile as a button.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return "android.widget.Button"
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
