/*
 * Settings interface for a speech recognizer in which every member has a default. The defaults are
 * Russian as both the language and the default language set, region "RU", recognition mode NONE,
 * null for the retry count, auth token and API key, and empty sets and an empty header map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import ru.yandex.speechkit.Language;

public interface RecognizerSettings {
    /**
     * A single-element immutable set, shared by every implementation that keeps
     * getDefaultLanguages.
     */
    static final Set DEFAULT_LANGUAGES = Collections.singleton(Language.RUSSIAN);

    default Set getExcludedLanguages() {
        // Collections.EMPTY_SET and EMPTY_MAP are immutable, so callers must copy them before
        // adding entries.
        return Collections.EMPTY_SET;
    }

    default Integer getRetryCount() {
        // null means no retry count is set.
        return null;
    }

    default Set getExcludedFeatures() {
        return Collections.EMPTY_SET;
    }

    default String getUserAgentString() {
        // Delegates to getUserAgent, so overriding that one method changes both results; by
        // default both return an empty string.
        return this.getUserAgent();
    }

    default RecognitionMode getMode() {
        return RecognitionMode.NONE;
    }

    default String getAuthToken() {
        return null;
    }

    default String getApiKey() {
        return null;
    }

    default Map getHeaders() {
        return Collections.EMPTY_MAP;
    }

    default Language getLanguage() {
        return Language.RUSSIAN;
    }

    default Set getSupportedFeatures() {
        return FeatureSets.DEFAULT;
    }

    default String getUserAgent() {
        return "";
    }

    default Set getExtraOptions() {
        return Collections.EMPTY_SET;
    }

    default Set getDefaultLanguages() {
        return DEFAULT_LANGUAGES;
    }

    default String getRegion() {
        return "RU";
    }
}
