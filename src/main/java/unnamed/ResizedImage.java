/*
 * Wraps an image source and reports a chosen size and its own metadata instead of the source's.
 * The crop rectangle is clipped to that size and guarded by a lock, and reads return copies.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class ResizedImage extends ForwardingImage {
    private final int height;
    private final ImageMetadata info;
    private final Object cropLock = new Object();
    private Rect cropRect = null;
    private final int width;

    public ResizedImage(ImageSource imageSource, Size size, ImageMetadata metadata) {
		super(imageSource);
		// A null size falls back to the wrapped image's own width and height.
		if (size == null) {
			this.width = image.getWidth();
			this.height = image.getHeight();
		} else {
			this.width = size.getWidth();
			this.height = size.getHeight();
		}
		this.info = metadata;
	}

	public void setCropRect(Rect rect) {
		if (rect != null) {
			Rect rect2 = new Rect(rect);
			// The crop is clipped to the image bounds: with a 100x50 image, (80,40,200,90) becomes
			// (80,40,100,50), while (120,0,150,10) does not overlap and becomes empty.
			if (!rect2.intersect(0, 0, this.width, this.height)) {
				rect2.setEmpty();
			}
			rect = rect2;
		}
		synchronized (this.cropLock) {
			this.cropRect = rect;
		}
	}

	@Override
	public ImageMetadata getMetadata() {
		return this.info;
	}

	@Override
	public Rect getCropRect() {
		synchronized (this.cropLock) {
			// Without a crop, the full image rectangle is returned.
			if (this.cropRect != null) {
				return new Rect(this.cropRect);
			}
			return new Rect(0, 0, this.width, this.height);
		}
	}

	@Override
	public int getHeight() {
		return this.height;
	}

	@Override
	public int getWidth() {
		return this.width;
	}
}
