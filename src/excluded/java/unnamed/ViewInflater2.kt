/*
 * Supplies a view on demand by inflating a ViewStub from binding. Kind 0 yields the toolbar; any
 * other kind first prepares SearchAppState and then yields the SearchAppOmniboxView inside the
 * inflated frame. binding must be set before get is called, and each stub can be inflated only
 * once.
 */
package unnamed

import android.view.ViewStub
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.yandex.browser.tabs.search2bro.SearchAppOmniboxView
import java.util.function.Supplier

class ViewInflater2(
    @JvmField val kind: Byte,
) : Supplier<Any?> {
    lateinit var binding: SearchOmniboxBinding

    override fun get(): Any? {
        val binding = binding
        return when (kind.toInt()) {
            0 -> {
                val stub = binding.views.toolbarStub as ViewStub
                stub.layoutResource = 2131624802
                stub.inflate() as Toolbar
            }
            else -> {
                SearchAppState.ensureReady()
                val stub = binding.views.omniboxStub as ViewStub
                stub.layoutResource = 2131625363
                (stub.inflate() as FrameLayout).findViewById<SearchAppOmniboxView>(2131431844)
            }
        }
    }
}
