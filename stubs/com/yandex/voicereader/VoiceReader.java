// Stand-in for the maker's VoiceReader (com.yandex.voicereader): a reader's listeners.
package com.yandex.voicereader;

import java.util.concurrent.CopyOnWriteArrayList;

public class VoiceReader {
    public final CopyOnWriteArrayList<Object> readerListeners = new CopyOnWriteArrayList<>();
    public boolean released;

    public void addListener(Object listener) {
        readerListeners.addIfAbsent(listener);
    }

    public void release() {
        released = true;
        readerListeners.clear();
    }

    public void removeListener(Object listener) {
        readerListeners.remove(listener);
    }
}
