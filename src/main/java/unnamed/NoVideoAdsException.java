/*
 * Exception for a video ad request that succeeded but returned no ads; its message is fixed.
 */
package unnamed;

public final class NoVideoAdsException extends VideoAdException {
    public NoVideoAdsException() {
        super("Video ad request completed successfully, but there are no ads available.");
    }
}
