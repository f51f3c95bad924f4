/*
 * Supplies a settings option for password key conflicts: a title, icon and colour from resources,
 * plus a visibility test. The constructor registers a PendingTaskRunner on the conflicts
 * controller's observers and passes an ObserverAdapter that targets this entry to the activity
 * lifecycle. Runnables given through addObserver or post go into observers, and remove or
 * removeObserver take them out.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.yandex.browser.passman.KeyConflictsController;

public final class KeyConflictsEntry implements OptionSpec {
  public final PendingTaskRunner observer;
  /**
   * The list that post and addObserver add to. addObserver casts its argument to Runnable, so any
   * other object type throws ClassCastException.
   */
  public final ItemList6 observers;
  public final Activity activity;
  public final KeyConflictsController conflictsController;
  public final SyncStatusSource preferences;

  public KeyConflictsEntry(
      Activity activity,
      Lifecycle lifecycle,
      KeyConflictsController conflictsController,
      AccountSyncCoordinator preferences) {
    this.observers = new ItemList6();
    PendingTaskRunner listener =
        new PendingTaskRunner();
    listener.owner = this;
    Logger6.trace();
    this.observer = listener;
    this.activity = activity;
    this.conflictsController = conflictsController;
    this.preferences = preferences;
    // Registered once, here. Nothing shown in this class removes it from the controller.
    conflictsController.observers.add(this.observer);

    ObserverAdapter adapt =
        new ObserverAdapter((byte) 1);
    adapt.target = this;
    Logger6.trace();
    lifecycle.a(adapt);
  }

  @Override
  public final void addObserver(Object observer) {
    post((Runnable) observer);
  }

  @Override
  public final void post(Runnable observer) {
    this.observers.add(observer);
  }

  @Override
  public final void remove(Runnable observer) {
    this.observers.remove(observer);
  }

  @Override
  public final void removeObserver(Object observer) {
    remove((Runnable) observer);
  }

  @Override
  public final String getTitle() {
    return this.activity.getString(2132086376);
  }

  @Override
  public final int getIconResId() {
    return 2132083554;
  }

  @Override
  public final int getColor() {
    Activity activity = this.activity;
    int color = IntentHelper.getColorCompat(activity, 2131100767);
    return color;
  }

  @Override
  public final boolean isVisible() {
    SigninManager.getInstance().getClass();
    // Short-circuits in order: no signed-in account means false without checking sync, and a
    // disabled password sync means false without querying conflicts.
    return SigninManager.getSignedInAccount() != null
        && ((AccountSyncCoordinator) this.preferences).isPasswordSyncEnabled()
        && KeyConflictsController.getInstance().hasConflicts();
  }
}
