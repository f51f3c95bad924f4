/*
 * A LiveData whose value is a weak reference to a VoiceInputButton. It keeps that button's image
 * in step with the enabled source and the account state. bindView applies the button config and
 * reads four optional icon strings from the view data's JSON. It then draws the button and stores
 * a new weak reference to it through m. While observed, h registers the enabled listener and
 * account observer, and i removes them again. In between, updateButton chooses the dark or light
 * icon pair each time it runs.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.yandex.alice.voice.ui.VoiceInputButton;
import com.yandex.alice.voice.ui.VoiceInputButtonConfig;

import java.lang.ref.WeakReference;

import kotlin.Pair;

import org.json.JSONObject;

public final class VoiceButtonLiveData extends LiveData {
    public final ImageLoaderProvider imageLoaderProvider;
    public final EnabledSource enabledSource;
    public final AccountStateSource accountStateSource;
    public final VoiceInputButtonConfig config;
    public final AccountObserver accountObserver;
    public final DeferredActionRunner2 enabledListener;
    /**
     * These four strings stay null until bindView runs, and they stay null when the data carries
     * no JSON.
     */
    public String iconUrlDark;

    public String iconUrl;
    public String previewDark;
    public String preview;

    /**
     * The last enabled value this object has seen. h compares it with the source so it redraws
     * only when the value changed while nothing was observing.
     */
    public boolean enabled;

    public VoiceButtonLiveData(ImageLoaderProvider imageLoaderProvider, ProfileHolder3 profileHolder, AccountStateSource accountStateSource, VoiceInputButtonConfig voiceInputButtonConfig) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.enabledSource = profileHolder;
        this.accountStateSource = accountStateSource;
        this.config = voiceInputButtonConfig;
        // Seeded from the profile holder's field so that the first h call can detect a change made
        // after construction.
        this.enabled = profileHolder.enabled;
        // The listener and the observer are each built once and kept in fields. That way i can
        // remove the exact instances that h added.
        DeferredActionRunner2 deferredActionRunner2 = new DeferredActionRunner2((byte) 14);
        deferredActionRunner2.target = this;
        Logger6.trace();
        this.enabledListener = deferredActionRunner2;
        AccountObserver accountObserver = new AccountObserver((byte) 3);
        accountObserver.observer = this;
        Logger6.trace();
        this.accountObserver = accountObserver;
    }

    @Override
    public final void h() {
        DeferredActionRunner2 deferredActionRunner2 = this.enabledListener;
        EnabledSource enabledSource = this.enabledSource;
        enabledSource.addListener(deferredActionRunner2);
        AccountObserver accountObserver = this.accountObserver;
        this.accountStateSource.addObserver(accountObserver);
        if (this.enabled != enabledSource.isEnabled()) {
            this.enabled = enabledSource.isEnabled();
            // The value may be null before bindView, or the button may have been collected. In
            // either case the refresh is skipped, and the stored enabled value is still updated.
            WeakReference voiceInputButtonRef = (WeakReference) this.d();

            VoiceInputButton voiceInputButton = voiceInputButtonRef != null ? (VoiceInputButton) voiceInputButtonRef.get() : null;

            if (voiceInputButton != null) {
                this.updateButton(voiceInputButton);
            }
        }
    }

    @Override
    public final void i() {
        this.enabledSource.removeListener(this.enabledListener);
        this.accountStateSource.removeObserver(this.accountObserver);
    }

    public final void bindView(View view, ViewData data) {
        VoiceInputButton voiceInputButton = (VoiceInputButton) view.findViewById(R.id.statbox_yandex_suggest_url_enabled_suggests_section);
        voiceInputButton.g(this.config);
        JSONObject icons = data.json;
        this.iconUrlDark = icons != null ? ResourceUtils.optString("icon_url_dark", icons) : null;
        this.iconUrl = icons != null ? ResourceUtils.optString("icon_url", icons) : null;
        this.previewDark = icons != null ? ResourceUtils.optString("preview_dark", icons) : null;
        this.preview = icons != null ? ResourceUtils.optString("preview", icons) : null;
        updateButton(voiceInputButton);
        this.m(new WeakReference(voiceInputButton));
    }


    public final void updateButton(VoiceInputButton button) {
        Pair animationRes;
        // The dark pair is used when the source is enabled or the account is active. Otherwise the
        // light pair is used.
        if (enabledSource.isEnabled() || accountStateSource.isActive()) {
            animationRes = new Pair(this.iconUrlDark, this.previewDark);
        } else {
            animationRes = new Pair(this.iconUrl, this.preview);
        }
        String url = (String) animationRes.a;
        String base64 = (String) animationRes.b;

        AudioLogger.checkMainThread();
        AudioLogger.checkMainThread();

        // Each part is applied only when its string is present. When both are present, the URL
        // load is started first and the decoded preview bitmap is then set on the same button.
        if (url != null) {
            imageLoaderProvider.get().load(url).into(button, null);
        }

        if (base64 != null) {
            // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes decode throw
            // IllegalArgumentException.
            byte[] imageAsBytes = Base64.decode(base64, 0);
            button.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
        }
    }
}
