// Stand-in for the maker's VoiceReader (com.yandex.voicereader).
// A reader that plays: its playback state code and the listeners that hear each change of it.
package com.yandex.voicereader;

public class VoiceReaderPlayer extends VoiceReader {
    public Iterable listeners;
    public int state;
}
