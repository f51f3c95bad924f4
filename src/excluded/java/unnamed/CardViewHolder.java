/*
 * Holds one card row's views: thumbnail, icon, title, content and divider. It also holds an
 * adapter. A static helper builds a string from two ContextCompat.c lookups.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class CardViewHolder extends ListViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public ImageView thumbnailView;
    public ItemAdapter viewState;
    public View contentView;
    public TextView titleView;
    public ImageView iconView;
    public View dividerView;

    /**
     * Calls ContextCompat.c once per index with the same context, in argument order. The two
     * results are joined with ", ", so results A and B give "A, B".
     */
    public static String formatColors(final Context context, final int firstIndex, final int
            secondIndex) {
        return ContextCompat.c(context, firstIndex) + ", " + ContextCompat.c(context, secondIndex);
    }

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
