/*
 * Merges five dependency interfaces into one type, declaring no members of its own.
 */
package unnamed;

import com.yandex.auth.browser.launcher.di.PassportDependencies;

public interface LauncherDependencies extends PassportDependencies, ScreenComponent, ActivityComponentHost, ScreenStateProvider, BaseDependencies {
}
