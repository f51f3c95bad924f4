/*
 * Contract for objects that expose a ScreenComponent through a single component() call.
 */
package unnamed;

public interface ComponentProvider2 {
  ScreenComponent component();
}
