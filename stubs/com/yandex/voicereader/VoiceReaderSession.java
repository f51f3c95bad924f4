// Stand-in for the maker's VoiceReader (com.yandex.voicereader).
package com.yandex.voicereader;

public class VoiceReaderSession {
    public Object callback;
    public Object controller;
    public Object listeners;
    public Object model;
    public Object playbackState;
}
