// Stand-in for the maker's VoiceReader (com.yandex.voicereader): the player's listener that is handed what to
// read next. No speech engine is here: it keeps the model it was given.
package com.yandex.voicereader;

public class a {
    public VoiceReaderModel model;

    public void f(VoiceReaderModel model) {
        this.model = model;
    }
}
