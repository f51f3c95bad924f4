package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The view resource helpers of UiUtils that the checkable items, binders and icon views call,
 * copied with their bodies: each resolves a resource id against the view's context.
 */
public final class ViewResourceUtils {
    private ViewResourceUtils() {
    }

    public static int getDimensionPixelSize3(int i, View view) {
        return view.getResources().getDimensionPixelSize(i);
    }

    public static int getColor(int i, View view) {
        return ContextCompat.getColor(view.getContext(), i);
    }

    /** A null id clears the background. */
    public static void setBackgroundRes(View view, Integer num) {
        view.setBackground(num != null ? view.getContext().getDrawable(num) : null);
    }

    public static void setImageRes(int i, ImageView imageView) {
        imageView.setImageDrawable(imageView.getContext().getDrawable(i));
    }

    public static void setImageTintRes(int i, ImageView imageView) {
        imageView.setImageTintList(ColorStateList.valueOf(getColor(i, imageView)));
    }

    public static void setTextColorRes(TextView textView, int i) {
        textView.setTextColor(getColor(i, textView));
    }

    public static void setTextColorStateRes(TextView textView, int i) {
        textView.setTextColor(ContextCompat.getColorStateList(textView.getContext(), i));
    }

}
