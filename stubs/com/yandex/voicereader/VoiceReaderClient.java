// Stand-in for the maker's VoiceReader (com.yandex.voicereader): the app's client of the reader; no speech engine
// is here, so it keeps its listener and whether it was stopped.
package com.yandex.voicereader;

public class VoiceReaderClient {
    public Object listener;
    public boolean stopped;

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void stop() {
        stopped = true;
    }
}
