// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): whose databases: the app's own or the user's.
package com.yandex.datasync;

import java.util.Locale;

public enum YDSContext {
    APP,
    USER;

    /** The name as the server's paths spell it. */
    public String nameLowerCase() {
        return name().toLowerCase(Locale.ROOT);
    }
}
