/*
 * Holds the application, event dispatcher and shared-preferences provider, set once in the
 * constructor and never changed.
 */
package unnamed;

import android.app.Application;

public final class AppDependencies2 {
  public final AppEventDispatcher dispatcher;
  public final SharedPrefsProvider sharedPrefs;
  public final Application application;

  public AppDependencies2(
      Application application,
      AppEventDispatcher dispatcher,
      SharedPrefsProvider sharedPrefs) {
    this.application = application;
    this.dispatcher = dispatcher;
    this.sharedPrefs = sharedPrefs;
  }
}
