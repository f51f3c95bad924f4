// Stand-in for the maker's VoiceReader (com.yandex.voicereader): the reading engine; no speech engine is here, so
// it keeps only whether it was stopped.
package com.yandex.voicereader;

public class VoiceReaderEngine {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
