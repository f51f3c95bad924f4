/*
 * Lifecycle contract for a banner loader that also builds its content view for a size.
 */
package unnamed;

import android.os.Handler;
import android.util.Size;

public interface BannerLoader {
    RuntimeHelper FACTORY = new RuntimeHelper((byte) 12);

    void start();

    void stop();

    void destroy();

    ContentController createView(Size size, Handler handler, RequestTracker tracker);
}
