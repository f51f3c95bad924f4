/*
 * Turns an incoming launch intent into the intent that starts the browser main activity. Assist
 * requests, and voice actions while the hands-free preference is on, are replaced by a fresh
 * launch intent. If VoiceCommands then reports a voice request, a MORDA intent is built carrying a
 * bundle of voice flags. Otherwise alicenger actions and share intents are wrapped in a MORDA
 * intent that holds the intent, and anything else is returned as a plain copy. context and
 * searchConfig must be set before use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.browser.YandexBrowserMainActivity;

public final class VoiceIntentResolver {
    public Context context;
    public LaunchConfig launchConfig;
    public ProcessEnvironment searchConfig;

    public final Intent resolveIntent(Activity activity, Intent intent) {
        Context context = this.context;
        String action = intent.getAction();
        boolean isVoiceCommand = "android.intent.action.VOICE_COMMAND".equals(action);
        boolean isVoiceAction = true;
        // Four actions count as voice actions; one of them is built from the caller's package name
        // plus .alicePinnedShortcut.
        if (!isVoiceCommand && !"android.speech.action.WEB_SEARCH".equals(action) && !"android.speech.action.VOICE_SEARCH_HANDS_FREE".equals(action) && !(activity.getPackageName() + ".alicePinnedShortcut").equals(action)) {
            isVoiceAction = false;
        }
        boolean isAssist = "android.intent.action.ASSIST".equals(intent.getAction());
        // The preference defaults to true, so an unset key behaves as enabled.
        boolean booleanFlag = this.searchConfig.settings.prefs.getBoolean("alice_handsfree_enabled", true);
        BaseBundle extras = intent.getExtras();
        // An intent without extras counts as not coming from the search library.
        boolean extraBoolean = extras == null ? false : extras.getBoolean("EXTRA_FROM_SEARCHLIB", false);
        // Example: WEB_SEARCH with the preference on, or any ASSIST intent, drops the caller's
        // intent; WEB_SEARCH with the preference off keeps it.
        Intent intent2 = (isVoiceAction && booleanFlag) || isAssist ? null : intent;
        if (intent2 == null) {
            // The replacement intent is marked with request source 0 before the voice checks run.
            intent2 = TypefaceLoader.createMordaLaunchIntent(activity.getApplicationContext(), null);
            intent2.putExtra("EXTRA_REQUEST_VOICE_SEARCH_FROM", 0);
        }
        // A hands-free action reaches the voice branch through the third test only when the
        // preference is on; the two VoiceCommands checks apply in either case.
        if (VoiceCommands.checkAndSetFlag(intent2, false) || VoiceCommands.isVoiceSearch(intent2) || (booleanFlag && "android.speech.action.VOICE_SEARCH_HANDS_FREE".equals(intent2.getAction()))) {
            Bundle bundle3 = new Bundle();
            // The scope is ASSIST only for assist intents; every other intent, including replaced
            // voice actions, gets EXTERNAL.
            bundle3.putString("ARG_SOURCE_SCOPE", isAssist ? "ASSIST" : "EXTERNAL");
            bundle3.putBoolean("ARG_FORCE_VOICE_RECOGNITION", true);
            // Exactly one of the voice-search and Alice flags is set, chosen by the same
            // voice-search check.
            if (VoiceCommands.isVoiceSearch(intent2)) {
                bundle3.putBoolean("ARG_REQUEST_VOICE_SEARCH", true);
            } else {
                bundle3.putBoolean("ARG_REQUEST_ALICE", true);
            }
            // The headset flag follows the original action, so it is set for any voice action,
            // even when the preference kept the caller's intent.
            if (isVoiceAction) {
                bundle3.putBoolean("ARG_VOICE_REQUEST_IS_FROM_HEADSET", true);
            }
            if (extraBoolean) {
                bundle3.putBoolean("ARG_VOICE_REQUEST_IS_FROM_SEARCHLIB", true);
            }
            VoiceCommands.checkAndSetFlag(intent2, true);
            intent2.getBundleExtra("EXTRA_MORDA_DATA_BUNDLE");
            if (bundle3.getBoolean("ARG_REQUEST_SUGGEST_VIEW")) {
                bundle3.getString("ARG_SOURCE_SCOPE");
            }
            Intent intent3 = new Intent(context, YandexBrowserMainActivity.class);
            intent3.putExtra("ybma_intent_source", "SearchAppHost_LaunchIntent");
            intent3.setAction("ru.yandex.searchplugin.ACTION_MORDA");
            intent3.putExtra("EXTRA_TARGET_INTENT", (Parcelable) null);
            intent3.putExtra("EXTRA_MORDA_DATA_BUNDLE", bundle3);
            // A true result sets request source 1 on the new intent. Otherwise a URI such as
            // appwidget:/1x1 (path /1x1, with its leading character dropped) sets 0, and any other
            // intent gets no value here.
            if (VoiceCommands.checkAndSetFlag(intent2, true)) {
                intent3.putExtra("EXTRA_REQUEST_VOICE_SEARCH_FROM", 1);
            } else {
                Uri data = intent2.getData();
                // Scheme matching ignores case, so APPWIDGET qualifies as well.
                if (data != null && "appwidget".equalsIgnoreCase(data.getScheme())) {
                    String path = data.getPath();
                    if ("1x1".equals(path == null ? null : path.substring(1))) {
                        intent3.putExtra("EXTRA_REQUEST_VOICE_SEARCH_FROM", 0);
                    }
                }
            }
            // Widget intents keep their data URI on the new intent.
            if (IntentHelper.isAppWidgetIntent(intent2)) {
                intent3.setData(intent2.getData());
            }
            IntentHelper.copyLaunchExtras(intent2, intent3);
            return intent3;
        }
        String action2 = intent2.getAction();
        boolean isAlicengerAction = false;
        if (action2 != null) {
            // Three alicenger action strings are recognised; a null action matches none of them.
            switch (action2) {
                case "alicenger/alice/open":
                case "com.yandex.alicenger.ChatList.OPEN":
                case "com.yandex.alicenger.Alice.OPEN":
                    isAlicengerAction = true;
                    break;
                default:
                    break;
            }
        }
        // Passes through as a new copy of intent2, which after replacement may be the fresh launch
        // intent rather than the caller's.
        if (!isAlicengerAction && !IntentHelper.isShareIntent(intent2)) {
            return new Intent(intent2);
        }
        // Alice-wrapped intents are unwrapped first, so the bundle carries the inner intent.
        if (AliceRoutes.isAliceIntent(intent2)) {
            intent2 = AliceRoutes.unwrapAliceIntent(intent2);
        }
        Bundle bundle5 = new Bundle();
        bundle5.putString("ARG_SOURCE_SCOPE", "EXTERNAL");
        // The intent travels as a Parcelable inside the data bundle, while the target-intent extra
        // stays null.
        bundle5.putParcelable("ARG_ALICENGER_INTENT", intent2);
        if (bundle5.getBoolean("ARG_REQUEST_SUGGEST_VIEW")) {
            bundle5.getString("ARG_SOURCE_SCOPE");
        }
        Intent intent4 = new Intent(context, YandexBrowserMainActivity.class);
        intent4.putExtra("ybma_intent_source", "SearchAppHost_LaunchIntent");
        intent4.setAction("ru.yandex.searchplugin.ACTION_MORDA");
        intent4.putExtra("EXTRA_TARGET_INTENT", (Parcelable) null);
        intent4.putExtra("EXTRA_MORDA_DATA_BUNDLE", bundle5);
        IntentHelper.copyLaunchExtras(intent2, intent4);
        return intent4;
    }
}
