package com.yandex.passport.common.logger;

import android.util.Log;

/** The passport log: its lines go to the current logger, by default Android's log under "Passport". */
public final class LoggerFacade {
    public static Logger2 caseId = new Logger2() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void log(LogLevel2 level, String tag, String message, Throwable throwable) {
            Log.println(level == LogLevel2.ERROR ? Log.ERROR : Log.DEBUG, tag != null ? tag : "Passport",
                    throwable != null ? message + '\n' + Log.getStackTraceString(throwable) : message);
        }
    };

    private LoggerFacade() {
    }

    public static void log(LogLevel2 level, String tag, String message, Throwable throwable) {
        caseId.log(level, tag, message, throwable);
    }
}
