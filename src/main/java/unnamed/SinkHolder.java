package unnamed;

import com.yandex.io.AudioSink;
import com.yandex.io.JniVoiceSink;

/**
 * The one voice sink that hands audio to the native side.
 */
public class SinkHolder {
    public static final AudioSink VOICE_SINK = new JniVoiceSink(0);

    SinkHolder() {
    }

    /**
     * The okio path of a file given by its full name.
     */
    public static okio.Path fromPath(String path) {
        return okio.Path.get(path);
    }
}
