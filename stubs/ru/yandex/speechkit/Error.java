// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): an error of the speech service.
package ru.yandex.speechkit;

public class Error {
    /** No connection to the speech service. */
    public static final int ERROR_NETWORK = 7;

    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error(" + code + ", " + message + ")";
    }
}
