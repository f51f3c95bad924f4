/*
 * A text span whose click action and link styling are chosen by the kind byte. target and data
 * hold whatever objects that kind casts them to, so pairing a kind with the wrong object types
 * fails with ClassCastException on click or on draw. Kinds 0 and 3 and the default open links
 * through a fragment, a plain VIEW intent or IntentHelper. Kinds 1 and 2 send a URL to the browser
 * main activity, and kind 4 hands a two-string payload to a click handler. updateDrawState uses
 * the same kind to set underline, color and font.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.preferences.fragments.AboutFragment;

public final class ClickableActionSpan extends ClickableSpan {
    public final byte kind;
    public final Object data;
    public final Object target;

    /**
     * Arguments arrive in the order data, target, kind, which differs from the field order. kind
     * must match the cast types used in onClick and updateDrawState.
     */
    public ClickableActionSpan(Object data, Object target, byte b) {
        this.kind = b;
        this.data = data;
        this.target = target;
    }

    /**
     * Works like the general constructor, with the fragment stored as target and the comparable as
     * data.
     */
    public ClickableActionSpan(Fragment fragment, Comparable comparable, byte b) {
        this.kind = b;
        this.data = comparable;
        this.target = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Object obj = this.target;
        Object obj2 = this.data;
        // kind selects which link action this span performs
        switch (this.kind) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) obj;
                // When ClickGuard reports a block, the click is dropped before any intent is built
                // or started.
                if (ClickGuard.isBlocked()) {
                    return;
                }
                Intent linkIntent = aboutFragment.createLinkIntent((Uri) obj2);
                Context context = aboutFragment.requireContext();
                context.startActivity(linkIntent);
                return;
            case 1:
                LoggerFactory.getLogger("main").logEvent("settings", "antishock blocking", "go to page");
                // Kind 1 needs target to be an AntishockSettingsFragment and data to be a URL
                // String. The event is logged before the intent is built, so it is logged even if
                // the start fails.
                Fragment settingsFragment = (AntishockSettingsFragment) obj;
                FragmentActivity activity = settingsFragment.getActivity();
                Intent pageIntent = new Intent(activity, YandexBrowserMainActivity.class);
                String url = (String) obj2;
                pageIntent.setAction("android.intent.action.VIEW");
                pageIntent.setData(Uri.parse(url));
                // 67108864 = FLAG_ACTIVITY_CLEAR_TOP
                pageIntent.setFlags(67108864);
                pageIntent.putExtra("finish_on_close", false);
                pageIntent.putExtra("EXTRA_FROM_SETTINGS", true);
                settingsFragment.startActivity(pageIntent);
                return;
            case 2:
                // Kind 2 sends the Uri to the same activity as kind 1, but with no VIEW action, no
                // logging and no settings extra, and it is started from the host Activity.
                Uri uri = (Uri) obj2;
                Activity hostActivity = (Activity) obj;
                Intent browserIntent = new Intent(hostActivity, YandexBrowserMainActivity.class);
                browserIntent.setData(uri);
                browserIntent.setFlags(67108864);
                browserIntent.putExtra("finish_on_close", false);
                hostActivity.startActivity(browserIntent);
                return;
            case 3:
                LinkFragment linkFragment = (LinkFragment) obj2;
                String str = ((LinkItem) obj).url;
                Uri uri2 = Uri.parse(str);
                Intent intent = new Intent("android.intent.action.VIEW", uri2);
                // opened becomes false only on ActivityNotFoundException. When getActivity()
                // returns null, nothing is started and the event still reports true.
                boolean opened = true;
                try {
                    Context activity2 = linkFragment.getActivity();
                    if (activity2 != null) {
                        activity2.startActivity(intent);
                    }
                } catch (ActivityNotFoundException unused) {
                    opened = false;
                }
                // The outcome is reported whether or not an activity was found, using the raw url
                // string from the LinkItem.
                LinkPresenter linkPresenter = linkFragment.getLinkPresenter();
                LinkOpenedEvent openedEvent = StatusFactory.createLinkOpenedEvent(str, opened);
                ((EventReporter) linkPresenter.eventReporter).reportEvent(openedEvent);
                return;
            case 4:
                // For kind 4, data owns the click handler and target supplies the two strings.
                // bitmapHolder goes to first and userHolder goes to second.
                ClickHandler clickHandler = ((ClickHandlerOwner) obj2).clickHandler;
                AvatarFactory avatarFactory = (AvatarFactory) obj;
                String str2 = (String) avatarFactory.bitmapHolder;
                String str3 = (String) avatarFactory.userHolder;
                ClickPayload payload = new ClickPayload();
                payload.first = str2;
                payload.second = str3;
                RuntimeChecks.verify();
                clickHandler.handle(payload);
                return;
            default:
                // Any other kind, including values above 4, treats data as a Context and target as
                // a LinkModel.
                Context context2 = (Context) obj2;
                IntentHelper.openUrlInBrowser(context2, ((LinkModel) obj).url);
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Kinds 0 and 2 and any unlisted value keep the default ClickableSpan look from the
        // superclass.
        switch (this.kind) {
            case 1:
                super.updateDrawState(textPaint);
                Context context = ((AntishockSettingsFragment) this.target).getContext();
                // Without a context only the superclass styling applies. With one, the color and
                // font are resolved from resource IDs through ContextCompat and ResourcesCompat.
                if (context != null) {
                    textPaint.setColor(ContextCompat.getColor(context, 2131100062));
                    textPaint.setTypeface(ResourcesCompat.getFont(context, 2131296325));
                    return;
                }
                return;
            case 3:
                // Kind 3 keeps the superclass link color but removes the underline.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            case 4:
                // Kind 4 skips the superclass call, so only the underline setting and this fixed
                // color are set on the paint.
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#7A55FF"));
                return;
            default:
                super.updateDrawState(textPaint);
                return;
        }
    }
}
