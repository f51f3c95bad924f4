/*
 * Forwards java.util.logging records to the Android log at INFO, whatever the record's level. The
 * tag comes from LogTags.knownTags by logger name, or else is the logger name cut to 23
 * characters. Nothing is written when Log.isLoggable rejects that tag at INFO. Otherwise the
 * message, plus a stack trace when the record has a throwable, is written line by line, with each
 * line cut into pieces of at most 4000 characters. close and flush do nothing.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import kotlin.text.StringsKt;

public final class AndroidLogHandler extends Handler {
    /**
     * One shared handler instance.
     */
    public static final AndroidLogHandler instance = new AndroidLogHandler();

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void publish(LogRecord record) {
        record.getClass();
        CopyOnWriteArraySet tagOverrides = LogTags.loggers;
        String logLoggerName = record.getLoggerName();
        // A null logger name or a null message throws NullPointerException here, before anything
        // is logged.
        logLoggerName.getClass();
        record.getLevel();
        record.getLevel();
        String msgText = record.getMessage();
        msgText.getClass();
        Throwable err = record.getThrown();
        String localizedTag = LogTags.knownTags.get(logLoggerName);
        if (localizedTag == null) localizedTag = TagUtils.truncate(23, logLoggerName);

        String canonicalTag = localizedTag;
        boolean allowed = Log.isLoggable(canonicalTag, Log.INFO);
        if (allowed) {
            String body = msgText;
            if (err != null) {
                // The message and the stack trace are joined with a newline.
                StringBuilder sb = TextUtils2.builderWith('\n', msgText);
                body = sb.append(Log.getStackTraceString(err)).toString();
            }
            String fullText = body;
            int textLen = fullText.length();
            int idx = 0;
            // Logs line by line, splitting lines longer than 4000 chars.
            while (idx < textLen) {
                int lineEnd = fullText.indexOf('\n', idx);
                if (lineEnd == -1) lineEnd = textLen;

                int segStart = idx;
                while (true) {
                    // For example, a 9000-character line prints as pieces [0,4000), [4000,8000)
                    // and [8000,9000).
                    int segEnd = Math.min(lineEnd, segStart + 4000);
                    String chunk = fullText.substring(segStart, segEnd);
                    Log.println(Log.INFO, canonicalTag, chunk);
                    if (segEnd >= lineEnd) break;
                    segStart = segEnd;
                }
                // Skips the newline itself. "a\n\nb" logs "a", an empty line and "b", and an empty
                // message logs nothing.
                idx = lineEnd + 1;
            }
        }
    }
}
