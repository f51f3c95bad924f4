/*
 * Fills and styles a full-size bottom sheet that shows one bitmap above a primary and a secondary
 * button. bindContent sets the bitmap and the button text, and records a ButtonStyle in variant.
 * applyTheme later reads variant to choose the primary button's colors, so bindContent should run
 * first; otherwise applyTheme takes its null fallback. applyLayoutMode configures an a8b from the
 * mode and the image's aspect ratio, then hands it to the main ConstraintLayout inside a delayed
 * transition. Every view field is lateinit and must be assigned before any of these methods is
 * called.
 */
package unnamed

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.transition.TransitionManager
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton

class BottomSheetView(
    context: Activity,
    accentColor: Int,
    sceneModeHack: BottomSheetBehavior<FrameLayout>,
    screenWidth: Int,
    swipeActionMessageVisibility: Int?,
    usbCapableConfiguration: Int,
) : SheetDialogBase(
    context,
    accentColor,
    sceneModeHack,
    screenWidth,
    swipeActionMessageVisibility,
    usbCapableConfiguration,
), ImageSheetView {

    lateinit var viewModel: ConnectionManager

    /**
     * Null until bindContent maps a SheetVariant onto it; applyTheme reads it to pick the primary
     * button's colors.
     */
    var variant: ButtonStyle? = null

    lateinit var root: ViewGroup

    lateinit var image: ImageView

    lateinit var primaryButton: MaterialButton

    lateinit var iconView: ImageView

    lateinit var secondaryButton: MaterialButton

    override fun bindContent(bitmap: Bitmap, textRes: Int, variant: SheetVariant) {
        // Maps by ordinal, not by name: ordinals 0 to 2 each select one ButtonStyle. For any other
        // ordinal, Unreachable.noWhenBranchMatched is called and the method returns before the
        // bitmap or text is set.
        this.variant =
            when (variant.ordinal) {
                0 -> ButtonStyle.NEUTRAL
                1 -> ButtonStyle.ACCENT
                2 -> ButtonStyle.ALICE_SEARCHAPP
                else -> {
                    Unreachable.noWhenBranchMatched()
                    return
                }
            }
        image.setImageBitmap(bitmap)
        primaryButton.apply {
            // A textRes of 0 falls back to a fixed string resource id, and any non-zero id is used
            // as given.
            val effectiveTextRes = if (textRes == 0) {
                2132092584
            } else {
                textRes
            }

            setText(effectiveTextRes)
        }
    }

    override fun applyLayoutMode(variant: Int) {
        val mainLayout = root
            .findViewById<ConstraintLayout>(2131428105)

        // The drawable must already be set, as bindContent does, because intrinsicWidth is read
        // from it directly.
        val imageWidth = image.drawable.intrinsicWidth

        val imageHeight = image.drawable.intrinsicHeight

        val constraintSet = a8b()

        // Mode 2 selects one resource id, and every other mode value, including 0, selects the
        // other.
        if (variant == 2) {
            constraintSet.o(mainLayout.context,
                2131625975)
        } else {

            constraintSet.o(mainLayout.context,
                2131625974)

        }

        // Wide images fill the width, tall ones the height.
        if (imageWidth > imageHeight) {
            // Example: an 800x600 bitmap takes this branch. A 600x800 bitmap takes the else
            // branch, and so does a square 500x500 one, because equal sides do not count as wide.
            constraintSet.j(image.id,
                0)
            constraintSet.m(image.id).e.d = -2
        } else {

            constraintSet.j(image.id,
                -2)
            constraintSet.m(image.id).e.d = 0
        }
        // beginDelayedTransition is called before b so that layout changes made afterwards under
        // mainLayout are animated with ConstraintChangeTransition.
        TransitionManager.beginDelayedTransition(mainLayout,
            ConstraintChangeTransition())
        constraintSet.b(mainLayout)
    }

    override fun applyTheme(color: ThemePalette) {
        // The root and the image found by id share the palette's surface color, while the icon and
        // the secondary button share the control colors.
        root.backgroundTintList =
            ColorStateList.valueOf(color.surfaceColor())

        contentView.findViewById<ImageView>(2131428139).imageTintList =
            ColorStateList.valueOf(color.surfaceColor())

        iconView.apply {
            backgroundTintList =
                ColorStateList.valueOf(color.controlBackgroundColor())

            imageTintList = ColorStateList.valueOf(color.controlIconColor())
        }

        secondaryButton.apply {
            backgroundTintList =
                ColorStateList.valueOf(color.controlBackgroundColor())

            setTextColor(color.controlContentColor())
            iconTint = ColorStateList.valueOf(color.controlContentColor())
        }

        primaryButton.apply {
            val dialogContext = this@BottomSheetView.context

            // With a style set, ordinals 0 and 1 use the palette's primary color and a text color
            // from resources. Ordinals 2 and 3 use a resource color chosen by isDark, with white
            // text. Any other ordinal returns after Unreachable.noWhenBranchMatched, leaving the
            // button's tint and text color as they were.
            variant?.apply {
                val buttonContext = context

                val backgroundColor = when (ordinal) {
                    0, 1 -> color.primaryColor()
                    2 -> ContextCompat.getColor(
                        buttonContext,
                        if (color.isDark()) {
                            2131103188
                        } else {

                            2131103189
                        }
                    )
                    3 -> ContextCompat.getColor(
                        buttonContext,
                        if (color.isDark()) {
                            2131103420
                        } else {

                            2131103424
                        }
                    )
                    else -> {
                        Unreachable.noWhenBranchMatched()
                        return
                    }
                }

                backgroundTintList =
                    ColorStateList.valueOf(backgroundColor)

                val defaultTextColor =
                    dialogContext.resources.getColor(2131101219, dialogContext.theme)

                val textColor = when (ordinal) {
                    0, 1 -> defaultTextColor

                    2, 3 -> Color.WHITE
                    else -> {
                        Unreachable.noWhenBranchMatched()
                        return
                    }
                }

                setTextColor(textColor)

            } ?: run {

                // variant is null when bindContent has not run; AudioLogger.report is called and
                // the button gets the same colors as ordinals 0 and 1.
                AudioLogger.report()
                backgroundTintList =
                    ColorStateList.valueOf(color.primaryColor())
                setTextColor(dialogContext.resources.getColor(2131101219, dialogContext.theme))
            }
        }
    }

    override fun configureBottomSheet() {
        // BottomSheetBehavior.from throws unless sheetContainer carries a BottomSheetBehavior
        // through its CoordinatorLayout layout params.
        BottomSheetBehavior
            .from(sheetContainer)
            .apply {
                W(true)
                K = true
                y2 = 0.5f
            }

        // A width and height of -1 are ViewGroup.LayoutParams.MATCH_PARENT, so the container fills
        // its parent. The params are assigned back so the view picks up the change.
        val layoutParams = sheetContainer.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = -1
        layoutParams.height = -1
        sheetContainer.layoutParams = layoutParams
    }
}
