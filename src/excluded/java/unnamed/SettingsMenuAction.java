/*
 * Performs one settings-menu navigation picked by the kind byte given at construction, using the
 * SettingsRouter held in navigator. Some cases start an Activity from an Intent built on either
 * the router's state.context or its activity, others hand a new screen object to openScreen, and
 * kinds 5, 8 and 9 call exitHandler.onExit first. navigator must be assigned before execute runs,
 * since the one-argument constructor leaves it null and every case reads it. Kinds above 14, or
 * negative ones, open the lock-screen settings screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yandex.browser.preferences.activities.CountrySettingsActivity;

import ru.yandex.searchplugin.AboutActivity;
import ru.yandex.searchplugin.datasync.SyncSettingsActivity;
import ru.yandex.searchplugin.settings.NotificationBarSettingsActivity;
import ru.yandex.searchplugin.settings.PushSubscriptionSettingsActivity;
import ru.yandex.searchplugin.settings.weather.WeatherWidgetSettingsActivity;
import ru.yandex.searchplugin.widgets.big.preferences.BigWidgetSettingsActivity;
import ru.yandex.searchplugin.widgets.weather.WeatherNowcastWidget;

public final class SettingsMenuAction implements Action3 {
    /**
     * Public so it can be set after construction with the one-argument constructor.
     */
    public SettingsRouter navigator;
    public final byte kind;

    /**
     * Leaves navigator null; it has to be assigned before execute is called.
     */
    public SettingsMenuAction(byte kind) {
        this.kind = kind;
    }

    public SettingsMenuAction(SettingsRouter navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }


    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                SettingsRouter aboutRouter = this.navigator;
                RouterState aboutState = aboutRouter.state;
                // Cases 0, 2, 6, 11 and 14 build from the router state's context, while cases 4
                // and 7 use the router's activity.
                Context aboutContext = aboutState.context;
                aboutRouter.startActivity(new Intent(aboutContext, AboutActivity.class));
                return;

            case 1:
                this.navigator.openScreen(HomeSettingsScreen.newInstance());
                return;

            case 2:
                SettingsRouter syncRouter = this.navigator;
                syncRouter.startActivity(SyncSettingsActivity.createIntent(syncRouter.state.context));
                return;

            case 3:
                this.navigator.openScreen(new GeneralSettingsScreen());
                return;

            case 4:
                SettingsRouter countryRouter = this.navigator;
                Activity activity = countryRouter.activity;
                Intent intent = new Intent(activity, CountrySettingsActivity.class);
                countryRouter.startActivity(intent);
                return;

            case 5:
                SettingsRouter accountRouter = this.navigator;
                // onExit is called before the opener is fetched and the account flow started;
                // cases 8 and 9 use the same order.
                accountRouter.exitHandler.onExit();
                AccountSettingsOpener opener = (AccountSettingsOpener) accountRouter.accountSettingsOpener.get();
                OpenSource source = OpenSource.SETTINGS;
                AccountFlow flow = opener.flow;
                UserAccount account = ((AccountObserverRegistry) opener.accountRegistry.get()).getCurrentAccount();
                // The null check comes first, so an absent account reaches the else branch instead
                // of throwing on isActive.
                if (account != null && account.isActive) {
                    flow.start(source);
                } else {
                    flow.start(source);
                }
                return;


            case 6:
                SettingsRouter notificationRouter = this.navigator;
                RouterState notificationState = notificationRouter.state;
                // static read, triggers class initialization
                int notificationMarker = NotificationBarSettingsActivity.initMarker;
                Context notificationContext = notificationState.context;
                notificationRouter.startActivity(new Intent(notificationContext, NotificationBarSettingsActivity.class));
                return;

            case 7:
                SettingsRouter weatherRouter = this.navigator;
                Activity weatherActivity = weatherRouter.activity;
                // static reads, trigger class initialization
                int settingsMarker = WeatherWidgetSettingsActivity.initMarker;
                Intent weatherIntent = new Intent(weatherActivity, WeatherWidgetSettingsActivity.class);
                int widgetMarker = WeatherNowcastWidget.initMarker;
                // The extra holds the ids that JobFactory.getWidgetIds returns for
                // WeatherNowcastWidget; the action is set on the same intent, so the activity
                // receives both.
                weatherIntent.putExtra("appWidgetIds", JobFactory.getWidgetIds(weatherActivity, WeatherNowcastWidget.class));
                weatherIntent.setAction(".action.ACTION_ALL_WIDGET_SETTINGS_UPDATE");
                weatherRouter.startActivity(weatherIntent);
                return;

            case 8:
                SettingsRouter modernRouter = this.navigator;
                modernRouter.exitHandler.onExit();
                String launcherTag = ModernSettingsLauncher.TAG;
                ModernSettingsLauncher.open(modernRouter.activity, 0, "modern settings");
                return;
            case 9:
                SettingsRouter modernFragmentRouter = this.navigator;
                modernFragmentRouter.exitHandler.onExit();
                String fragmentLauncherTag = ModernSettingsLauncher.TAG;
                // Unlike case 8's open, this passes the fragment's class name as a string so the
                // launcher is told which fragment to show.
                ModernSettingsLauncher.openFragment(0, 1, modernFragmentRouter.activity, "modern settings", ModernSettingsFragment.class.getName());
                return;

            case 10:
                this.navigator.openScreen(new PrivacySettingsScreen());
                return;

            case 11:
                SettingsRouter pushRouter = this.navigator;
                pushRouter.startActivity(PushSubscriptionSettingsActivity.createIntent(pushRouter.state.context));
                return;

            case 12:
                this.navigator.openScreen(new ThemeSettingsScreen());
                return;

            case 13:
                this.navigator.openScreen(new VoiceSettingsScreen());
                return;

            case 14:
                SettingsRouter bigWidgetRouter = this.navigator;
                bigWidgetRouter.startActivity(BigWidgetSettingsActivity.createIntent(bigWidgetRouter.state.context, false));
                return;

            default:
                // Reached for kind 15 and above and for any negative kind.
                SettingsRouter lockScreenRouter = this.navigator;
                lockScreenRouter.openScreen(new LockScreenSettingsScreen());
                return;
        }
    }
}
