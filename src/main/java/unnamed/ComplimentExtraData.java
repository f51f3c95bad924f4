package unnamed;

/**
 * The compliment's extra data that ComplimentExtraSerializer reads and writes (serial name
 * com.yandex.smartcamera.compliments.ComplimentExtra): the type of the response.
 */
public final class ComplimentExtraData {
    public String responseType;
}
