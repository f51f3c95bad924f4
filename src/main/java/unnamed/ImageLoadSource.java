package unnamed;

/**
 * Where a loaded image came from: the memory cache, the disk cache or the network.
 */
public enum ImageLoadSource {
    MEMORY,
    DISK,
    NETWORK
}
