/*
 * Hosts a services navigation panel. init inflates its layout into this view, collects the tab
 * views whose ids are the keys of tabIdToEvent into the inherited tabs list, and finds the title,
 * the service container and the inline tab. bind keeps the given state and applies its style to
 * the title color, the two height overrides and the top padding, then passes the state to bindable
 * container children and to the inline tab. setServiceView swaps the container's child, and
 * destroy drops the stored state and detaches every tab's event receiver.
 */
package ru.yandex.androidkeyboard.verticals_navigation.services_navigation

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.yandex.androidkeyboard.base.view.NavigationTabView
import ru.yandex.androidkeyboard.design.system.input.field.KeyboardInputField
import unnamed.AuthCookieInserter
import unnamed.ChannelKeys
import unnamed.ContentBinder
import unnamed.ImageSource4
import unnamed.IntObjectMap
import unnamed.PresenterOwner
import unnamed.SharedInstanceHolder2
import unnamed.StateBindable
import unnamed.TabEventFirst
import unnamed.TabEventSecond
import unnamed.TabEventThird
import unnamed.ViewGroupSequence

public final class ServicesNavigationView public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : PresenterOwner(context, attrs, defStyleAttr), StateBindable {
    public override val tabToId: SparseIntArray = run {
        val sparseIntArray = SparseIntArray()
        sparseIntArray.put(1, 2131430992)
        sparseIntArray.put(2, 2131430968)
        sparseIntArray.put(4, 2131430990)
        sparseIntArray
    }

    /**
     * Its keys, not those of tabToId, decide which tab views init collects, so a new tab view
     * needs an entry here.
     */
    public override val tabIdToEvent: IntObjectMap<Any> = IntObjectMap<Any>(null).apply {
        put(2131430992, TabEventFirst)
        put(2131430968, TabEventSecond)
        put(2131430970, TabEventThird)
        put(2131430990, SharedInstanceHolder2)
    }

    /**
     * Both stay null until bind fills them from the style.
     */
    public var suggestHeightOverride: Int? = null
    public var keyboardHeightOverride: Int? = null

    private val titleView: TextView
    /**
     * Set by bind and read by setServiceView; destroy clears it.
     */
    private var navigationListener: ImageSource4? = null
    private val serviceContainer: FrameLayout
    private val servicesTab: NavigationTabView

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * Kotlin runs initializers in textual order, so this block must stay below tabIdToEvent, whose
     * keys it reads. The inflate must use attachToRoot true and must come before the lookups, or
     * findViewById cannot reach the children.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.services_navigation_bar, this, true)
        var index = 0
        while (index < tabIdToEvent.size()) {
            val tab = findViewById<NavigationTabView>(tabIdToEvent.keyAt(index))
            tabs.add(tab)
            index++
        }
        titleView = findViewById<TextView>(R.id.services_title)
        serviceContainer = findViewById<FrameLayout>(R.id.service_view_container)
        servicesTab = findViewById<NavigationTabView>(R.id.inline_container)
        // Runs last, once the tabs and the other views have been found.
        selectTab(null)
    }

    public override val inputField: KeyboardInputField?
        get() = null

    public override fun isFullWidth(): Boolean {
        return true
    }

    public override fun onStateUpdated(state: ImageSource4) {}

    public override fun bind(state: ImageSource4) {
        this.navigationListener = state
        val style = state.style
        val color = style.secondCount
        val iconAndTextColor = ChannelKeys.color
        val iconAndTextColor2 = AuthCookieInserter.toIntBits(color)
        titleView.setTextColor(iconAndTextColor2)
        suggestHeightOverride = AuthCookieInserter.toIntBits(style.thirdCount)
        keyboardHeightOverride = AuthCookieInserter.toIntBits(style.fourthCount)
        val padding = getPaddingLeft()
        // Only the top padding changes, picking the inline or the default dimension by thirdFlag;
        // the other three sides keep their current values.
        val padding3 = if (style.thirdFlag) {
            context.getResources().getDimensionPixelSize(R.dimen.services_navigation_inline_top_padding)
        } else {
            context.getResources().getDimensionPixelSize(R.dimen.services_navigation_default_top_padding)
        }
        val padding4 = getPaddingRight()
        val padding5 = getPaddingBottom()
        setPadding(padding, padding3, padding4, padding5)
        // Only direct children of the container that implement StateBindable get the state; other
        // children are skipped.
        val it = ViewGroupSequence(serviceContainer).iterator()
        while (it.hasNext()) {
            val currentView = it.next()
            if (currentView is StateBindable) {
                currentView.bind(state)
            }
        }
        servicesTab.bind(state)
    }

    public override fun destroy() {
        this.navigationListener = null
        val it = tabs.iterator()
        while (it.hasNext()) {
            it.next().tabEventReceiver = null
        }
    }

    /**
     * If bind has already stored a state, the view is bound to it before it is attached; otherwise
     * it is attached unbound.
     */
    public fun setServiceView(serviceView: View?) {
        val listener = navigationListener
        if (listener != null) {
            ContentBinder.bindView(listener, serviceView)
        }
        // Clearing first keeps the container to one service view at a time.
        serviceContainer.removeAllViews()
        serviceContainer.addView(serviceView)
        serviceContainer.setVisibility(View.VISIBLE)
    }
}
