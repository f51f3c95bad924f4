/*
 * Resolves browser-internal URI schemes into activity launches, with one handler instance per
 * scheme. The `kind` byte passed to the constructor picks both the single scheme that `getSchemes`
 * reports and the branch that `handleUri` runs, so the two switches must stay in step. Each branch
 * builds an `Intent` from the URI and starts it through the application context. It then returns a
 * `UriResult` that tells the caller where the URI was handled, or that it was not handled.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.shortcuts.activity.AddShortcutInternalActivity;

public final class BrowserUriHandler implements SchemeUriHandler {
    /**
     * Values 0 to 5 map to explicit schemes and branches; any other value falls through to
     * "voice-search" and the default branch.
     */
    public final byte kind;
    /**
     * Not set by the constructor; it must be assigned before `handleUri` runs, because every
     * branch passes it to a launcher.
     */
    public Application application;


    public BrowserUriHandler(byte kind){
        this.kind = kind;
    }

    @Override 
    public final String[] getSchemes() {
        switch (kind) {
            case 0:
                return new String[]{"add-shortcut"};
            case 1:
                return new String[]{"contacts"};
            case 2:
                return new String[]{"context-alice"};
            case 3:
                return new String[]{"favorites"};
            case 4:
                return new String[]{"ntp"};
            case 5:
                return new String[]{"share"};
            default:
                return new String[]{"voice-search"};
        }
    }

    @Override 
    public final UriResult handleUri(Uri uri, Bundle bundle) {
        byte kind = this.kind;

        switch (kind) {
        case 0: {
            // The id, title and url parameters are all required; if any one is absent, nothing is
            // launched and the result is NOT_HANDLED.
            String id = uri.getQueryParameter("id");
            if (id == null) {
                return UriResult.NOT_HANDLED;
            }
            String title = uri.getQueryParameter("title");
            if (title == null) {
                return UriResult.NOT_HANDLED;
            }
            String url = uri.getQueryParameter("url");
            if (url == null) {
                return UriResult.NOT_HANDLED;
            }
           
            String iconId = uri.getQueryParameter("icon_id");
            String iconUrl = uri.getQueryParameter("icon_url");
            // At least one icon source is required. `TextUtils.isEmpty` treats null and "" alike,
            // so `icon_id=""` with no `icon_url` is rejected, while `icon_url` alone is enough.
            if (TextUtils.isEmpty(iconId) && TextUtils.isEmpty(iconUrl)) {
                return UriResult.NOT_HANDLED;
            }
           
            int addShortcutCode = AddShortcutInternalActivity.REQUEST_CODE;
            Application ctxA = this.application;
            // The raw url parameter is first passed through `AppOpenUriHandler.resolve`, and that
            // string form goes into the shortcut intent.
            String resolvedUrl = AppOpenUriHandler.resolve(this.application, url, null).toString();
            Intent forwardIntent = UiHelper2.createShortcutIntent(ctxA, id, title, resolvedUrl, iconId, iconUrl);
            IntentHelper.startSafely(this.application, forwardIntent, true);
            return UriResult.HANDLED;
        }

        case 1: {
            String host = uri.getHost();
            // The hash comparison is only a cheap pre-filter and `equals` decides. Only the host
            // "address_book" is accepted; any other host, or none, is reported through
            // `DebugChecks` and returns NOT_HANDLED.
            if (host != null && host.hashCode() == 263762004 && host.equals("address_book")) {
                // A VIEW intent on the contacts content URI opens another app's activity, hence
                // the HANDLED_IN_FOREIGN_ACTIVITY result.
                Intent openContactsIntent = new Intent("android.intent.action.VIEW", ContactsContract.Contacts.CONTENT_URI);
                LaunchFallbackLambda factory = new LaunchFallbackLambda((byte)11);
                ActivityLauncher.startWithFallback(this.application, openContactsIntent, factory);
                return UriResult.HANDLED_IN_FOREIGN_ACTIVITY;
            }
            DebugChecks.reportUnexpected();
            return UriResult.NOT_HANDLED;
        }

        case 2: {
            Application app = this.application;
            // 67108864 is 0x04000000, the `Intent.FLAG_ACTIVITY_CLEAR_TOP` value, so an existing
            // main activity is reused rather than stacked again.
            Intent alice = new Intent(app, YandexBrowserMainActivity.class).setData(uri).setFlags(67108864);
            LaunchFallbackLambda factory = new LaunchFallbackLambda((byte)11);
            ActivityLauncher.startWithFallback(this.application, alice, factory);
            return UriResult.HANDLED_IN_MAIN_ACTIVITY;
        }

        // Builds the same intent as the ntp branch but reports plain HANDLED instead of
        // HANDLED_IN_MAIN_ACTIVITY.
        case 3: {
            Application app = this.application;
            Intent i = new Intent(app, YandexBrowserMainActivity.class);
            i.setData(uri);
            i.setFlags(67108864);
            LaunchFallbackLambda factory = new LaunchFallbackLambda((byte)11);
            ActivityLauncher.startWithFallback(this.application, i, factory);
            return UriResult.HANDLED;
        }

        case 4: {
            Application app = this.application;
            Intent i = new Intent(app, YandexBrowserMainActivity.class).setData(uri).setFlags(67108864);
            LaunchFallbackLambda factory = new LaunchFallbackLambda((byte)11);
            ActivityLauncher.startWithFallback(this.application, i, factory);
            return UriResult.HANDLED_IN_MAIN_ACTIVITY;
        }

        // Unlike the other main-activity branches, share sets no flags and launches with
        // `ActivityLauncher.start`, without a fallback factory.
        case 5: {
            Application app = this.application;
            Intent i = new Intent(app, YandexBrowserMainActivity.class).setData(uri);
            ActivityLauncher.start(this.application, i);
            return UriResult.HANDLED;
        }

        // Serves "voice-search", and also any kind above 5.
        default: {
            Application app = this.application;
            Intent launch = new Intent(app, YandexBrowserMainActivity.class).setData(uri).setFlags(67108864);
            LaunchFallbackLambda factory = new LaunchFallbackLambda((byte)11);
            ActivityLauncher.startWithFallback(this.application, launch, factory);
            return UriResult.HANDLED_IN_MAIN_ACTIVITY;
        }
    }
        
    }
}
