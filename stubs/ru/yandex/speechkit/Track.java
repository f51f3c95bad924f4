// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): a recognized music track.
package ru.yandex.speechkit;

public class Track {
}
