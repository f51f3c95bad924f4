/*
 * Binds a book card to an image view and two text views, using an image loader taken from a
 * component. bindImage first clears the view through the loader and paints the image's solid
 * color. It then starts a load sized to the view's layout params. bind shows the title and the
 * comma-joined authors only when bindImage returns false, which happens when there is no URL;
 * otherwise it hides both text views.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardBinder {

    public final CookieProvider imageLoader;

    public CardBinder(RemoveCallbacksTask glideProvider) {
        ImageComponent component = (ImageComponent)(glideProvider.component);
        ImageLoaderProvider holder = (ImageLoaderProvider) component.loaderProviderHolder.get();
        CookieProvider provider = holder.get();
        this.imageLoader = provider;
    }

    public final void bind(BookOpenEvent data, ImageView imageView1, TextView titleView, TextView subtitleView) {
        ImageSource image = data.image;
        boolean bound = bindImage(image, imageView1);
        if (!bound) {
            titleView.setText(data.title);
            // 0 is View.VISIBLE.
            titleView.setVisibility(0);
            List authors = data.authors;
            String joined = CollectionsKt.Z(
                    (Iterable) authors, ", ", null, null, null, 62
            );
            subtitleView.setText(joined);
            subtitleView.setVisibility(0);
        }
        else {
            UiUtils.hide(titleView);
            UiUtils.hide(subtitleView);
        }
    }

    public final boolean bindImage(ImageSource image, ImageView imageView) {
        CookieProvider provider = this.imageLoader;
        provider.clear(imageView);
        String url = image.getUrl();
        boolean result = true;
        // The solid color is what stays visible when there is no URL to load.
        ColorDrawable colorDrawable = new ColorDrawable(image.color);
        imageView.setImageDrawable(colorDrawable);
        // With no URL nothing is loaded, and returning false makes bind fall back to the text
        // views.
        if (url == null) {
            result = false;
            return result;
        }
        ImageRequest request = provider.load(url);
        // The request size is taken from the layout params; these can be negative constants such
        // as MATCH_PARENT or WRAP_CONTENT when the layout gives no fixed size.
        int width = imageView.getLayoutParams().width;
        request.options.width = width;
        int height = imageView.getLayoutParams().height;
        request.options.height = height;
        request.into(imageView, null);
        return result;
    }
}
