package unnamed;

import kotlin.text.StringsKt;

import org.chromium.content_public.browser.JavaScriptCallback;
import org.chromium.content_public.browser.WebContents;

public final class JsResultCallback implements JavaScriptCallback {
    public WebContents webContents;

    @Override
    public void C(String result) {
        // Any result that does not equal "success" after trimming is reported as a failure.
        if (!StringsKt.trim((CharSequence) result).toString().equals("success")) {
            AudioLogger.reportFailure();
        }
    }
}
