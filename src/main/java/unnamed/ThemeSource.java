/*
 * Exposes a theme as a coroutine context together with an integer mode.
 */
package unnamed;

public interface ThemeSource {
   CoroutineContext2 getTheme();

   int getMode();
}
