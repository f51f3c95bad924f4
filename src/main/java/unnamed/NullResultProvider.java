/*
 * A singleton SearchHandler whose search returns null at once for any image source, without
 * suspending or using the continuation.
 */
package unnamed;

public final class NullResultProvider implements SearchHandler {

    public static final NullResultProvider INSTANCE = new NullResultProvider();

    @Override
    public final Object search(SmartCameraImageSource smartCameraImageSource, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
