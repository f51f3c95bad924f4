/*
 * Abstract pair of hooks that subclasses implement for pause and resume.
 */
package unnamed;

public abstract class LifecycleCallbacks2 {
  public abstract void onPause();

  public abstract void onResume();
}
