/*
 * Routes an incoming share intent to the assistant. A shared stream URI becomes an attach-file
 * request on the sender's task queue, while plain shared text is built into an assistant URI and
 * dispatched as a link request. handleShareIntent returns false only when the intent is not a
 * share intent, and true after it queues or dispatches.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.yandex.browser.YandexBrowserMainActivity;

public final class ShareIntentHandler {
    /**
     * Action parameters for a non-assistant file share; the text branch builds its own instance
     * with the same arguments instead of using this one.
     */
    public static final OpenUrlParams SHARE_ACTION_INFO = new OpenUrlParams("system.alice.share_action", "system.alice.share_action", "system_ask", null, null, 56);
    public YandexBrowserMainActivity activity;
    public ComponentLambdaFactory dispatcher;
    public OpenUrlSender attachSender;
    public AssistantUriBuilder uriBuilder;

    public static final boolean isShareIntent(PlatformHelper platformHelper) {
        return UiUtils.isShareIntent(platformHelper);
    }

    public final boolean handleShareIntent(PlatformHelper platformHelper) {
        Intent intent = (Intent) platformHelper.target;
        if (!UiUtils.isShareIntent(platformHelper)) {
            return false;
        }
        // uri stays null when there is no intent or no stream extra, which sends control to the
        // text branch below.
        Uri uri = null;
        if (intent != null) {
            uri = (Uri) AudioLogger.getParcelable(intent, "android.intent.extra.STREAM", Uri.class);
        }
        if (uri != null) {
            boolean isAssistantIntent = SearchWidgetUtils.isAssistantIntent(platformHelper);
            ActionParams info = isAssistantIntent ? AssistantShare.INFO : SHARE_ACTION_INFO;
            String prompt;
            // Assistant shares carry no prompt. Other shares read a prompt from the SharePrompts
            // config, using ru_prompt when the activity language is ru and en_prompt otherwise,
            // with an empty string as the default.
            if (isAssistantIntent) {
                prompt = null;
            } else {
                boolean isRussian = LocaleUtils2.getLanguage(this.activity).equals("ru");
                BooleanFlag config = SharePrompts.config;
                if (isRussian) {
                    prompt = AppUtils2.getStringOption(config, "ru_prompt", "");
                } else {
                    prompt = AppUtils2.getStringOption(config, "en_prompt", "");
                }
            }
            ControllerHolder2 fields = intent != null ? TokenTypes.fromIntent(intent) : null;
            OpenUrlSender sender = this.attachSender;
            TaskQueue queue = sender.queue;
            AttachFileRequest pending = sender.pending;
            // The sender keeps at most one pending attach request: the previous one is cancelled
            // before the new one is enqueued and recorded, so a second share replaces the first.
            if (pending != null) {
                queue.cancel(pending);
            }
            AttachFileRequest request = new AttachFileRequest(sender, uri, prompt, true, false, info, fields);
            queue.enqueue(request);
            sender.pending = request;
            return true;
        }
        // Text branch: the TEXT extra may be null and is still passed into the assistant URI.
        String text = platformHelper.getStringExtra("android.intent.extra.TEXT");
        OpenUrlParams info2 = new OpenUrlParams("system.alice.share_action", "system.alice.share_action", "system_ask", null, null, 56);
        Uri parse = AssistantUriBuilder.build(this.uriBuilder, info2, null, null, null, text, false, null, false, null, 1998);
        ComponentLambdaFactory componentLambdaFactory = this.dispatcher;
        LinkRequest req = new LinkRequest(parse, null, info2, false);
        LambdaDispatcher2 dispatchCallback = new LambdaDispatcher2((byte) 7);
        ((Dispatchable) componentLambdaFactory.get()).dispatch(req, dispatchCallback);
        return true;
    }
}
