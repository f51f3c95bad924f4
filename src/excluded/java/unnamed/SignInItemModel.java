/*
 * Menu model for the sign-in row, which switches between a signed-out entry and an account entry.
 * The constructor builds the signed-out item, and refresh reloads the account from the avatar
 * controller and passes it to applyAccount. applyAccount replaces currentItem and stateLabel
 * together, so getItem and getLabel always describe the same state. Each entry holds a click
 * callback and a composable slot whose content depends on the state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SignInItemModel extends MenuItemModel {
  public final MenuHost host;
  public MenuEntry currentItem;
  public String stateLabel;
  public final AvatarController accountSource;
  public final ProfileMenuWidgetPresenter profile;

  public SignInItemModel(
      MenuHost host, AvatarController accountSource, ProfileMenuWidgetPresenter profile) {
    this.host = host;
    this.accountSource = accountSource;
    this.profile = profile;
    // buildItem reads profile and host, so both fields must be assigned before this call.
    this.currentItem = buildItem();
    ProfileObserver observer =
        new ProfileObserver();
    observer.model = this;
    Logger6.trace();
    // The ProfileObserver holds this model, so profile changes can reach it without an explicit
    // refresh.
    profile.observers.add(observer);
    this.stateLabel = "sign in";
  }

  @Override
  public final String getLabel() {
    return this.stateLabel;
  }

  @Override
  public final boolean isEnabled() {
    ProfileMenuWidgetPresenter presenter = this.profile;
    return presenter.presenter.isAvailable();
  }

  @Override
  public final void refresh() {
    // loadCurrent runs before state is read, so applyAccount gets the account as reloaded.
    accountSource.loadCurrent();
    SignedInAccount currentState = this.accountSource.state;
    applyAccount(currentState);
  }

  @Override
  public final MenuEntryBase getItem() {
    return this.currentItem;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ProfileMenuWidgetPresenter presenter = this.profile;
    presenter.openProfileOrAuth();
  }

  /**
   * Builds the signed-out entry. The icon slot is highlighted when the feature flag is on and uses
   * the menu's configured avatar style.
   */
  public final MenuEntry buildItem() {
    boolean bool1 = FeatureConfig.instance.isEnabled();
    ProfileMenuWidgetPresenter presenter = this.profile;
    int avatarStyle = presenter.menuConfig.avatarStyle.getStyle();
    ReceiverCallbackFunction2 listener =
        new ReceiverCallbackFunction2(
            0, this, SignInItemModel.class, "onClick", "onClick()V", 0, (byte) 19);
    Resources resources = this.host.context.getResources();

    int signInRes = 2132085750;
    String localString = resources.getString(signInRes);
    SignInIconContent config1 = new SignInIconContent();
    config1.highlighted = bool1;
    config1.style = avatarStyle;
    Logger6.trace();
    ComposableLambdaImpl slot =
        new ComposableLambdaImpl(
            1310848336, true, config1);
    return new MenuEntry(localString, listener, slot);
  }

  public final void applyAccount(SignedInAccount account) {
    // A null account returns to the signed-out item and label. Otherwise the entry shows the
    // account's avatar, name and email.
    if (account == null) {
      this.stateLabel = "sign in";
      MenuEntry r1 = buildItem();
      this.currentItem = r1;
    } else {
      // This label is used only when an account is present, so getLabel returns "login tap" until
      // an applyAccount with null.
      this.stateLabel = "login tap";
      MenuEntry r1;

      Drawable pic = account.avatar;
      String name = account.name;
      String mail = account.email;

      ReceiverCallbackFunction2 listener =
          new ReceiverCallbackFunction2(
              0, this, SignInItemModel.class, "onClick", "onClick()V", 0, (byte) 18);
      Resources r2 = this.host.context.getResources();

      int email = 2132085750;
      String r3 = r2.getString(email);
      AccountIconContent viewFields = new AccountIconContent((byte) 1);

      ComposableLambdaImpl slot;
      viewFields.avatar = pic;
      viewFields.title = name;
      viewFields.description = name;
      viewFields.subtitle = mail;
      Logger6.trace();
      slot =
          new ComposableLambdaImpl(
              1832128471, true, viewFields);

      r1 = new MenuEntry(r3, listener, slot);
      this.currentItem = r1;
    }
  }
}
