/*
 * Shows the four pictures of a PicturesUiItem in a two-by-two grid and animates the choice of one
 * before reporting it. A click on any picture sets the other three corner flags and
 * isWholeImageVisible to false, which turns the shared transition's target to false. The four
 * animated values all come from that one transition. The chosen picture reads offset and
 * scaleValue, so it slides toward the grid's inner corner and grows, while the others read
 * downsizingValue and animatedAlpha, so they shrink and fade. The caller's onClick runs only after
 * a 600 ms delay, matching the length of the move animation.
 */
package com.yandex.auth.authenticator.library.ui.components.controls

import android.graphics.Bitmap
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.yandex.auth.authenticator.library.ui.components.ExtendedTheme
import com.yandex.auth.authenticator.ui.items.PictureUiItemPosition
import com.yandex.auth.authenticator.ui.items.PicturesUiItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws the grid: position marks which corner is selected, and a null position marks every picture
 * as empty. onClick receives the clicked corner, the bitmap that Picture hands back and that
 * corner's image name.
 */
@Composable
fun PicturesGrid(
    item: PicturesUiItem,
    position: PictureUiItemPosition?,
    modifier: Modifier = Modifier,
    onClick: (PictureUiItemPosition, Bitmap, String) -> Unit
) {

    val coroutineScope = rememberCoroutineScope()
    // Each corner has its own flag. A click sets the other three to false and leaves the clicked
    // one true, so the flag still true identifies the chosen picture.
    var isTopLeftVisible by remember { mutableStateOf(true) }
    var isTopRightVisible by remember { mutableStateOf(true) }
    var isBottomLeftVisible by remember { mutableStateOf(true) }
    var isBottomRightVisibility by remember { mutableStateOf(true) }
    // Cleared along with the three flags on any click, and read only by the LaunchedEffect below.
    var isWholeImageVisible by remember { mutableStateOf(true) }
    // When true, hidden pictures get alpha 0 instead of the animated alpha.
    var transactionHidden by remember { mutableStateOf(false) }

    // Restarts on every change of isWholeImageVisible. On the initial true value it sets
    // transactionHidden to false at once. After a click makes it false, it waits 100 ms, the same
    // as exitAnimationDuration, so the fade to half opacity finishes before hidden pictures drop
    // to zero alpha.
    LaunchedEffect(isWholeImageVisible) {
        val newState = !isWholeImageVisible
        if (!isWholeImageVisible) delay(100)
        transactionHidden = newState
    }


    // animation spec
    val durationAnimation = 600
    // Length of the shrink and fade for the pictures that were not chosen; the move and growth of
    // the chosen picture use durationAnimation.
    val exitAnimationDuration = 100
    // Distance in dp that the chosen picture moves along each axis, half of the 144 dp image size.
    // The More value of 0 is the resting position.
    val offsetAnimationAndScaleAnimationLess = 72f
    val offsetAnimationAndScaleAnimationMore = 0f
    // Starts at full speed and slows sharply toward the end, so most of each movement happens
    // early.
    val easing = CubicBezierEasing(0f, 0f, 0f, 1f)

    // Composable because it reads LocalDensity.current. It treats the receiver as dp and returns
    // pixels, so 72f at density 2.0 becomes 144 px.
    @Composable
    fun Float.dpToPx() = with(LocalDensity.current) { dp.toPx() }

    // True while all four flags are true and false once any picture has been clicked; every
    // animated value below follows this single boolean.
    val transition = updateTransition(
        targetState = isTopLeftVisible && isTopRightVisible && isBottomLeftVisible && isBottomRightVisibility,
        label = ""
    )

    // True only when no position is given, and passed to every Picture as isEmpty.
    val isPresent = position == null

    // Moves from 0 to 72 dp in pixels over 600 ms when the target turns false; each corner applies
    // it with its own signs.
    val offset by transition.animateFloat(
        transitionSpec = {
            tween(durationAnimation, easing = easing)
        }
    ) { visible ->
        when (visible) {
            true -> offsetAnimationAndScaleAnimationMore.dpToPx()
            false -> offsetAnimationAndScaleAnimationLess.dpToPx()
        }
    }

    // Grows the chosen picture to one and a half times its size while it moves.
    val scaleValue by transition.animateFloat(
        transitionSpec = {
            tween(durationAnimation, easing = easing)
        }
    ) { visible ->
        when (visible) {
            true -> 1f
            false -> 1.5f
        }
    }

    // Fades hidden pictures to half opacity over 100 ms, after which the LaunchedEffect forces
    // them to 0.
    val animatedAlpha by transition.animateFloat(
        transitionSpec = {
            tween(exitAnimationDuration, easing = easing)
        },
    ) { visibility ->
        when (visibility) {
            true -> 1f
            false -> 0.5f
        }
    }

    // Shrinks hidden pictures to half size over the same 100 ms.
    val downsizingValue by transition.animateFloat(
        transitionSpec = {
            tween(exitAnimationDuration, easing = easing)
        }
    ) { visibility ->
        when (visibility) {
            true -> 1f
            false -> 0.5f
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val imageSize = 144.dp
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Before any click, offset is 0 and scale is 1, so the enter branch leaves the picture
            // unchanged. For top-left, positive offsets on both axes move it down and right toward
            // the inner corner.
            Picture(
                modifier = Modifier
                    .graphicsLayer() {
                        if (!isTopLeftVisible) {
                            exitTransaction(downsizingValue, transactionHidden, animatedAlpha)
                        } else {
                            enterTransaction(scaleValue, offset, offset)
                        }
                    },
                url = item.topLeftImageUrl,
                name = item.topLeftImageName,
                isSelected = position == PictureUiItemPosition.TOP_LEFT,
                isEmpty = isPresent,
                sizeDp = imageSize,
                onClick = { bitmap ->
                    isTopRightVisible = false
                    isBottomLeftVisible = false
                    isBottomRightVisibility = false

                    isWholeImageVisible = false

                    coroutineScope.launch {
                        // Waits the length of durationAnimation so the caller hears of the click
                        // only after the move ends. The coroutine belongs to this composition's
                        // scope, so it is cancelled if the grid leaves the composition first.
                        delay(600)
                        onClick(PictureUiItemPosition.TOP_LEFT, bitmap, item.topLeftImageName)
                    }
                }
            )

            Picture(
                modifier = Modifier
                    .graphicsLayer() {

                        if (!isTopRightVisible) {
                            exitTransaction(downsizingValue, transactionHidden, animatedAlpha)
                        } else {
                            // For top-right, positive y moves it down and negative x moves it
                            // left.
                            enterTransaction(scaleValue, offset, -offset)
                        }
                    },
                url = item.topRightImageUrl,
                name = item.topRightImageName,
                isSelected = position == PictureUiItemPosition.TOP_RIGHT,
                isEmpty = isPresent,
                sizeDp = imageSize,
                onClick = { bitmap ->
                    isTopLeftVisible = false
                    isBottomLeftVisible = false
                    isBottomRightVisibility = false

                    isWholeImageVisible = false

                    coroutineScope.launch {
                        delay(600)
                        onClick(PictureUiItemPosition.TOP_RIGHT, bitmap, item.topRightImageName)
                    }
                }
            )
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Picture(
                modifier = Modifier
                    .graphicsLayer() {
                        if (!isBottomLeftVisible) {
                            exitTransaction(downsizingValue, transactionHidden, animatedAlpha)
                        } else {
                            // For bottom-left, negative y moves it up and positive x moves it
                            // right.
                            enterTransaction(scaleValue, -offset, offset)
                        }

                    },
                url = item.bottomLeftImageUrl,
                name = item.bottomLeftImageName,
                isSelected = position == PictureUiItemPosition.BOTTOM_LEFT,
                isEmpty = isPresent,
                sizeDp = imageSize,
                onClick = { bitmap ->
                    isTopLeftVisible = false
                    isTopRightVisible = false
                    isBottomRightVisibility = false

                    isWholeImageVisible = false
                    coroutineScope.launch {
                        delay(600)
                        onClick(PictureUiItemPosition.BOTTOM_LEFT, bitmap, item.bottomLeftImageName)
                    }
                }
            )

            Picture(
                modifier = Modifier
                    .graphicsLayer() {

                        if (!isBottomRightVisibility) {
                            exitTransaction(downsizingValue, transactionHidden, animatedAlpha)
                        } else {
                            // For bottom-right, both offsets are negative, so it moves up and
                            // left.
                            enterTransaction(scaleValue, -offset, -offset)
                        }
                    },
                url = item.bottomRightImageUrl,
                name = item.bottomRightImageName,
                isSelected = position == PictureUiItemPosition.BOTTOM_RIGHT,
                isEmpty = isPresent,
                sizeDp = imageSize,
                onClick = { bitmap ->
                    isTopLeftVisible = false
                    isTopRightVisible = false
                    isBottomLeftVisible = false

                    isWholeImageVisible = false
                    coroutineScope.launch {
                        delay(600)
                        onClick(PictureUiItemPosition.BOTTOM_RIGHT, bitmap, item.bottomRightImageName)
                    }
                }
            )
        }
        // Once any picture has been clicked, a zero-width spacer is added below the grid, as tall
        // as the medium title font size.
        if (
            !isTopLeftVisible ||
            !isTopRightVisible ||
            !isBottomLeftVisible ||
            !isBottomRightVisibility
        ) {
            Spacer(modifier = Modifier
                .size(0.dp, with(LocalDensity.current) { ExtendedTheme.textStyles.mediumTitle.fontSize.toDp() }))

        }
    }
}

/**
 * Applies one scale to both axes and the translations in pixels. The parameter order is y before
 * x, so callers pass the vertical offset first.
 */
private fun GraphicsLayerScope.enterTransaction(scale: Float, offsetY: Float, offsetX: Float) {
    scaleY = scale
    scaleX = scale
    translationY = offsetY
    translationX = offsetX
}

/**
 * Scales the picture by visibilityOfScale on both axes. Alpha follows animatedAlpha until
 * zeroAlpha becomes true, then stays 0 whatever the animation's value.
 */
private fun GraphicsLayerScope.exitTransaction(visibilityOfScale: Float, zeroAlpha: Boolean, animatedAlpha: Float) {
    scaleY = visibilityOfScale
    scaleX = visibilityOfScale
    alpha = if (zeroAlpha) 0f else animatedAlpha
}
