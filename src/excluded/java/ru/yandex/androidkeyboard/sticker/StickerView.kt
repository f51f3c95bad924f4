/*
 * Shows the sticker panel: a pager of sticker sets, a tab strip, two buttons and two icons,
 * inflated under a wrapping theme. setPresenter must run before populateTabs, because populateTabs
 * requires stickerAdapter to be non-null. setPresenter builds a page binder and a TabsPagerAdapter
 * over the panel's cached data and subscribes an observer to that data. It then attaches the
 * adapter to the pager, registers this view's listener and builds the tabs. destroy undoes the
 * registration and the click listeners, and applyTheme colors the panel from state.stickerColors.
 */
package ru.yandex.androidkeyboard.sticker

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.a
import com.google.android.material.tabs.TabLayout

import unnamed.CachePolicy
import unnamed.ColorUtils
import unnamed.DataChangeListener
import unnamed.DataSetObserverAdapter
import unnamed.Destroyable
import unnamed.IntObjectMap
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.Logger
import unnamed.PanelClickListener
import unnamed.PanelHost
import unnamed.PanelView
import unnamed.StickerIconLoadListener
import unnamed.StickerPageBinder
import unnamed.TabsPagerAdapter
import unnamed.ViewBindingUtils
import unnamed.ViewModelBinding
import unnamed.ViewUtils

class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Destroyable, KeyboardBindable {

    private val viewPager: ViewPager
    private val tabLayout: TabLayout
    private val backToKeyboardButton: View
    private val secondaryButton: View
    private val background: View
    private val iconLeft: AppCompatImageView
    private val iconRight: AppCompatImageView
    /**
     * Null until setPresenter runs and again after destroy.
     */
    private var stickerAdapter: TabsPagerAdapter? = null
    /**
     * Created once in init and registered on the adapter in setPresenter; destroy unregisters it.
     */
    private val listener: DataSetObserverAdapter
    private var presenter: PanelHost? = null

    init {
        val themedContext = ContextThemeWrapper(context, 2132151095)
        LayoutInflater.from(themedContext).inflate(2131625043, this, true)
        viewPager = ViewBindingUtils.requireViewById(this, 2131431085)
        tabLayout = ViewBindingUtils.requireViewById(this, 2131431084)
        backToKeyboardButton = ViewBindingUtils.requireViewById(this, 2131431075)
        secondaryButton = ViewBindingUtils.requireViewById(this, 2131431076)
        background = ViewBindingUtils.requireViewById(this, 2131433178)
        iconLeft = ViewBindingUtils.requireViewById(this, 2131431079)
        iconRight = ViewBindingUtils.requireViewById(this, 2131431077)
        listener = DataSetObserverAdapter(6, this)
    }

    fun setBackToKeyboardButtonVisible(visible: Boolean) {
        // GONE removes the button from layout instead of only hiding it.
        val visibility = if (visible) View.VISIBLE else View.GONE
        backToKeyboardButton.visibility = visibility
    }

