package unnamed;

/**
 * Preloading info that StateListener receives; no member of it is called yet.
 */
public interface PreloadingInfo {
}
