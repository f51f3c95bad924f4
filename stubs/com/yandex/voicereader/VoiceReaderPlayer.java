// Stand-in for the maker's VoiceReader (com.yandex.voicereader).
package com.yandex.voicereader;

public class VoiceReaderPlayer {
    public Object listeners;
    public Object state;
}
