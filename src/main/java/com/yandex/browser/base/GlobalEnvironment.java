package com.yandex.browser.base;

/**
 * The browser's process-wide environment switches. Reading initState forces this class's static
 * initialization; enabled is set when the global environment preference is on.
 */
public final class GlobalEnvironment {
    public static final int initState = 0;
    public static boolean enabled;

    private GlobalEnvironment() {
    }
}
