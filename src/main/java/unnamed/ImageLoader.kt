package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads pictures into views. */
object ImageLoader {

    /**
     * Shows the picture at [url] in [view], with [placeholder] until it arrives, and the
     * placeholder alone when there is no address.
     */
    @JvmStatic
    fun load(view: ImageView, url: String?, placeholder: Int) {
        if (url == null) {
            Glide.with(view).clear(view)
            view.setImageResource(placeholder)
            return
        }
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
