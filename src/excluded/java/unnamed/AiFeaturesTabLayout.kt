/*
 * Colors the AI feature tab buttons and the chat button so that the selected tab shares the panel
 * background. Setting currentTab and receiving new tab colors both rerun updateBackground. That
 * method reads the background from keyboardStyle and does nothing until a style is present.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

open class AiFeaturesTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AliceChatPanelView(context, attrs, defStyleAttr) {

    var currentTab: TabKey? = null
        set(value) {
            field = value
            updateBackground()
        }

    final override fun updateTabColors(tabColor: Int, strokeColor: Int) {
        for (tab in aiFeaturesTabs) {
            val button = tab.button
            button.setTextColor(tabColor)
            button.iconTint = ColorStateList.valueOf(tabColor)
        }

        updateBackground()
    }

    fun updateBackground() {
        val style = keyboardStyle ?: return
        val color = style.colors.panel.background
        val colorDefaults = ColorValue.defaults
        val bgColor = ColorUtils.toIntBits(color)

        for (tab in aiFeaturesTabs) {
            val tabKey = tab.tabKey
            val button = tab.button
            // With no tab selected, every tab gets the panel color; otherwise only the matching
            // tab does and the rest turn transparent.
            if (currentTab == null || currentTab == tabKey) {
                button.setBackgroundColor(bgColor)
            } else {
                button.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // The chat button is filled only while no tab is selected, which is the reverse of the tab
        // rule.
        val aliceBackground = if (currentTab != null) Color.TRANSPARENT else bgColor
        aliceChatButton.setBackgroundColor(aliceBackground)
    }
}
