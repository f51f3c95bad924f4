package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * ResultHolder2's link-text shape (its kind 21): it finds a text view and shows a formatted
 * string in it whose embedded link text is clickable.
 */
public class LinkTextBinder {
    public Object state;

    public LinkTextBinder(View view, int textViewId, int colorRes, int formatRes, int linkTextRes, Function0 onLinkClick) {
        TextView textView = (TextView) view.findViewById(textViewId);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        state = textView;
        String linkText = view.getResources().getString(linkTextRes);
        String fullText = view.getResources().getString(formatRes, linkText);
        // The link text is embedded in the formatted text; only that part becomes clickable.
        int start = fullText.indexOf(linkText);
        int end = linkText.length() + start;
        SpannableString spannable = new SpannableString(fullText);
        int color = view.getResources().getColor(colorRes);
        LinkClickSpan span = new LinkClickSpan();
        span.color = color;
        span.onClick = onLinkClick;
        // Text inserted at the start of the link joins the span, but text inserted at its end
        // does not.
        spannable.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The spannable is applied through a posted task, so it runs on the view's thread after
        // the work already queued there.
        textView.post(() -> textView.setText(spannable));
    }
}
