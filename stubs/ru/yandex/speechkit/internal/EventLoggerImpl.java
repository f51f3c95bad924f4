// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): the logger handed to the native launcher.
package ru.yandex.speechkit.internal;

public class EventLoggerImpl {
}
