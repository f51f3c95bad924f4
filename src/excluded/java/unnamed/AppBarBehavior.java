/*
 * A final subclass of a Material app bar class that adds only a public no-argument constructor.
 */
package unnamed;

public final class AppBarBehavior extends com.google.android.material.appbar.e {
  public AppBarBehavior() {
  }
}
