/*
 * Intent extra key for the "imageSource" value, shared through one constant.
 */
package unnamed;

public final class ImageSourceParam
extends IntentExtraKey {

    public static final ImageSourceParam IMAGE_SOURCE = new ImageSourceParam("imageSource");


    public ImageSourceParam(String paramString) {
        super(paramString);
    }
}
