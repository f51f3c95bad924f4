/*
 * Activity that wires its collaborators from component providers, styles its window, reads an
 * optional confirmation from the launching intent and shows composable content built from it. The
 * base context is wrapped and the component installed in attachBaseContext, which Android calls
 * before onCreate. onCreate then fills every field and starts the repository before calling
 * super.onCreate. It styles the status bar, navigation bar and background, builds a
 * ContactConfirmation only if all four extras exist, and finally passes the activity and that
 * confirmation, possibly null, to setContent through a ScreenParams object.
 */
package ru.yandex.aon.library.search.presentation.trustedcontact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import unnamed.AppComponent;
import unnamed.ActivityComponent;
import unnamed.AnalyticsTracker;
import unnamed.BecomeContactErrorReporter;
import unnamed.BecomeContactStorage;
import unnamed.CacheStore2;
import unnamed.CommandHandler;
import unnamed.ComponentInstaller;
import unnamed.ComposingUtils;
import unnamed.ContactConfirmation;
import unnamed.ContentHost;
import unnamed.EdgeToEdgeSetup;
import unnamed.EnumDescriptors;
import unnamed.FlowCollectorImpl;
import unnamed.AppUtils4;
import unnamed.Logger6;
import unnamed.RouterFactory;
import unnamed.ScreenParams;
import unnamed.SettingsHost3;
import unnamed.TrustedContactRepository;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TrustedContactActivity extends SettingsHost3 {
    public static final int NO_FLAGS;
    public CommandHandler commandHandler;
    public TrustedContactRepository trustedContactRepository;
    public FlowCollectorImpl presenterFactory;
    public RouterFactory routerFactory;
    public AnalyticsTracker analytics;
    public BecomeContactStorage confirmationSender;
    public BecomeContactErrorReporter confirmationHandler;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The superclass receives the wrapped context, not the raw one, so every later lookup
        // through getBaseContext goes through the wrapper; install runs only after that base
        // context is attached.
        super.attachBaseContext(EnumDescriptors.wrapContext(context));
        ComponentInstaller.install(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled first, ahead of super.onCreate and of any window styling below.
        EdgeToEdgeSetup.enable();
        // Providers come from two levels: the command handler, repository and analytics tracker
        // come from the activity component, and the rest come from the app component itself.
        AppComponent appComponent = CacheStore2.getLazyLogger();
        ActivityComponent activityComponent = appComponent.activityComponent;
        this.commandHandler = (CommandHandler) activityComponent.commandHandlerProvider.get();
        this.trustedContactRepository = (TrustedContactRepository) activityComponent.trustedContactRepositoryProvider.get();
        this.presenterFactory = (FlowCollectorImpl) appComponent.presenterFactoryProvider.get();
        this.routerFactory = (RouterFactory) appComponent.routerFactoryProvider.get();
        this.analytics = (AnalyticsTracker) activityComponent.analyticsTrackerProvider.get();
        this.confirmationSender = (BecomeContactStorage) appComponent.confirmationSenderProvider.get();
        this.confirmationHandler = (BecomeContactErrorReporter) appComponent.confirmationHandlerProvider.get();
        TrustedContactRepository repository = this.trustedContactRepository;
        ContactConfirmation contact = null;
        // The repository is started, and every field assigned, before super.onCreate runs.
        repository.start();

        super.onCreate(savedInstanceState);

        ComposingUtils.setStatusBarStyle(this.getWindow(), false);
        // The same color resource is used for the window background and, below, for the navigation
        // bar. The color is resolved through the window's context.
        this.getWindow().setBackgroundDrawableResource(2131099864);
        AppUtils4.applySystemBarStyle(this.getWindow());
        Window window = this.getWindow();
        window.setNavigationBarColor(window.getContext().getColor(2131099864));
        Intent intent = this.getIntent();
        // The confirmation is only built when all four extras are present
        String name = intent.getStringExtra("confirm_name");
        if (name != null) {
            String login = intent.getStringExtra("confirm_login");
            if (login != null) {
                String channel = intent.getStringExtra("confirm_channel");
                if (channel != null) {
                    String alias = intent.getStringExtra("confirm_alias");
                    if (alias != null) {
                        contact = new ContactConfirmation(name, login, channel, alias);
                    }
                }
            }
        }

        // ScreenParams is built empty and then filled field by field. When any extra was missing,
        // contact is still null here and is passed on as null.
        ScreenParams params = new ScreenParams((byte) 0);
        params.activity = this;
        params.contact = contact;
        Logger6.init();
        // Content is set last, after params holds both the activity and the confirmation.
        ContentHost.setContent(this, new ComposableLambdaImpl(2022749272, true, params));
    }
}
