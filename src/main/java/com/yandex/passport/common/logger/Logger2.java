package com.yandex.passport.common.logger;

/** Where passport log lines go; callers ask isEnabled before they build a line. */
public interface Logger2 {
    boolean isEnabled();

    void log(LogLevel2 level, String tag, String message, Throwable throwable);
}
