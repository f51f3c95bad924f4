/*
 * Horizontal row of three cells: a title text, a value text and an editable input. The title and
 * value get fixed widths of 200 dp and 60 dp, the input takes the remaining width, and all three
 * share one cell style. Pressing the IME done key on the input goes to an EditorActionHandler that
 * holds this row and the input. onSubmit starts as a DefaultSubmitAction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.R;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TableRowView extends LinearLayout {
    public final TextView titleView;
    public final TextView valueView;
    public final EditText inputView;
    public Function1 onSubmit;

    public TableRowView(Context context) {
        super(context);

        titleView = new TextView(getContext());
        styleCell(titleView);

        valueView = new TextView(getContext());
        styleCell(valueView);

        inputView = new EditText(getContext());
        styleCell(inputView);
        inputView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The handler receives the row and the input before it is attached as the listener.
        EditorActionHandler listener = new EditorActionHandler((byte) 3);
        listener.row = this;
        listener.editText = inputView;
        Logger8.trace();
        inputView.setOnEditorActionListener(listener);

        onSubmit = new DefaultSubmitAction((byte) 21);

        // Full parent width, with height wrapping the content.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        setOrientation(LinearLayout.HORIZONTAL);
        addView(titleView, new LinearLayout.LayoutParams(MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(200), getResources().getDisplayMetrics())), -1));
        addView(valueView, new LinearLayout.LayoutParams(MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(60), getResources().getDisplayMetrics())), -1));
        // Weight 1 gives the input whatever width the two fixed cells leave.
        addView(inputView, new LinearLayout.LayoutParams(-2, -2, 1));
    }

    public static void styleCell(TextView textView) {
        // 8 dp is converted to pixels and rounded, then used as padding on all four sides.
        int dp = MathKt.roundToInt(DimensionUtils.dpToPx(8, textView.getResources().getDisplayMetrics()));
        textView.setPadding(dp, dp, dp, dp);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.monetization_ads_divkit_table_cell_background);
        // Single-line cells scroll sideways instead of wrapping long text.
        textView.setHorizontallyScrolling(true);
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setMaxLines(1);
    }

    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }
}
