package unnamed;

/**
 * The type that ContentStateSource holds as its DEFAULT_STORE; it also reads the window size.
 */
public class CacheStore {

    /** The size in dp of the window that the context shows. */
    public static WindowInfo getWindowInfo(android.content.Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowInfo(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density);
    }
}
