/*
 * Loads content into the ContentWebView held by a ClientDelegate, with the kind byte choosing how.
 * Both branches first store the given content in the delegate. Kind 0 then loads HTML built from
 * the url field and the view's head HTML under a fixed base URL, and any other kind loads the url
 * field directly. holder and url must be set before loadContent is called.
 */
package unnamed;

public final class WebViewLoader {
    public String url;
    public ClientDelegate holder;
    public final byte kind;

    public WebViewLoader(byte kind) {
        this.kind = kind;
    }

    public final void loadContent(String content) {
        switch (kind) {
            case 0 -> {
                ClientDelegate clientDelegate = this.holder;
                String str = this.url;
                // The content argument is only stored on the delegate; what the view loads comes
                // from the url field.
                clientDelegate.currentContent = content;
                ContentWebView webView = (ContentWebView) clientDelegate.container.webView;
                webView.loadDataWithBaseURL("https://content.example", TextUtils2.buildHtml(str, webView.getHeadHtml(), "<body style='margin:0; padding:0;'>"), "text/html", "UTF-8", null);
            }
            default -> {
                ClientDelegate clientDelegate = this.holder;
                String str = this.url;
                clientDelegate.currentContent = content;
                ((ContentWebView) clientDelegate.container.webView).loadUrl(str);
            }
        }
    }
}
