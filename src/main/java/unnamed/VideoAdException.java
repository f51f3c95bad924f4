package unnamed;

/**
 * The unchecked exception of a video ad request that NoVideoAdsException extends, with its message.
 */
public class VideoAdException extends RuntimeException {
    public VideoAdException(String message) {
        super(message);
    }
}
