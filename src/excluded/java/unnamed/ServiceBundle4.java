/*
 * Holds six service references in public mutable fields, assigned after construction.
 */
package unnamed;

public final class ServiceBundle4 {
  public ErrorLogger2 errorLogger;
  public YbmaGuard ybmaGuard;
  public ServiceLocator serviceLocator;
  public PreferencesStore preferencesStore;
  public PlatformHelper platformHelper;
  public AppHelper2 appHelper;
}
