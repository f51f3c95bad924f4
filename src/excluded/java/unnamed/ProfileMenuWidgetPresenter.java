/*
 * Presenter for the profile entry of the menu widget. The constructor registers it with a result
 * sink and adds its own observer to the avatar controller; onDestroy clears the observer list and
 * removes that same observer. openProfileOrAuth reloads the current account state, then dispatches
 * a menu-widget request built from either the profile URL or the auth URL.
 */
package unnamed;

import java.util.ArrayList;

public final class ProfileMenuWidgetPresenter extends DebugHelpers implements AppScopeObserver {
    public final AvatarController authManager;
    public final ProfileObserver observer;
    public final ArrayList observers;
    public final ProfileMenuPresenter presenter;
    public final MenuTheme navigator;
    public final WebUrlFactory urlBuilder;

    public ProfileMenuWidgetPresenter(ProfileMenuPresenter profileMenuPresenter, AvatarController avatarController, WebUrlFactory webUrlFactory, MenuTheme menuTheme, ResultSink3 resultSink3) {
        this.presenter = profileMenuPresenter;
        this.authManager = avatarController;
        this.urlBuilder = webUrlFactory;
        this.navigator = menuTheme;
        this.observers = new ArrayList();
        byte b = 0;
        // The observer holds a back-reference to this presenter through owner.
        ProfileObserver profileObserver = new ProfileObserver(b);
        profileObserver.owner = this;
        Logger8.init();
        this.observer = profileObserver;
        resultSink3.register(this);
        avatarController.addObserver(this.observer);
    }

    @Override
    public final void onDestroy() {
        this.observers.clear();
        // The instance removed here is the one added in the constructor, so the controller no
        // longer refers to this presenter through it.
        this.authManager.removeObserver(this.observer);
    }

    public final void openProfileOrAuth() {
        AvatarController avatarController = this.authManager;
        avatarController.loadCurrent();
        // Any non-null state selects the profile URL; a null state selects the auth URL.
        if (avatarController.state != null) {
            this.presenter.dispatch((TurboAppRequest) WidgetType.MENU_WIDGET.transform.invoke(this.urlBuilder.buildUrl("https://%s.portal-%s.example/profile")));
        } else {
            this.presenter.dispatch((TurboAppRequest) WidgetType.MENU_WIDGET.transform.invoke(this.urlBuilder.buildUrl("https://%s.portal-%s.example/auth?origin=browser_android_menu")));
        }
    }
}
