// Stand-in for the maker's VoiceReader (com.yandex.voicereader).
package com.yandex.voicereader;

/** The session with the reader service: a reader whose listeners hear its playback. */
public class VoiceReaderSession extends VoiceReader {
    public Object callback;
    public Object controller;
    public Object listeners;
    public Object model;
    public Object playbackState;
}
