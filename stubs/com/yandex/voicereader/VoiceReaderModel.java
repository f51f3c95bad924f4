// Stand-in for the maker's VoiceReader (com.yandex.voicereader): what to read aloud, the words and where they come from.
package com.yandex.voicereader;

import android.net.Uri;
import java.util.UUID;

public class VoiceReaderModel {
    public String[] words;
    public Metadata metadata;

    public VoiceReaderModel() {
    }

    public VoiceReaderModel(String[] words, Metadata metadata) {
        this.words = words;
        this.metadata = metadata;
    }

    /** The page read aloud: its title, host and address, and the id of its audio when there is one. */
    public static class Metadata {
        public final String title;
        public final String host;
        public final Uri url;
        public final UUID audioId;
        public final int position;

        public Metadata(String title, String host, Uri url, UUID audioId, int position) {
            this.title = title;
            this.host = host;
            this.url = url;
            this.audioId = audioId;
            this.position = position;
        }

        public Metadata(String title, String host, Uri url, UUID audioId) {
            this(title, host, url, audioId, 0);
        }

        public Metadata(Uri url, String title, String host) {
            this(title, host, url, null, 0);
        }
    }
}
