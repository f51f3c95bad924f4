// Stand-in for the maker's VoiceReader (com.yandex.voicereader).
package com.yandex.voicereader;

/** The session with the reader service: a player whose listeners hear its playback. */
public class VoiceReaderSession extends VoiceReaderPlayer {
    public Object callback;
    public Object controller;
    public Object model;
    public Object playbackState;
}
