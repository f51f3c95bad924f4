/*
 * Handles assistant directives that open a URI. Kind 0 opens the payload's "uri" field, and any
 * other kind builds a dialog deep link from the "bot_id" field. A null payload is reported as an
 * error, while an empty or missing field returns without any report.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.yandex.alice.model.VinsDirective;

import org.json.JSONObject;

public final class OpenUriDirectiveHandler extends VinsDirectiveHandler {
    public DirectiveLogger2 navigator;
    public AssistantUriOpener uriHandler;
    public final byte kind;

    public OpenUriDirectiveHandler(DirectiveKeys directiveKeys, byte b) {
        super(directiveKeys);
        this.kind = b;
    }

    @Override
    public final void handle(VinsDirective vinsDirective) {
        byte b = this.kind;
        DirectiveKeys directiveKeys = this.key;
        switch (b) {
            case 0:
                DirectiveLogger2 logger = this.navigator;
                JSONObject jSONObject = vinsDirective.d;
                if (jSONObject == null) {
                    logger.reportError(directiveKeys, "Payload is null");
                    return;
                }
                String strOptStringOrEmpty = AppUtils11.optStringOrEmpty("uri", jSONObject);
                if (TextUtils.isEmpty(strOptStringOrEmpty)) {
                    return;
                }
                Uri uri = Uri.parse(strOptStringOrEmpty);
                String scheme = uri.getScheme();
                DirectiveEvent event = DirectiveEvent.OPEN_URI;
                // The scheme is logged before the URI is opened, and Uri.getScheme returns null
                // for a relative URI.
                logger.reportEvent(event, "uri_scheme", scheme);
                this.uriHandler.open(uri, null);
                return;
            default:
                JSONObject jSONObject2 = vinsDirective.d;
                if (jSONObject2 == null) {
                    this.navigator.reportError(directiveKeys, "Payload is null");
                    return;
                }
                String strOptStringOrEmpty2 = AppUtils11.optStringOrEmpty("bot_id", jSONObject2);
                if (TextUtils.isEmpty(strOptStringOrEmpty2)) {
                    return;
                }
                String deepLink = StringFormat.concat("dialog-business://?bot_id=", strOptStringOrEmpty2);
                this.uriHandler.open(Uri.parse(deepLink), null);
                return;
        }
    }
}
