/*
 * Provides a base listener whose three page callbacks are empty, so a subclass overrides only the
 * ones it needs.
 */
package unnamed;

public abstract class PageChangeListener {
  public void onIndexChanged(int index) {}

  public void onScrolled(int page, float positionOffset, int positionOffsetPixels) {}

  public void onPageSelected(int page) {}
}
