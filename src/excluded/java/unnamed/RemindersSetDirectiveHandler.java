/*
 * Turns a reminders-set directive payload into a ReminderItem, then launches a SuspendBlock on
 * coroutineScope, built from this handler, the item and the payload. The fields id, text, epoch
 * and on_shoot_frame are read with throwing getters. Any parse failure is reported through the
 * logger under REMINDERS_SET, and nothing is launched. buildUrl turns the frame into a voice
 * dialog URL, adds the dialog id and passes it through linkResolver; network state and a feature
 * flag decide whether full_alice is included.
 */
package unnamed;

import android.net.Uri;

import com.yandex.alice.model.VinsDirective;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemindersSetDirectiveHandler extends BaseDirectiveHandler {

    public final ReminderStore reminderRepo;
    public final DirectiveLogger2 logger;
    public final DirectiveAnalytics analytics;
    public final ReferenceHolder scheduler;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final SearchLauncher3 linkResolver;
    public final ConnectivityState networkStatus;
    public final FeatureFlags featureFlags;

    public RemindersSetDirectiveHandler(ReminderStore reminderRepo, DirectiveLogger2 logger, DirectiveAnalytics analytics, ReferenceHolder scheduler, kotlinx.coroutines.CoroutineScope coroutineScope, SearchLauncher3 linkResolver, ConnectivityState networkStatus, FeatureFlags featureFlags) {
        // The base class receives the REMINDERS_SET key, the same key used for every error this
        // handler reports.
        super(DirectiveKeys.REMINDERS_SET);
        this.reminderRepo = reminderRepo;
        this.logger = logger;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.coroutineScope = coroutineScope;
        this.linkResolver = linkResolver;
        this.networkStatus = networkStatus;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void handle(VinsDirective directive) {
        // Without a payload, an error is logged and nothing is scheduled.
        JSONObject payload = directive.d;
        // Stays null whenever parsing throws, which is what stops the launch below.
        Object reminder = null;
        if (payload != null) {
            DirectiveKeys directiveKey = DirectiveKeys.REMINDERS_SET;
            try {
                String id = payload.getString("id");
                String text = payload.getString("text");
                // The epoch arrives as a string of seconds; for example, "90" becomes 90000 ms.
                long epochSeconds = Long.parseLong(payload.getString("epoch"));
                long epochMillis = TimeUnit.SECONDS.toMillis(epochSeconds);
                // A missing timezone falls back to Europe/Moscow, and a missing opaque object
                // gives null.
                String timezone = payload.optString("timezone", "Europe/Moscow");
                JSONObject frame = payload.getJSONObject("on_shoot_frame");
                // buildUrl runs inside the try, so a failure while building the URL is also
                // reported instead of escaping.
                String screenUrl = buildUrl(payload.optString("dialog_id"), frame);
                String origin = payload.optString("origin");
                JSONObject opaque = payload.optJSONObject("opaque");
                reminder = new ReminderItem(0, id, text, epochMillis, timezone, screenUrl, origin, opaque);
            } catch (Exception e) {
                // Exception covers JSONException from the getters and NumberFormatException from a
                // non-numeric epoch.
                String message = e.toString();
                DirectiveLogger2 errorLogger = (DirectiveLogger2) logger;
                errorLogger.reportError(directiveKey, message);
            }
            if (reminder != null) {
                SuspendBlock block = new SuspendBlock(this, (ReminderItem) reminder, payload, null, (byte) 19);
                // The mask 3 makes launch use its default context and start mode for the two null
                // arguments.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, block, 3, null);
            }
        } else {
            ((DirectiveLogger2) logger).reportError(DirectiveKeys.REMINDERS_SET, "Payload should be present");
        }
    }

    public final String buildUrl(String str, JSONObject frame) {
        String fullAlices;
        // full_alice is dropped only when the network is inactive and the skip feature is enabled.
        if (!networkStatus.isActive() && featureFlags.isEnabled(FeatureSet.SKIP_FULL_ALICE)) {
            fullAlices = "";
        } else {
            fullAlices = "&full_alice=true";
        }
        // The frame JSON is percent-encoded so it fits inside a single query parameter.
        String m = StringFormat.concat(
                "dialog://?session_type=voice",
                fullAlices,
                "&directives=",
                Uri.encode(RequestParser.toJson(
                        frame
                ).toString())
        );
        // The dialog id is appended before resolving, and whatever linkResolver returns is the URL
        // this method returns.
        return linkResolver.resolve(
                CommonUtils3.appendDialogId(m, str)
        );
    }
}