    fun setPresenter(presenter: PanelHost) {
        this.presenter = presenter
        // The presenter must also be a PanelView; any other PanelHost throws ClassCastException
        // here.
        val panel = presenter as PanelView
        val keyboard = panel.keyboard
        // The sticker data is created on first use and cached on the presenter.
        val data = panel.binding ?: panel.bindingFactory.invoke().also { panel.binding = it }
        // The page binder reads the same data as the pager adapter and starts with an empty
        // IntObjectMap.
        val pageBinder = StickerPageBinder(10).apply {
            source = data
            binaryExpressionEvaluator = IntObjectMap(null)
            watch = keyboard
            action = panel
            Logger.trace()
        }
        val pagerAdapter = TabsPagerAdapter().apply {
            binder = pageBinder
            source = data
        }
        val observer = DataChangeListener(0).apply {
            adapter = pagerAdapter
            Logger.trace()
        }
        // Subscribes an observer that holds the pager adapter to events from the shared data.
        data.onEvent(observer)
        Logger.trace()
        // Stored before populateTabs runs, because populateTabs reads it and fails while it is
        // null.
        stickerAdapter = pagerAdapter
        viewPager.setAdapter(pagerAdapter)
        pagerAdapter.registerDataSetObserver(listener)
        // Runs after setAdapter, so setupWithViewPager inside populateTabs can build one tab per
        // adapter page.
        populateTabs()
        val currentPresenter = this.presenter
        if (currentPresenter != null) {
            // Each button gets its own PanelClickListener bound to the same presenter.
            val backListener = PanelClickListener(0).apply {
                this.presenter = currentPresenter
                Logger.trace()
            }
            backToKeyboardButton.setOnClickListener(backListener)
            val secondaryListener = PanelClickListener(1).apply {
                this.presenter = currentPresenter
                Logger.trace()
            }
            secondaryButton.setOnClickListener(secondaryListener)
        }
    }

    override fun onThemeChanged(state: KeyboardState?) = Unit

    override fun applyTheme(state: KeyboardState) {
        val palette = state.stickerColors
        // The background and the tab indicator get separate palette colors, while both icons share
        // palette.icon as a single-color tint.
        background.setBackgroundColor(ColorUtils.toIntBits(palette.background))
        tabLayout.setSelectedTabIndicatorColor(ColorUtils.toIntBits(palette.accent))
        val iconColor = palette.icon
        iconLeft.imageTintList = ColorStateList.valueOf(ColorUtils.toIntBits(iconColor))
        iconRight.imageTintList = ColorStateList.valueOf(ColorUtils.toIntBits(iconColor))
    }

    override fun isThemeLocked(): Boolean = false

    /**
     * Rebuilds the tab strip from the current adapter. setupWithViewPager recreates the tabs from
     * the pager, then each tab gets a custom view whose icon loads through Glide. With a count of
     * 0 no custom views are made.
     */
    fun populateTabs() {
        val pager = viewPager
        val tabs = tabLayout
        tabs.setupWithViewPager(pager)
        val adapter = requireNotNull(stickerAdapter)
        val count = adapter.count
        var i = 0
        while (i < count) {
            val inflater = LayoutInflater.from(context)
            requireNotNull(stickerAdapter)
            // Inflated with a null parent because the tab itself takes the view as its custom
            // content.
            val tabView = inflater.inflate(2131625046, null) as ViewGroup
            val tab = requireNotNull(tabs.h(i))
            tab.f = tabView
            tab.a()
            val icon = tabView.findViewById<AppCompatImageView>(2131431082)
            val indicator = tabView.findViewById<View>(2131431083)
            // The icon stays hidden and the indicator shows when the load starts;
            // StickerIconLoadListener gets both views.
            ViewUtils.hide(icon)
            ViewUtils.show(indicator)
            val glide = a.c(context)
            // The adapter's source must be a ViewModelBinding with at least count items, or the
            // cast or the index i fails.
            val iconUrl = requireNotNull(stickerAdapter)
                .let { (it.source as ViewModelBinding).getItems()[i].iconUri }
            glide.ofType(Drawable::class.java)
                .load(iconUrl)
                .withListener(StickerIconLoadListener(icon, indicator))
                .withCacheStrategy(CachePolicy.iconPolicy)
                .into(icon)
            i++
        }
    }

    override fun destroy() {
        // Unregisters before the reference is dropped, because afterwards the adapter can no
        // longer be reached.
        stickerAdapter?.unregisterDataSetObserver(listener)
        stickerAdapter = null
        // Click listeners are cleared only if a presenter was set; a second call finds everything
        // null and changes nothing.
        if (presenter != null) {
            backToKeyboardButton.setOnClickListener(null)
            secondaryButton.setOnClickListener(null)
        }
        presenter = null
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
