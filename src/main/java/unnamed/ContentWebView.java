package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * A web view that shows generated content pages; headHtml goes into the head of each page built
 * for it.
 */
public class ContentWebView extends WebView {
    public String headHtml = "";

    public ContentWebView(Context context) {
        super(context);
    }

    public final String getHeadHtml() {
        return this.headHtml;
    }
}
