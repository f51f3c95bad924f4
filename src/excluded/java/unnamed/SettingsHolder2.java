/*
 * Holds one global settings store, defaulting to MonotonicClock.DEFAULT; it is volatile so a
 * replacement is seen across threads.
 */
package unnamed;

public abstract class SettingsHolder2 {
   public static volatile SettingsStore settings = MonotonicClock.DEFAULT;
}
