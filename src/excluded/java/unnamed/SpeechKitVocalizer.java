/*
 * Speaks text through a SpeechKit OnlineVocalizer, one request at a time. startSynthesis resolves
 * the language code to a language and voice, builds and prepares a vocalizer, tells the listener's
 * callbacks the current language, and starts synthesis. The vocalizer field marks a session as
 * busy. A play-done or error callback calls finishSynthesis, which tears the vocalizer down,
 * clears it and reports a result code to the listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineVocalizer;
import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.Vocalizer;
import ru.yandex.speechkit.VocalizerListener;
import ru.yandex.speechkit.Voice;

public final class SpeechKitVocalizer implements SpeechSynthesizer, VocalizerListener {

    /**
     * Maps short language codes to SpeechKit Language objects; twelve codes are listed.
     */
    public static final Map languageCodes;

    /**
     * Maps each of those twelve languages to the voice used to read it.
     */
    public static final Map voicesByLanguage;

    static {
        // both maps share the same Language instances
        Language arabic = new Language("ar-SA");
        Language tatar = new Language("tt-TT");
        Language chuvash = new Language("cv-RU");
        Language bashkir = new Language("ba-RU");
        Language udmurt = new Language("udm-RU");
        Language mari = new Language("mhr-RU");
        Language yakut = new Language("sah-RU");
        Language kabardian = new Language("kbd");
        languageCodes = MapUtils.mapOf(new Pair[]{
            new Pair("ar", arabic),
            new Pair("ba", bashkir),
            new Pair("en", Language.ENGLISH),
            new Pair("kbd", kabardian),
            new Pair("mhr", mari),
            new Pair("ru", Language.RUSSIAN),
            new Pair("sah", yakut),
            new Pair("tr", Language.TURKISH),
            new Pair("tt", tatar),
            new Pair("udm", udmurt),
            new Pair("uk", Language.UKRAINIAN),
            new Pair("cv", chuvash)
        });
        voicesByLanguage = MapUtils.mapOf(new Pair[]{
            new Pair(arabic, new Voice("arabic.gpu")),
            new Pair(bashkir, new Voice("bashkir.gpu")),
            new Pair(Language.ENGLISH, new Voice("david.gpu")),
            new Pair(kabardian, new Voice("kbd.gpu")),
            new Pair(mari, new Voice("mari.gpu")),
            new Pair(Language.RUSSIAN, new Voice("oksana.gpu")),
            new Pair(Language.TURKISH, new Voice("selay.gpu")),
            new Pair(tatar, new Voice("rezeda.gpu")),
            new Pair(udmurt, new Voice("udmurt.gpu")),
            new Pair(Language.UKRAINIAN, Voice.OKSANA),
            new Pair(yakut, new Voice("yakut.gpu")),
            new Pair(chuvash, new Voice("chuvash.gpu"))
        });
    }

    public Language language;

    public SynthesisListener listener;

    public OnlineVocalizer vocalizer;

    @Override
    public final boolean isValidText(String text) {
        // Accepts non-null text of 1 to 500 characters; 500 passes and 501 fails.
        return text != null && 1 <= text.length() && text.length() < 501;
    }

    @Override
    public final boolean isLanguageSupported(String languageCode) {
        // Support is decided by the same AppHelpers2 lookup that startSynthesis uses.
        return languageCode != null && AppHelpers2.languageToVoice(languageCode) != null;
    }

    @Override
    public final boolean supportsCancel() {
        return false;
    }

    /**
     * Does nothing when no vocalizer is held, so a late callback after teardown causes no second
     * notification.
     */
    public final void finishSynthesis(ru.yandex.speechkit.Error error) {
        int i;
        Vocalizer vocalizer = this.vocalizer;
        if (vocalizer != null) {
            vocalizer.cancel();
            vocalizer.destroy();
            // The field is cleared before the listener runs, so isSynthesizing already reports
            // false inside notifyFinished.
            this.vocalizer = null;
            SynthesisListener synthesisListener = this.listener;
            // The reported code is 0 with no error, 1 for error codes 7 or 8, and 2 for any other
            // error.
            Integer numValueOf = error != null ? Integer.valueOf(error.getCode()) : null;
            if (numValueOf == null) {
                i = 0;
            } else if (numValueOf.intValue() == 8 || numValueOf.intValue() == 7) {
                i = 1;
            } else {
                i = 2;
            }
            synthesisListener.notifyFinished(this, i);
        }
    }

    public final boolean isSynthesizing() {
        return this.vocalizer != null;
    }

    /**
     * Partial audio is ignored; only play-done or an error ends a session, so the instance stays
     * busy until playback finishes.
     */
    @Override
    public final void onPartialSynthesis(Vocalizer vocalizer, SoundBuffer soundBuffer) {
    }

    @Override
    public final void onPlayingBegin(Vocalizer vocalizer) {
    }

    @Override
    public final void onPlayingDone(Vocalizer vocalizer) {
        finishSynthesis(null);
    }

    @Override
    public final void onSynthesisDone(Vocalizer vocalizer) {
    }

    @Override
    public final void onVocalizerError(Vocalizer vocalizer, ru.yandex.speechkit.Error error) {
        finishSynthesis(error);
    }

    public final void startSynthesis(SynthesisRequest synthesisRequest) {
        // A request made while busy is dropped silently, not queued.
        if (isSynthesizing()) {
            return;
        }
        VoiceSpec voiceSpecLanguageToVoice = AppHelpers2.languageToVoice(synthesisRequest.languageCode);
        // An unsupported language leaves all state unchanged.
        if (voiceSpecLanguageToVoice == null) {
            return;
        }
        Object obj = voiceSpecLanguageToVoice.language;
        // The language is kept after the session ends, because finishSynthesis does not clear it;
        // getLanguageCode keeps returning it.
        this.language = (Language) obj;
        this.vocalizer = new OnlineVocalizer.Builder((Language) obj, this).setSpeed(synthesisRequest.speed).setVoice((Voice) voiceSpecLanguageToVoice.voice).build();
        SynthesisListener synthesisListener = this.listener;
        ArrayList callbacks = synthesisListener.getCallbacks();
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            ((LanguageCallback) callbacks.get(i)).onLanguageSet(synthesisListener.currentLanguage);
        }
        Vocalizer vocalizer = this.vocalizer;
        if (vocalizer != null) {
            vocalizer.prepare();
            // INTERRUPT mode is passed, so this text is synthesized in interrupt mode.
            vocalizer.synthesize(synthesisRequest.text, Vocalizer.TextSynthesizingMode.INTERRUPT);
        }
    }

    @Override
    public final boolean isInitialized() {
        // Always reports ready; no setup step is needed before startSynthesis.
        return true;
    }

    @Override
    public final String getLanguageCode() {
        Language language = this.language;
        if (language != null) {
            return language.getValue();
        }
        return null;
    }
}
