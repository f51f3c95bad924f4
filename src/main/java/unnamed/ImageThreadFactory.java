/*
 * Creates threads for the image provider and names each one from the "Music:ImageProvider-" prefix
 * and a counter. The counter is the provider's counter, incremented once per new thread. The
 * imageProvider field must be set before newThread is called.
 */
package unnamed;

import com.yandex.music.sdk.helper.images.ImageProvider;

import java.util.concurrent.ThreadFactory;

public final class ImageThreadFactory implements ThreadFactory {
    public ImageProvider imageProvider;

    @Override
    public final Thread newThread(Runnable r) {
        ImageProvider imageProvider = this.imageProvider;
        ImageProviderState imageProviderState = ImageProvider.c;
        // getAndIncrement gives each thread a distinct number, even when threads are created
        // concurrently.
        return new Thread(r, HashUtils.buildThreadName(imageProvider.a.getAndIncrement(), "Music:ImageProvider-"));
    }
}
