/*
 * A checkable list row built fully in code: a radio button beside a vertical column with a title
 * and a subtitle. The checked state lives only in the radio button, and the Checkable methods pass
 * through to it. This lets the row itself act as the checkable item.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

/**
 * Java реализация LinearLayout с checkable RadioButton
 */
public final class CheckableRadioItem extends LinearLayout implements Checkable {

    public final RadioButton radioButton;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Builds the children first and then adds them in order: radio button first, text column
     * second, laid out horizontally, which is the LinearLayout default.
     */
    public CheckableRadioItem(Context context) {
        super(context);
        TextView textView = new TextView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins( 0, 0, 0, 0);
        textView.setLayoutParams(params);
        textView.setTypeface(ResourcesCompat.getFont(context, 2131296323));
        // The dimension's pixel size is used without further scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ViewResourceUtils.getDimensionPixelSize3(2131166975, textView));
        // MEASURED_STATE_MASK is 0xFF000000, which as an ARGB color is opaque black.
        textView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        titleView = textView;
        TextView textView2 = new TextView(context);
        ViewGroup.MarginLayoutParams params2 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.setMargins( 0, 0, 0, 0);
        textView2.setLayoutParams(params2);
        textView2.setTypeface(ResourcesCompat.getFont(context, 2131296325));
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ViewResourceUtils.getDimensionPixelSize3(2131166975, textView2));
        textView2.setTextColor(ViewResourceUtils.getColor(2131101538, textView2));
        subtitleView = textView2;
        RadioButton radioButton = new RadioButton(context);
        ViewGroup.MarginLayoutParams params3 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params3.setMargins( 0, 0, 0, 0);
        radioButton.setLayoutParams(params3);
        // With the button neither clickable nor focusable, touches and focus go to the row, and
        // its state changes only through setChecked or toggle.
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        // Only the right padding is replaced, which sets the gap between the button and the text
        // column.
        radioButton.setPadding(radioButton.getPaddingLeft(), radioButton.getPaddingTop(), ViewResourceUtils.getDimensionPixelSize3(2131166973, radioButton), radioButton.getPaddingBottom());
        this.radioButton = radioButton;
        ViewGroup.MarginLayoutParams params4 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params4.setMargins( 0, 0, 0, 0);
        setLayoutParams(params4);
        // The left and right padding share one dimension and the bottom uses another, while the
        // top padding is kept.
        setPadding(ViewResourceUtils.getDimensionPixelSize3(2131166976, this), getPaddingTop(), ViewResourceUtils.getDimensionPixelSize3(2131166976, this), ViewResourceUtils.getDimensionPixelSize3(2131166974, this));
        addView(radioButton);
        LinearLayout linearLayout = new LinearLayout(context);
        ViewGroup.MarginLayoutParams params5 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params5.setMargins( 0, 0, 0, 0);
        linearLayout.setLayoutParams(params5);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(titleView);
        linearLayout.addView(subtitleView);
        addView(linearLayout);
    }

    /**
     * Changes the button's state directly; unlike a click on a RadioButton, this call can also
     * uncheck it.
     */
    @Override
    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    @Override
    public final boolean isChecked() {
        return radioButton.isChecked();
    }

    @Override
    public final void toggle() {
        radioButton.toggle();
    }
}
