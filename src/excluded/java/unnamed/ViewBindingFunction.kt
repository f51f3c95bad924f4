/*
 * Resolves views out of rootView in one Function1 picked by type. Most cases look up a fixed view
 * id and cast it to the widget class the caller expects. Case 2 binds rootView through ViewBinder,
 * and case 12 detaches rootView from its parent and returns it. rootView is shared by all cases
 * and has to be assigned before the first invoke.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.yandex.music.sdk.helper.ui.searchapp.views.control.SearchControlView
import com.yandex.music.sdk.helper.ui.searchapp.views.title.SearchTitleView
import com.yandex.music.sdk.helper.ui.views.banner.SmallBannerView
import com.yandex.music.sdk.helper.ui.views.track.PlayingIndicator
import java.util.WeakHashMap

public class ViewBindingFunction(private val type: Byte) : Function1<Any?, Any?> {
  /**
   * Because it is lateinit, reading it before assignment throws
   * UninitializedPropertyAccessException, and every case reads it.
   */
  public lateinit var rootView: View

  override fun invoke(p1: Any?): Any? {
    return when (type.toInt()) {
      0 -> run {
        val property = p1 as BindingProperty?
        try {
          // A view of the wrong class makes the cast throw. The catch hands the error to
          // ErrorUtils.throwWrapped, and null is returned only if that call comes back. Every
          // other lookup case follows the same pattern.
          rootView.findViewById<View>(2131430357) as View
        } catch (ex: ClassCastException) {
          // concatWith joins the fixed prefix with the property, so the wrapped error names the
          // binding that failed.
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      1 -> run {
        val property = p1 as BindingProperty?
        try {
          // Cases 1, 7, 9, 10 and 11 look up the same id and cast to RecyclerView, so they all
          // return the same view for a given rootView.
          rootView.findViewById<View>(2131430361) as RecyclerView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      2 -> run {
        // The Throwable argument is not read; this case only calls ViewBinder.bind with rootView
        // and null and returns Unit.
        val throwable = p1 as Throwable?
        val viewHolder = rootView
        val views: WeakHashMap<*, *> = ViewRegistry.views
        ViewBinder.bind(viewHolder, null)
        Unit
      }

      3 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131427466) as View
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      4 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131427467) as CoordinatorLayout
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      5 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131430356) as SearchControlView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      6 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131430358) as SearchTitleView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      12 -> run {
        // The Context argument is not read. rootView is removed from its parent when that parent
        // is a ViewGroup, since Android will not add a view that still has a parent elsewhere.
        // With no parent, or a parent that is not a ViewGroup, the view is returned untouched.
        val view = p1 as Context?
        val view1 = rootView
        val viewParent: ViewParent? = view1.parent
        var viewParent1: ViewParent? = viewParent
        var viewGroup : ViewGroup? = null
        if (viewParent1 is ViewGroup) {
          viewGroup = viewParent1
          viewParent1 = viewGroup!!
        } else {
          viewGroup = null
          viewParent1 = null
        }
        // viewParent1 is non-null here only when the parent was a ViewGroup, so the non-null
        // assertion on viewGroup cannot fail.
        if (viewParent1 != null) {
          viewParent1 = viewGroup!!
          viewParent1.removeView(view1)
        }
        view1
      }

      // Case 12 sits before case 7 in the source, but when matches by value, so the order of
      // branches does not change which case runs.
      7 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131430361) as RecyclerView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      8 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131430360) as SmallBannerView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      9 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131430361) as RecyclerView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      10 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131430361) as RecyclerView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      11 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131430361) as RecyclerView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      13 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131434027) as ImageView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      14 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131434029) as PlayingIndicator
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      15 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131434030) as TextView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      16 -> run {
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131434026) as TextView
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }

      else -> run {
        // Any type above 16, and any negative type, reaches this branch and binds an ImageButton.
        val property = p1 as BindingProperty?
        try {
          rootView.findViewById<View>(2131434028) as ImageButton
        } catch (ex: ClassCastException) {
          ErrorUtils.throwWrapped(MessageFormatter.concatWith("Invalid view binding (see cause) for ", property), ex)
          null
        }
      }
    }
  }
}
