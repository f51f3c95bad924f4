package com.yandex.auth.browser.launcher.di;

/**
 * The passport dependencies that a launcher component provides; LauncherDependencies gathers it
 * with the others. It declares nothing.
 */
public interface PassportDependencies {
}
