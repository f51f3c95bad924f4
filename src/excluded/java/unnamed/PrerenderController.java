/*
 * Manages prerendered pages through a lazily created native bridge. It can cancel a prerender for
 * a URL, claim a finished prerender's web contents together with the params that started it, check
 * whether an enabled prerender exists, and start one to get its web contents. On destroy it
 * cancels every prerender and releases the native side. Every native call is guarded by a nonzero
 * native pointer, and with a zero pointer these methods return null or do nothing.
 */
package unnamed;

import J.N;

import android.net.Uri;

import com.yandex.browser.prerender.PrerenderParams;
import com.yandex.browser.prerender.PrerenderUseParams;
import com.yandex.browser.prerender.YandexPrerenderManagerBridge;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class PrerenderController implements AppScopeObserver {

    public Lazy bridgeLazy;

    public final void cancelPrerender(Uri url) {
        // Lazy.getValue creates the bridge here if needed, unlike hasPrerender and destroy.
        final YandexPrerenderManagerBridge bridge = (YandexPrerenderManagerBridge) bridgeLazy.getValue();
        long pointer = bridge.nativePointer;
        if (pointer != 0) {
            N.VJO(44, pointer, new GURL(url.toString()));
        }
    }

    public final CallbackHolder claimPrerender(final PrerenderUseParams prerenderUseParams) {
        final GURL gurlUrl = prerenderUseParams.url;
        final YandexPrerenderManagerBridge bridge = (YandexPrerenderManagerBridge) this.bridgeLazy.getValue();
        long pointer = bridge.nativePointer;
        if (pointer == 0) {
            return null;
        }
        final WebContents webContents = (WebContents) N.OJOO(1, pointer, prerenderUseParams, prerenderUseParams.claimOptions);
        if (webContents == null) {
            return null;
        }
        // The params are recovered from user data attached to the web contents; without that data
        // the claim is abandoned with a logged failure and null.
        PrerenderUserData prerenderUserData = (PrerenderUserData) webContents.s3(PrerenderUserData.class, null);
        if (prerenderUserData == null) {
            SharedUtils2.logFailure("User data is missing on claim for url: " + Uri.parse(gurlUrl.e()), null);
            return null;
        }
        // An empty params reference likewise ends the claim with a logged failure and null.
        final PrerenderParams prerenderParams = (PrerenderParams) prerenderUserData.paramsRef.get();
        if (prerenderParams == null) {
            SharedUtils2.logFailure("Request params are missing on claim for url: " + Uri.parse(gurlUrl.e()), null);
            return null;
        }
        return new CallbackHolder(prerenderParams, webContents, (byte) 8);
    }

    public final boolean hasPrerender(Uri url) {
        Lazy lazy = this.bridgeLazy;
        // Uses the bridge only if it was already initialized; a bridge that was never created
        // means no prerender exists, so the answer is false and nothing gets created.
        final YandexPrerenderManagerBridge bridge = (YandexPrerenderManagerBridge) WidgetUtils.getValueIfInitialized(lazy);
        if (bridge != null) {
            PrerenderParams prerenderParams = (PrerenderParams) bridge.prerenders.get(url);
            // A stored entry counts only when its settings have the feature enabled.
            if (prerenderParams != null && prerenderParams.settings.features.enabled) {
                return true;
            }
        }
        return false;
    }

    public final WebContents getWebContents(final PrerenderParams prerenderParams) {
        final YandexPrerenderManagerBridge bridge = (YandexPrerenderManagerBridge) this.bridgeLazy.getValue();
        long pointer = bridge.nativePointer;
        if (pointer == 0) {
            return null;
        }
        // The web contents come from the native call with the params and their start options.
        return (WebContents) N.OJOO(2, pointer, prerenderParams, prerenderParams.startOptions);
    }

    @Override
    public final void destroy() {
        Lazy lazy = this.bridgeLazy;
        final YandexPrerenderManagerBridge bridge = (YandexPrerenderManagerBridge) WidgetUtils.getValueIfInitialized(lazy);
        if (bridge != null) {
            // Iterates over a copy of the keys, so the loop is unaffected if cancelling removes
            // entries from the bridge's map.
            for (Uri uri : (Set<Uri>) new LinkedHashSet<>((Set) bridge.prerenders.keySet())) {
                long pointer = bridge.nativePointer;
                if (pointer != 0) {
                    N.VJO(44, pointer, new GURL(uri.toString()));
                }
            }
            // After the cancellations the native side is destroyed once and the pointer is zeroed,
            // so later calls see zero and skip native work.
            long pointer2 = bridge.nativePointer;
            if (pointer2 != 0) {
                N.VJ(14, pointer2);
                bridge.nativePointer = 0L;
            }
        }
    }
}
