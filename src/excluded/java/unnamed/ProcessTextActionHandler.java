/*
 * Turns a PROCESS_TEXT intent into a link request. The selected text becomes the query of a URI
 * built through requestFactory, and actionLauncher dispatches that URI together with the shared
 * PROCESS_TEXT_ACTION parameters.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.text.StringsKt;

public final class ProcessTextActionHandler {
    public static final OpenUrlParams PROCESS_TEXT_ACTION;
    public AliceUriBuilder requestFactory;
    public Dispatchable actionLauncher;

    public static final boolean isProcessTextIntent(PlatformHelper wrapper) {
        return IntentUtils.isProcessTextIntent((Intent)wrapper.target);
    }

    /**
     * Returns false only for intents that are not process-text; once the intent qualifies it
     * returns true, even when no text is found and nothing is dispatched.
     */
    public final boolean handleProcessText(PlatformHelper wrapper) {
        Intent intent = (Intent)wrapper.target;
        if (!IntentUtils.isProcessTextIntent(intent)) {
            return false;
        }

        if (intent == null) {
            return true;
        }

        CharSequence query = intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
        if (query == null) {
            return true;
        }

        String queryString = query.toString();
        if (queryString == null) {
            return true;
        }

        // Text for which StringsKt.a0 holds is dropped here, so nothing is launched for it.
        if (StringsKt.a0((CharSequence)queryString)) {
            queryString = null;
        }

        if (queryString == null) {
            return true;
        }

        // The same PROCESS_TEXT_ACTION object goes into both the URI and the LinkRequest, so both
        // carry identical parameters.
        Uri uri = AliceUriBuilder.build(
                this.requestFactory,
                ProcessTextActionHandler.PROCESS_TEXT_ACTION,
                null,
                null,
                null,
                queryString,
                false,
                null,
                false,
                null,
                1998
        );

        this.actionLauncher.dispatch(new LinkRequest(
                uri,
                null,
                ProcessTextActionHandler.PROCESS_TEXT_ACTION,
                false
        ), new LambdaDispatcher2());

        return true;
    }

    static {
        PROCESS_TEXT_ACTION
                = new OpenUrlParams("system.alice.longtap", "system.alice.longtap", "system_ask_longtap_menu", null, null, 56);
    }
}
