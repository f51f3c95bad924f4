/*
 * Routes dashboard deep-link intents to actions chosen by the URI authority. isDashboardLink
 * accepts an intent only when its data URI uses the dashboard scheme. handleIntent then matches
 * the authority: "add", "edit" and "add-scroll" launch an activity built by BookmarkIntents, and
 * "return-to-tab" dispatches a controller request and shows a tooltip when the session is ready
 * and a playlist exists. The two tooltip authorities and "show-added" only return true. The result
 * tells the caller whether the link was recognised, and a failed activity launch is logged but
 * still counts as handled. The injected fields must be set before handleIntent runs.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.yandex.browser.YandexBrowserMainActivity;

import kotlin.text.StringsKt;

public final class DashboardDeepLinkHandler {

    public PlaylistValue browserTabs;
    public NtpFeatureFlags sessionState;
    public DashboardController dashboardController;
    public TooltipManager tooltipManager;
    public YandexBrowserMainActivity activity;
    public SettingsStore settings;

    /**
     * Returns false when the intent has no data URI or another scheme; equals is called on the
     * literal, so a null scheme also yields false.
     */
    public static final boolean isDashboardLink(Intent intent) {
        Uri data = intent.getData();
        boolean isDashboard = false;
        if (data != null) {
            String scheme = data.getScheme();
            if ("yandex-dashboard".equals(scheme)) {
                isDashboard = true;
            }
        }
        return isDashboard;
    }

    /**
     * Returns true only for a recognised authority; a null intent, another scheme, a missing
     * authority or an unknown authority all give false.
     */
    public final boolean handleIntent(Intent intent) {
        YandexBrowserMainActivity activity = this.activity;

        // Check if intent is a dashboard deep link
        if (intent != null && isDashboardLink(intent)) {
            Uri uri = intent.getData();
            String authority = null;
            if (uri != null) {
                authority = uri.getAuthority();
            }
            if (authority != null) {
                // A case is chosen by the authority's hash and then confirmed with equals, because
                // distinct strings can share a hash; a string that matches the hash but not the
                // text returns false.
                switch (authority.hashCode()) {
                    case -1988654834:
                        if (authority.equals("show-tooltip-web-store")) {
                            return true;
                        }
                        return false;
                    case -939638477:
                        if (authority.equals("show-tooltip")) {
                            return true;
                        }
                        return false;
                    case -322773456:
                        if (authority.equals("show-added")) {
                            return true;
                        }
                        return false;
                    case 96417:
                        if (authority.equals("add")) {
                            // A missing launchSource defaults to "plus"; url and title may stay
                            // null and are passed on unchanged, with -1 as the position.
                            String launchSource = uri.getQueryParameter("launchSource");
                            if (launchSource == null) {
                                launchSource = "plus";
                            }
                            String url = uri.getQueryParameter("url");
                            String title = uri.getQueryParameter("title");
                            Intent bookmarkIntent = BookmarkIntents.createAddIntent(activity, url, title, launchSource, -1);
                            try {
                                activity.startActivity(bookmarkIntent);
                            } catch (SecurityException | ActivityNotFoundException exception) {
                                AudioLogger.logError();
                            }
                            return true;
                        }
                        return false;
                    case 3108362:
                        if (authority.equals("edit")) {
                            String url = uri.getQueryParameter("url");
                            String title = uri.getQueryParameter("title");
                            String positionStr = uri.getQueryParameter("position");
                            // position stays -1 when the parameter is missing or not an integer;
                            // for example "abc" gives -1 and "3" gives 3.
                            int position = -1;
                            if (positionStr != null) {
                                Integer parsedPosition = StringsKt.toIntOrNull(positionStr);
                                if (parsedPosition != null) {
                                    position = parsedPosition.intValue();
                                }
                            }
                            Intent editIntent = BookmarkIntents.createAddIntent(activity, url, title, "edit", position);
                            try {
                                activity.startActivity(editIntent);
                            } catch (SecurityException | ActivityNotFoundException exception) {
                                AudioLogger.logError();
                            }
                            return true;
                        }
                        return false;
                    case 511214720:
                        if (authority.equals("return-to-tab")) {
                            String firstUserSiteStr = uri.getQueryParameter("first_user_site");
                            // Boolean.parseBoolean is true only for "true", ignoring case, so a
                            // missing parameter gives false.
                            boolean isFirstUserSite = Boolean.parseBoolean(firstUserSiteStr);
                            NtpFeatureFlags sessionState = this.sessionState;
                            // The result of this call is discarded; the value that gates the
                            // dispatch is read again in the condition below.
                            sessionState.isReady();
                            AudioLogger.logError();
                            PlaylistValue tabs = this.browserTabs;
                            AudioLogger.logError();
                            // When the session is not ready or there is no playlist, nothing is
                            // dispatched, but true is still returned.
                            if (sessionState.isReady() && tabs.playlist != null) {
                                DashboardController controller = this.dashboardController;
                                LazyActionRunner action = new LazyActionRunner(this, isFirstUserSite);
                                ControllerRequest request = new ControllerRequest(false, controller, action);
                                controller.dispatch(request);
                                TooltipManager tooltip = this.tooltipManager;
                                tooltip.show(67);
                            }
                            return true;
                        }
                        return false;
                    case 618860921:
                        if (authority.equals("add-scroll")) {
                            String categoryId = uri.getQueryParameter("categoryId");
                            String scrollToDashboardStr = uri.getQueryParameter("scrollToDashboard");
                            boolean scrollToDashboard = Boolean.parseBoolean(scrollToDashboardStr);
                            String launchSource = uri.getQueryParameter("launchSource");
                            // This default is "promo", unlike the "plus" default in the add
                            // branch.
                            if (launchSource == null) {
                                launchSource = "promo";
                            }
                            String source = DpiDetector.normalizeTag(launchSource);
                            // Animation is on when scrollToDashboard is true or when the
                            // normalized source, not the raw parameter, equals "promo".
                            boolean shouldAnimate = scrollToDashboard || source.equals("promo");
                            Intent scrollIntent = BookmarkIntents.createScrollIntent(activity, categoryId, source, shouldAnimate);
                            try {
                                activity.startActivity(scrollIntent);
                            } catch (SecurityException | ActivityNotFoundException exception) {
                                AudioLogger.logError();
                            }
                            // The scroll event is logged after the launch attempt, whether or not
                            // the launch succeeded.
                            Analytics.logScrollEvent();
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        }
        return false;
    }
}
