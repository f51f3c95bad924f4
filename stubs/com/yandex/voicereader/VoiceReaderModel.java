// Stand-in for the maker's VoiceReader (com.yandex.voicereader).
package com.yandex.voicereader;

public class VoiceReaderModel {
    public Object metadata;
    public Object words;
}
