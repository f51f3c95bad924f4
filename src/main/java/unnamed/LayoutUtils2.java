package unnamed;

import com.yandex.io.JniStreamingResponseHandler;

/**
 * The one streaming response handler of the process, as LayoutUtils holds it.
 */
public final class LayoutUtils2 {
    public static final JniStreamingResponseHandler streamHandler = new JniStreamingResponseHandler(0);

    private LayoutUtils2() {
    }
}
