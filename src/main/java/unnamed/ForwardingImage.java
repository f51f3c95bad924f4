package unnamed;

import android.graphics.Rect;

/**
 * An image that forwards to the image it wraps.
 */
public abstract class ForwardingImage implements ImageSource {
    protected final ImageSource image;

    public ForwardingImage(ImageSource image) {
        this.image = image;
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    /**
     * The part of the image to use: all of it unless a subclass crops it.
     */
    public Rect getCropRect() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    public abstract ImageMetadata getMetadata();
}
