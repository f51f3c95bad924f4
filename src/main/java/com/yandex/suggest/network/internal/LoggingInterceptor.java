/*
 * Logs HTTP traffic when logging is enabled. It records the headers, the method and URL, and the
 * request and response bodies, plus either a response code or a failure with its stack trace. To
 * log a response body, intercept reads the whole stream into memory, closes the original and
 * returns a replacement stream over the same bytes, so the caller still sees the full body. All
 * output goes through logLong, which splits text at newlines and again every 3500 chars. With
 * logging disabled, every entry point returns immediately and streams pass through untouched.
 */
package com.yandex.suggest.network.internal;

import androidx.annotation.Nullable;

import com.yandex.suggest.network.LoggerImpl;
import com.yandex.suggest.utils.Log;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

import unnamed.CommonUtils5;
import unnamed.TextUtils2;

public class LoggingInterceptor implements FailureAwareInterceptor{

    @NotNull
    public final LoggerImpl logger;

    public LoggingInterceptor(@NotNull final LoggerImpl logger) {
        this.logger = logger;
    }

    @Override
    public final void onFailure(@NotNull final String url, @NotNull final String method,
                  @NotNull final Map headers,
                  @Nullable final byte[] requestBody,
                  final Exception e) {
        // Skipping early also avoids copying the body and building the stack trace.
        if (!Log.isEnabled()) {
            return;
        }

        logRequest(url, method, requestBody, headers);
        logLong("FAILED", e);
    }


    @Override
    public final InputStream intercept(@NotNull final HttpURLConnection connection, @NotNull final Map headers,
                         @Nullable final byte[] requestBody, @NotNull final InputStream in) throws IOException {
        // Only the connection's URL is logged here. The method is logged through onResponse and
        // onFailure.
        return interceptResponse(connection.getURL().toString(), headers, requestBody, in);
    }

    @Override
    public final void onResponse(@NotNull final String url, @NotNull final String method,
                  @NotNull final Map headers,
                  @Nullable final byte[] requestBody,
                  final int responseCode) {
        if (!Log.isEnabled()) {
            return;
        }

        logRequest(url, method, requestBody, headers);
        logLong("RESPONSE CODE " + responseCode, null);
    }

    public final void logRequest(@NotNull final String url, @NotNull final String method,
                            @Nullable final byte[] requestBody,
                            @NotNull final Map headers) {
        logLong("HEADERS " + headers, null);
        // Produces a line of the form "URL <method> <url>".
        logLong(CommonUtils5.appendThreeAndBuild(new StringBuilder("URL "), method, " ", url), null);
        if (requestBody != null) {
            // The request body is read from a fresh in-memory stream, so the caller's byte array
            // is left as it was.
            try {
                readAndLog(new ByteArrayInputStream(requestBody), "REQUEST BODY", null);
            } catch (final IOException ioe) {
                logLong("REQUEST BODY unreadable", ioe);
            }
        }
    }


    public final InputStream interceptResponse(@NotNull String url,
                                          @NotNull final Map headers,
                                          @Nullable final byte[] requestBody,
                                          @NotNull final InputStream in) throws IOException {
        if (!Log.isEnabled()) {
            // The original stream is handed back unread.
            return in;
        }

        logLong("HEADERS " + headers, null);
        logLong("URL " + url, null);

        if (requestBody != null) {
            readAndLog(new ByteArrayInputStream(requestBody), "REQUEST BODY", null);
        }

        final ByteArrayOutputStream responseBodyCopy = new ByteArrayOutputStream();
        // This reads the response to its end and closes the original stream, so from here on only
        // the copy holds the body.
        readAndLog(in, "RESPONSE BODY", responseBodyCopy);

        return new ByteArrayInputStream(responseBodyCopy.toByteArray());
    }

    public final void logLong(final String message, @Nullable final Exception e) {
        // If an exception is given, the message is combined with its stack trace before splitting.
        final String log = e != null ?
                TextUtils2.builderWith('\n', message).append(android.util.Log.getStackTraceString(e)).toString()
                : message;

        final int logLength = log.length();
        // Log line by line, splitting lines longer than 3500 chars into chunks

        int startIndex = 0;
        final int maxLineSize = 3500;
        // Each pass handles one line up to the next newline. The inner loop logs it in chunks of
        // at most 3500 chars, then skips the newline. For example, 8000 chars with no newline give
        // chunks of 3500, 3500 and 1000, and the index ends at 8001. Two newlines in a row log an
        // empty chunk.
        while (startIndex < logLength) {
            int checkIndex;
            int searchEndIndex = log.indexOf('\n', startIndex);
            if (searchEndIndex == -1) {
                checkIndex = logLength;
            } else {
                checkIndex = searchEndIndex;
            }

            int endIndex;
            while (true) {
                endIndex = Math.min(checkIndex, startIndex + maxLineSize);
                // Checked again for every chunk, so a long message stops mid-way if logging is
                // turned off.
                if (Log.isEnabled()) {
                    logger.i("[SL:LoggingInterceptor2]", log.substring(startIndex, endIndex));
                }
                if (endIndex >= checkIndex) {
                    break;
                }
                startIndex = endIndex;
            }

            startIndex = endIndex + 1;
        }
    }

    @SuppressWarnings("ConstantConditions")
    public final void readAndLog(@NotNull final InputStream singleThreadedNotResettableStream, @NotNull final String logName,
                            @Nullable ByteArrayOutputStream outputStream) throws IOException {
        // Without a caller buffer, the bytes are collected only for logging and then discarded.
        if (outputStream == null) {
            outputStream = new ByteArrayOutputStream();
        }

        try {
            final byte[] buf = new byte[1024];
            int len;
            // Copies in 1024-byte blocks until read returns -1. The bytes are then logged as
            // UTF-8, whatever the body's actual encoding.
            while ((len = singleThreadedNotResettableStream.read(buf)) > -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.flush();
            logLong(logName + " " + outputStream.toString("UTF-8"), null);
        } finally {
            // The source stream is closed even if reading or logging throws.
            StreamHelper.closeQuietly(singleThreadedNotResettableStream);
        }
    }

}
