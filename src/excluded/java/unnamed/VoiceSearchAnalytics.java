/*
 * Logs voice-search analytics events to the "main" logger. onMicrophoneTapped stores the tap
 * source and logs the tap with its type, and with the reader status when a reader is active.
 * onVoiceSearchResult logs the result together with the source from the most recent tap, the
 * language, the platform languages and the incognito flag. The source field is state shared by the
 * two methods, so a result reads whatever the last tap stored, or null if no tap occurred.
 */
package unnamed;

import java.util.HashMap;

public final class VoiceSearchAnalytics {
    public FeatureState analytics;
    public AudioPermissionController languageSettings;
    public ComponentLambdaFactory accountProvider;
    public SettingsStorage voiceSettings;
    public ActionHolder3 readerState;
    public String source;

    public final void onMicrophoneTapped(String source) {
        ActionHolder3 readerState = this.readerState;

        this.source = source;

        HashMap map = new HashMap();

        int mode = this.voiceSettings.getMode();
        // Mode 1 is labelled "alice"; every other mode value is labelled "voice search".
        String type = mode == 1 ? "alice" : "voice search";

        map.put("type", type);

        map.put("source", source);

        if (readerState.isActive()) {
            boolean isActive = readerState.isActive();
            String readerStatus = "off";
            if (isActive) {
                VoiceReaderController2 reader = (VoiceReaderController2) readerState.get();
                ReaderHolder holder = reader.connectionFactory;

                int state;
                if (holder.value != null) {
                    state = ((VoiceReaderController) holder.get()).state.code;
                } else {
                    state = 0;
                }

                // Code 1 maps to "play" and codes 2 or 4 map to "pause". Any other code, including
                // 0 when the holder has no value, leaves "off".
                if (state != 1) {
                    if (state == 2 || state == 4) {
                        readerStatus = "pause";
                    }
                } else {
                    readerStatus = "play";
                }
            }
            map.put("reader status", readerStatus);
        }

        LoggerFactory.create("main").logEvent("microphone tapped", map);
    }

    public final void onVoiceSearchResult(ResultCode result) {
        EventParams t = new EventParams();

        t.put("source", this.source);
        t.put("result", result.value);

        AudioPermissionController languageSettings = this.languageSettings;
        
        String language = languageSettings.language;
        
        LanguageSettings settings = languageSettings.settings;
        
        // When no explicit language is set, the settings' default language is logged in its place.
        if (language == null) {
            language = settings.defaultLanguage;
        }

        t.put("language", language);
        t.putList("platform_languages", settings.supportedLanguages());
        
        AccountState accountState = (AccountState) this.accountProvider.get();
        t.put("incognito", String.valueOf(accountState.isIncognito()));

        LoggerFactory.create("main").logWithParams("voice search", t);
    }
}
