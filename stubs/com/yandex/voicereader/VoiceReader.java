// Stand-in for the maker's VoiceReader (com.yandex.voicereader).
package com.yandex.voicereader;

public class VoiceReader {
    public void addListener(Object p0) {
    }
    public void release() {
    }
    public void removeListener(Object p0) {
    }
}
