/*
 * Builds a landing screen on KeyScaffold with a radial gradient background, a logo toolbar with a
 * settings action, and a snackbar driven by outside state. LandingScaffold sizes the gradient from
 * the display metrics and theme. It passes each new non-null snackbarData value to the scaffold's
 * snackbar host, calling onSnackBarShown first. It also paints the navigation bar strip in the
 * generic background color. backgroundGradientColors supplies the color stops that are spread into
 * the brush.
 */
package com.yandex.auth.authenticator.library.ui.components.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.yandex.auth.authenticator.library.ui.components.ExtendedTheme
import kotlin.math.sqrt
import unnamed.BodyContent

@Composable
public fun LandingScaffold(
    modifier: Modifier = Modifier,
    snackbarData: State<SnackbarData?>,
    onSettingsClick: () -> Unit = {},
    onSnackBarShown: () -> Unit = {},
    onSnackBarClick: (SnackbarData) -> Unit = {},
    content: BodyContent
) {
    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics
    val screenHeight = displayMetrics.heightPixels.toFloat()
    // The diagonal is used as the radius so that a circle centered on the bottom-left corner
    // reaches the farthest, top-right corner; for example, a 1080x1920 display gives about 2203
    // px.
    val screenDiagonal = sqrt(
        (displayMetrics.heightPixels * displayMetrics.heightPixels +
                displayMetrics.widthPixels * displayMetrics.widthPixels)
            .toDouble()
    ).toFloat()
    val gradientColors = backgroundGradientColors(ExtendedTheme.colors.isDark)
    val radialGradient = Brush.radialGradient(
        *gradientColors,
        center = Offset(0f, screenHeight),
        radius = screenDiagonal
    )

    val view = LocalView.current
    val genericBackground = ExtendedTheme.colors.genericBackground
    val scaffoldState = rememberKeyScaffoldState(onSnackBarClick)
    // The effect restarts only when the value changes, so setting the same data twice does not
    // show it again, and a new value cancels the coroutine still running.
    LaunchedEffect(snackbarData.value) {
        snackbarData.value?.let {
            onSnackBarShown()
            scaffoldState.snackbarHostState.showSnackbar(it)
        }
    }

    KeyScaffold(
        modifier = modifier
            .background(radialGradient)
            // Paints the navigation bar area with the generic background color.
            .drawBehind {
                // Insets are read at draw time; with no root insets the height falls back to 0, so
                // an empty rectangle is drawn.
                val rootInsets: WindowInsetsCompat? =
                    ViewCompat.getRootWindowInsets(view)
                val navBarHeight: Int =
                    rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

                // drawBehind comes before navigationBarsPadding in the chain, so size here covers
                // the full area and the rectangle fills exactly the bottom navBarHeight pixels.
                drawRect(
                    color = genericBackground,
                    topLeft = Offset(
                        x = 0f,
                        y = size.height - navBarHeight.toFloat()
                    ),
                    size = Size(
                        width = size.width,
                        height = navBarHeight.toFloat()
                    )
                )
            }
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            LogoToolbar(
                contentColor = ExtendedTheme.colors.titleOnColoredBackground,
                onSettingsClick = onSettingsClick
            )
        },
        backgroundColor = Color.Transparent,
        bodyContent = content
    )
}

/**
 * Each stop is paired with a color, placing the three colors at 0, 0.69 and 0.98 of the radius;
 * the clamping gradient holds the last color beyond 0.98.
 */
private fun backgroundGradientColors(darkTheme: Boolean): Array<Pair<Float, Color>> {
    val stops = listOf(.0f, .69f, .98f)
    val colors = if (darkTheme) {
        listOf(
            Color(0xFF351F66),
            Color(0xFF193D80),
            Color(0xFF005999)
        )
    } else {
        listOf(
            Color(0xFFA378FF),
            Color(0xFF4299FF),
            Color(0xFF11D4FF)
        )
    }
    // zip stops at the shorter list; both lists here have three entries.
    return stops.zip(colors).toTypedArray()
}
