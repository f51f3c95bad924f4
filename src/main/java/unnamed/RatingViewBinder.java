/*
 * Binds a rating string onto a RatingView by parsing it as a float and clamping negative values to
 * zero; reset clears the rating, hides the view and removes its listeners.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class RatingViewBinder extends BaseViewBinder {

    /**
     * Must be set before bind sees unparsable text, because parse errors are reported through it.
     */
    public NetworkSource source;

    public RatingViewBinder(View rootView) {
        super(rootView);
    }

    @Override
    public final boolean validate(View view, Object value) {
        // Every value passes validation; the cast throws ClassCastException for a value that is
        // not a String.
        String ratingStr = (String) value;
        return true;
    }

    @Override
    public final void bind(View view, Object value) {
        String ratingStr = (String) value;
        try {
            // For example, "4.5" sets 4.5, "-2" sets 0, and "abc" is reported as an error and
            // leaves the rating unchanged.
            float rating = Float.parseFloat(ratingStr);
            ((RatingView) view).setRating(rating < 0 ? 0 : rating);
        } catch (NumberFormatException e) {
            Arrays.copyOf(new Object[]{ratingStr}, 1);
            source.reportError("Could not parse rating value", e);
        }
    }

    @Override
    public final void reset(View view) {
        RatingView ratingBar = (RatingView) view;
        ratingBar.setRating(0);
        // A reset view takes no layout space until it is bound again.
        ratingBar.setVisibility(View.GONE);
        ratingBar.setOnClickListener(null);
        ratingBar.setOnTouchListener(null);
        ratingBar.setSelected(false);
    }
}
