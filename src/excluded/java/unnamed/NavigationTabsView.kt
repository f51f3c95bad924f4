/*
 * Builds a two-tab navigation header: the layout is inflated in a themed context, two custom tab
 * views are added to the TabLayout, and a separate assistant tab gets a click listener. A
 * TabCallback owned by this view is registered for tab selection, and listener holds whoever
 * receives tab events. applyTheme passes the theme to each theme-aware child first, then tints the
 * icon, both tab labels and the selection indicator from the theme's color scheme.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import ru.yandex.androidkeyboard.base.view.NavigationTabView
import java.util.Locale

class NavigationTabsView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), StateBindable {
    override fun applyTheme(theme: ImageSource4) {
        // Children that react to the theme get it first
        val iterator = ViewChildrenIterable(this).iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            if (child is StateBindable)
                child.applyTheme(theme)
        }
        // The content color goes to the icon and both labels, while the accent color is used only
        // for the selection indicator.
        val scheme = theme.colors.scheme
        val contentColor = ColorUtils.toArgb(scheme.contentColor)
        val accentColor = ColorUtils.toArgb(scheme.accentColor)

        iconView.imageTintList = ColorStateList.valueOf(contentColor)
        titleView.setTextColor(contentColor)
        subtitleView.setTextColor(contentColor)
        tabLayout.setSelectedTabIndicatorColor(accentColor)
    }

    val assistantTab : NavigationTabView
    /**
     * Read live from the tab layout, so it follows user selection without separate state.
     */
    val currentTab : Int
        get() = tabLayout.selectedTabPosition
    val iconView : ImageView
    @JvmField
    var listener : TabListener? = null
    val subtitleView : TextView
    val tabLayout : TabLayout
    val tabSelectedCallback : TabCallback
    val titleView : TextView


    init {
        // The callback is built before inflation so it can be attached as soon as the tab layout
        // is found.
        val callback = TabCallback(0.toByte())
        callback.owner = this
        Logger8.mark()
        tabSelectedCallback = callback
        LayoutInflater.from(ContextThemeWrapper(context, 2132151095)).inflate(2131624960, this, true)

        val layout = ViewLookup.requireViewById(this, 2131430880) as TabLayout
        layout.addOnTabSelectedListener(tabSelectedCallback)

        val firstTab = layout.newTab()

        val firstTabView = LayoutInflater.from(context).inflate(2131624959, null, false)

        iconView = ViewLookup.requireViewById(firstTabView, 2131430900) as ImageView
        iconView.visibility = 0

        titleView = ViewLookup.requireViewById(firstTabView, 2131430901) as TextView
        titleView.setText(context.getString(2132088695).lowercase(Locale.ROOT))
        firstTab.setCustomView(firstTabView)
        // tabCount is 0 here, so the first tab starts selected.
        layout.addTab(firstTab, layout.tabCount == 0)

        val secondTab = layout.newTab()
        val secondTabView = LayoutInflater.from(context).inflate(2131624959, null, false)
        // subtitleView is the second tab's label, found through the same layout and view id as the
        // first tab's title.
        subtitleView = ViewLookup.requireViewById(secondTabView, 2131430901) as TextView
        subtitleView.setText(context.getString(2132088697).lowercase(Locale.ROOT))

        secondTab.setCustomView(secondTabView)
        // tabCount is already 1, so the second tab is added unselected.
        layout.addTab(secondTab, layout.tabCount == 0)

        tabLayout = layout
        assistantTab = ViewLookup.requireViewById(this, 2131430879) as NavigationTabView
        val tabClickListener = TabClickListener(13.toByte())
        tabClickListener.owner = this
        Logger8.mark()
        assistantTab.setOnClickListener(tabClickListener)
    }

    fun setListener(listener : TabListener?) {
        this.listener = listener
    }

    /**
     * Empty; only applyTheme changes this view's colors.
     */
    override fun onThemeChanged(theme : ImageSource4?) {
    }

    override fun isThemeAware() : Boolean {
        return true
    }
}
