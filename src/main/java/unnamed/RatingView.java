package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The stars that show a native ad's rating; RatingViewBinder sets and resets them. */
public class RatingView extends RatingBar {
    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
